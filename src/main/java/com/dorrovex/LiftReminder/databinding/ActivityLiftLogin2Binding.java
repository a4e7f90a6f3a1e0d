/*
 * Binds the activity_lift_login2 layout, a CoordinatorLayout root holding a LinearLayout and two
 * TextViews that callers reach as fields. Both inflate overloads funnel into bind. bind resolves
 * error_layout_id, txtClose and txtError in that order and throws a NullPointerException naming
 * the first one that is absent. Only after all three are found does it build the instance, so
 * every public field is non-null.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class ActivityLiftLogin2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up under R.id.error_layout_id, so the field name differs from the id; search by the id
   * when changing the layout.
   */
  @NonNull
  public final LinearLayout errorLayoutId;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtError;

  private ActivityLiftLogin2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout errorLayoutId, @NonNull TextView txtClose, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.errorLayoutId = errorLayoutId;
    this.txtClose = txtClose;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed to false because, with true, LayoutInflater would return the
    // parent instead of the new root, and bind needs the new root itself.
    View root = inflater.inflate(R.layout.activity_lift_login2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftLogin2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_layout_id;
      LinearLayout errorLayoutId = rootView.findViewById(id);
      if (errorLayoutId == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      // Reached only when the two earlier lookups succeeded, so a layout missing both txtClose and
      // txtError reports txtClose.
      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      // rootView is cast without a check, so a layout whose root is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new ActivityLiftLogin2Binding((CoordinatorLayout) rootView, errorLayoutId, txtClose,
          txtError);
    }
    // Converts the id left by the failed step into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
