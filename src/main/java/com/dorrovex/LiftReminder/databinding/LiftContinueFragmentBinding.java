/*
 * Binds the continue screen layout: a RelativeLayout root holding a MaterialButton and a message
 * TextView. Views are resolved by ID once in bind and kept in final fields, so callers read them
 * directly instead of searching the tree again. Both inflate overloads end in bind.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class LiftContinueFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView continueMessage;

  private LiftContinueFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull TextView continueMessage) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueMessage = continueMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftContinueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftContinueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since only the inflater call
    // tolerates a null parent.
    View root = inflater.inflate(R.layout.lift_continue_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftContinueFragmentBinding bind(@NonNull View rootView) {
    int id;
    // continue_button is checked before continue_message, so when both are absent the exception
    // reports continue_button; either miss leaves the block without building a binding.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_message;
      TextView continueMessage = rootView.findViewById(id);
      if (continueMessage == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast expects the layout root to be a
      // RelativeLayout.
      return new LiftContinueFragmentBinding((RelativeLayout) rootView, continueButton,
          continueMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
