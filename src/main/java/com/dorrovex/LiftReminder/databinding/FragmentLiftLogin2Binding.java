/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so bind only checks and
 * casts the root.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLiftLogin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentLiftLogin2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done below, so an attachToParent of true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_lift_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftLogin2Binding bind(@NonNull View rootView) {
    // Explicit guard despite the annotation: a null root throws a NullPointerException with the
    // message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a LinearLayout throws ClassCastException here.
    return new FragmentLiftLogin2Binding((LinearLayout) rootView);
  }
}
