/*
 * Binds the password-reset layout: inflate builds the view tree from the layout resource and
 * passes its root to bind. Bind looks up six required children and fails with a
 * NullPointerException naming the first one that is absent. The returned holder exposes those
 * children as final fields, and the root through getRoot, so callers reach views without repeated
 * lookups.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLiftForgotPasswordBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout; bind casts the given root without checking, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bootomMsg;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText email;

  @NonNull
  public final MaterialButton emailResetPswButton;

  @NonNull
  public final TextView textForget;

  @NonNull
  public final TextView textResetPsw;

  /**
   * Reachable only from bind, after all six lookups have succeeded.
   */
  private FragmentLiftForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bootomMsg, @NonNull TextView btLogin, @NonNull EditText email,
      @NonNull MaterialButton emailResetPswButton, @NonNull TextView textForget,
      @NonNull TextView textResetPsw) {
    this.rootView = rootView;
    this.bootomMsg = bootomMsg;
    this.btLogin = btLogin;
    this.email = email;
    this.emailResetPswButton = emailResetPswButton;
    this.textForget = textForget;
    this.textResetPsw = textResetPsw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout params match its type; attaching is done below by
    // hand.
    View root = inflater.inflate(R.layout.fragment_lift_forgot_password, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for error reporting: with both bt_login and text_forget absent, the
      // exception names bt_login.
      id = R.id.bootom_msg;
      LinearLayout bootomMsg = rootView.findViewById(id);
      if (bootomMsg == null) {
        break missingId;
      }

      id = R.id.bt_login;
      TextView btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_reset_psw_button;
      MaterialButton emailResetPswButton = rootView.findViewById(id);
      if (emailResetPswButton == null) {
        break missingId;
      }

      id = R.id.text_forget;
      TextView textForget = rootView.findViewById(id);
      if (textForget == null) {
        break missingId;
      }

      id = R.id.text_reset_psw;
      TextView textResetPsw = rootView.findViewById(id);
      if (textResetPsw == null) {
        break missingId;
      }

      return new FragmentLiftForgotPasswordBinding((RelativeLayout) rootView, bootomMsg, btLogin,
          email, emailResetPswButton, textForget, textResetPsw);
    }
    // Converts the int id to a readable name such as package:id/text_reset_psw, so the error shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
