/*
 * Holds typed references into the login form for existing accounts: two text fields, two buttons,
 * two plain View spacers and the LinearLayout wrapping the inputs. Inflate creates the tree from
 * the layout resource and hands its root to bind. Bind resolves seven ids in turn and either
 * returns the filled holder or throws, naming the first id that is absent.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLiftLoginExistingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btForgotpassword;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button logininButton;

  @NonNull
  public final EditText password;

  /**
   * Typed as a plain View, so a view of any class at that id satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final LinearLayout userpsw;

  /**
   * Stores the arguments unchanged; only bind calls it, after every lookup has succeeded.
   */
  private FragmentLiftLoginExistingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btForgotpassword, @NonNull EditText email, @NonNull Button logininButton,
      @NonNull EditText password, @NonNull View space, @NonNull View spaceBottom,
      @NonNull LinearLayout userpsw) {
    this.rootView = rootView;
    this.btForgotpassword = btForgotpassword;
    this.email = email;
    this.logininButton = logininButton;
    this.password = password;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.userpsw = userpsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftLoginExistingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftLoginExistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is a separate step.
    View root = inflater.inflate(R.layout.fragment_lift_login_existing, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftLoginExistingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so if both email and password are absent, only email appears in
      // the exception.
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
      Button logininButton = rootView.findViewById(id);
      if (logininButton == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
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

      id = R.id.userpsw;
      LinearLayout userpsw = rootView.findViewById(id);
      if (userpsw == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLiftLoginExistingBinding((LinearLayout) rootView, btForgotpassword, email,
          logininButton, password, space, spaceBottom, userpsw);
    }
    // Resolves the numeric id to its package:id/name string, which ends in id/userpsw when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
