/*
 * Binds the lift screen layout, whose only required child is a CenteredToolbar inside a
 * CoordinatorLayout root. Both inflate and bind end in one lookup that either builds the binding
 * or throws with the toolbar's resource name.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.uiitems.CenteredToolbar;

public final class ActivityLiftBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view at R.id.toolbar must be a CenteredToolbar or a subclass. Otherwise the assignment
   * from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final CenteredToolbar toolbar;

  private ActivityLiftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CenteredToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent,
    // when one is given.
    View root = inflater.inflate(R.layout.activity_lift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      CenteredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLiftBinding((CoordinatorLayout) rootView, toolbar);
    }
    // This is reached only when the toolbar lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
