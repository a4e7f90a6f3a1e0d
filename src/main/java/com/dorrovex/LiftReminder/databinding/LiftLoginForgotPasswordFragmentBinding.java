/*
 * Binds the password reset layout: a RelativeLayout root holding an email field, a reset button, a
 * login text, several other TextViews and two LinearLayout containers. bind looks up all eight
 * children by ID and throws NullPointerException naming the first one it cannot find, so a
 * returned binding has every field set. inflate creates the tree from the layout resource and
 * passes it to bind, optionally attaching it to a parent first.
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

public final class LiftLoginForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bootomMsg;

  /**
   * Declared as TextView, so the view under bt_login only has to be a TextView or subclass for the
   * lookup to match the field type.
   */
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

  @NonNull
  public final TextView txtError;

  @NonNull
  public final LinearLayout userpsw;

  private LiftLoginForgotPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bootomMsg, @NonNull TextView btLogin, @NonNull EditText email,
      @NonNull MaterialButton emailResetPswButton, @NonNull TextView textForget,
      @NonNull TextView textResetPsw, @NonNull TextView txtError, @NonNull LinearLayout userpsw) {
    this.rootView = rootView;
    this.bootomMsg = bootomMsg;
    this.btLogin = btLogin;
    this.email = email;
    this.emailResetPswButton = emailResetPswButton;
    this.textForget = textForget;
    this.textResetPsw = textResetPsw;
    this.txtError = txtError;
    this.userpsw = userpsw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftLoginForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftLoginForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.lift_login_forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftLoginForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here is bootom_msg, bt_login, email, email_reset_psw_button, text_forget,
      // text_reset_psw, txtError, userpsw; when several are absent, only the first in this order
      // appears in the exception.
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

      // txtError and userpsw use the same ID names as in the existing-account login binding, but
      // each binding searches only its own root.
      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.userpsw;
      LinearLayout userpsw = rootView.findViewById(id);
      if (userpsw == null) {
        break missingId;
      }

      return new LiftLoginForgotPasswordFragmentBinding((RelativeLayout) rootView, bootomMsg,
          btLogin, email, emailResetPswButton, textForget, textResetPsw, txtError, userpsw);
    }
    // id holds whichever ID was assigned just before the failing lookup; a view found under the
    // wrong class would fail earlier with ClassCastException instead of reaching here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
