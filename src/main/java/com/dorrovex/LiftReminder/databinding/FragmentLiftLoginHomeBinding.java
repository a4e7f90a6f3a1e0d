/*
 * Binds the layout that offers two choices, an existing-account button and a signup button, both
 * required. Inflate creates the tree from the layout resource and passes the root to bind. Bind
 * looks up the two buttons and either builds the holder or throws with the resource name of the
 * absent id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLiftLoginHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btExisting;

  @NonNull
  public final MaterialButton btSignup;

  private FragmentLiftLoginHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btExisting, @NonNull MaterialButton btSignup) {
    this.rootView = rootView;
    this.btExisting = btExisting;
    this.btSignup = btSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that layout params come from the parent. Adding happens only if
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_lift_login_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftLoginHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // With both buttons absent, only bt_existing is reported, because it is checked first.
      id = R.id.bt_existing;
      MaterialButton btExisting = rootView.findViewById(id);
      if (btExisting == null) {
        break missingId;
      }

      id = R.id.bt_signup;
      MaterialButton btSignup = rootView.findViewById(id);
      if (btSignup == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FragmentLiftLoginHomeBinding((RelativeLayout) rootView, btExisting, btSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
