/*
 * Inflates or wraps the lift_login_start_fragment layout and exposes its RelativeLayout root, the
 * signup Button, the start MaterialButton and the lift_image LinearLayout as typed fields. Both
 * inflate overloads lead into bind. bind resolves each child id once and fails fast, so an
 * instance exists only when every view was found. The one-argument inflate passes no parent and no
 * attachment, which leaves the caller to add getRoot() to a container.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class LiftLoginStartFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSignup;

  @NonNull
  public final MaterialButton btStart;

  @NonNull
  public final LinearLayout liftImage;

  private LiftLoginStartFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btSignup,
      @NonNull MaterialButton btStart, @NonNull LinearLayout liftImage) {
    this.rootView = rootView;
    this.btSignup = btSignup;
    this.btStart = btStart;
    this.liftImage = liftImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftLoginStartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftLoginStartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root and not the parent. A
    // parent, when given, only supplies layout parameters. bind must receive the layout's own
    // root.
    View root = inflater.inflate(R.layout.lift_login_start_fragment, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftLoginStartFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
      id = R.id.bt_signup;
      Button btSignup = rootView.findViewById(id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.bt_start;
      MaterialButton btStart = rootView.findViewById(id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.lift_image;
      LinearLayout liftImage = rootView.findViewById(id);
      if (liftImage == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LiftLoginStartFragmentBinding((RelativeLayout) rootView, btSignup, btStart,
          liftImage);
    }
    // Reached only after a break, with id still holding the failed lookup. If bt_signup is found
    // but bt_start is not, the message ends with the resource name of R.id.bt_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
