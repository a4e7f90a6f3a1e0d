/*
 * Binds the lift_login_update_password_fragment layout to typed fields: a label, two password
 * EditText fields, an error TextView and the update MaterialButton under a RelativeLayout root.
 * Callers either inflate, which creates the view tree and then delegates to bind, or call bind on
 * a tree they already have. bind looks up the five ids in a fixed order and throws on the first
 * one that is absent. Once an instance exists, none of its fields is null.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class LiftLoginUpdatePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText reenterPassword;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final MaterialButton updatePswButton;

  /**
   * The constructor is private, so bind is the only path that builds an instance. Every argument
   * has already been checked for null by then.
   */
  private LiftLoginUpdatePasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView newLabel, @NonNull EditText newPassword, @NonNull EditText reenterPassword,
      @NonNull TextView txtError, @NonNull MaterialButton updatePswButton) {
    this.rootView = rootView;
    this.newLabel = newLabel;
    this.newPassword = newPassword;
    this.reenterPassword = reenterPassword;
    this.txtError = txtError;
    this.updatePswButton = updatePswButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftLoginUpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is a detached view tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftLoginUpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent. Any
    // attachment follows as a separate addView.
    View root = inflater.inflate(R.layout.lift_login_update_password_fragment, parent, false);
    // attachToParent true needs a non-null parent. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftLoginUpdatePasswordFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.new_label;
      TextView newLabel = rootView.findViewById(id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.new_password;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.reenter_password;
      EditText reenterPassword = rootView.findViewById(id);
      if (reenterPassword == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.update_psw_button;
      MaterialButton updatePswButton = rootView.findViewById(id);
      if (updatePswButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LiftLoginUpdatePasswordFragmentBinding((RelativeLayout) rootView, newLabel,
          newPassword, reenterPassword, txtError, updatePswButton);
    }
    // id names the first lookup that returned null. If new_label and new_password are present but
    // reenter_password is absent, the message ends with the reenter_password resource name, and
    // txtError and update_psw_button are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
