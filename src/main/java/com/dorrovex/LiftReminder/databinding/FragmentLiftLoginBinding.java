/*
 * Binds a layout with a LinearLayout root and one required LinearLayout child, the container that
 * bind looks up. Inflate inflates the layout resource and delegates to bind, so both paths fail
 * the same way when the child is missing.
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

public final class FragmentLiftLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentLogincontainer;

  private FragmentLiftLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentLogincontainer) {
    this.rootView = rootView;
    this.fragmentLogincontainer = fragmentLogincontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching, if asked for, happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lift_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftLoginBinding bind(@NonNull View rootView) {
    // With just one required view no labelled block is needed: the single lookup either succeeds
    // or throws at once.
    int id = R.id.fragment_logincontainer;
    LinearLayout fragmentLogincontainer = rootView.findViewById(id);
    if (fragmentLogincontainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new FragmentLiftLoginBinding((LinearLayout) rootView, fragmentLogincontainer);
  }
}
