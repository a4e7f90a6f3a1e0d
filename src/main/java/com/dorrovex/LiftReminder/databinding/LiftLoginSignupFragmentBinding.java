/*
 * Binds the sign-up layout: a LinearLayout root with a MaterialButton and two spacer views. bind
 * finds the three children by ID and throws NullPointerException naming the first missing one;
 * inflate creates the tree from the layout resource and hands it to bind.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class LiftLoginSignupFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * A plain View field, so the lookup accepts any view class under R.id.space.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View spaceBottom;

  private LiftLoginSignupFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton signInButton, @NonNull View space, @NonNull View spaceBottom) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.space = space;
    this.spaceBottom = spaceBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftLoginSignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftLoginSignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lift_login_signup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftLoginSignupFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first null, in the order sign_in_button, then space, then
    // spaceBottom; id keeps the ID of the one that failed.
    missingId: {
      id = R.id.sign_in_button;
      MaterialButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      View spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast expects a LinearLayout layout
      // root and throws ClassCastException otherwise.
      return new LiftLoginSignupFragmentBinding((LinearLayout) rootView, signInButton, space,
          spaceBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
