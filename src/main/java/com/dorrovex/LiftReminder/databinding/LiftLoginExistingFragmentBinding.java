/*
 * Binds the login layout for existing accounts: a LinearLayout root with email and password
 * fields, a login button, a forgot-password button, an error text, two spacer views and an inner
 * LinearLayout. bind resolves all eight children by ID in a fixed order and builds the binding
 * only if each is found; otherwise it throws with the first missing ID. Both inflate overloads
 * route through bind, so callers get the same checks either way.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class LiftLoginExistingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btForgotpassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final MaterialButton logininButton;

  @NonNull
  public final EditText password;

  /**
   * Typed as plain View, so any view class under R.id.space satisfies the lookup; the same holds
   * for spaceBottom.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final LinearLayout userpsw;

  private LiftLoginExistingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btForgotpassword, @NonNull EditText email,
      @NonNull MaterialButton logininButton, @NonNull EditText password, @NonNull View space,
      @NonNull View spaceBottom, @NonNull TextView txtError, @NonNull LinearLayout userpsw) {
    this.rootView = rootView;
    this.btForgotpassword = btForgotpassword;
    this.email = email;
    this.logininButton = logininButton;
    this.password = password;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.txtError = txtError;
    this.userpsw = userpsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftLoginExistingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftLoginExistingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires parent to be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.lift_login_existing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftLoginExistingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: with both email and password missing, the break
    // happens at email, so email is named.
    missingId: {
      id = R.id.bt_forgotpassword;
      Button btForgotpassword = rootView.findViewById(id);
      if (btForgotpassword == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.loginin_button;
      MaterialButton logininButton = rootView.findViewById(id);
      if (logininButton == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.space;
      // findViewById returns the first matching view in the tree, including the root itself if it
      // carries that ID.
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      View spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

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

      // Reached only after all eight lookups returned non-null views, which is what lets every
      // field be marked NonNull.
      return new LiftLoginExistingFragmentBinding((LinearLayout) rootView, btForgotpassword, email,
          logininButton, password, space, spaceBottom, txtError, userpsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
