/*
 * Binds the email signup layout, exposing ten required children: the name, email, password and
 * promo code fields, two images, the sign-in button, a bottom message row and its signup text.
 * Inflate inflates the layout resource and passes the root to bind. Bind resolves the ids one
 * after another and either builds the holder or throws a NullPointerException naming the first id
 * it could not find. Every field is final and set only through the private constructor, so a held
 * instance never has a null view.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLiftLoginSignupBinding implements ViewBinding {
  /**
   * Always a RelativeLayout; bind casts the root without checking, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bootomMsg;

  /**
   * A TextView, not a button class: any TextView subclass at bt_signup is accepted.
   */
  @NonNull
  public final TextView btSignup;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView imageLift;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText promoCode;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private FragmentLiftLoginSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bootomMsg, @NonNull TextView btSignup, @NonNull EditText email,
      @NonNull EditText firstName, @NonNull ImageView imageLift, @NonNull ImageView imageProfile,
      @NonNull EditText lastName, @NonNull EditText password, @NonNull EditText promoCode,
      @NonNull MaterialButton signInButton) {
    this.rootView = rootView;
    this.bootomMsg = bootomMsg;
    this.btSignup = btSignup;
    this.email = email;
    this.firstName = firstName;
    this.imageLift = imageLift;
    this.imageProfile = imageProfile;
    this.lastName = lastName;
    this.password = password;
    this.promoCode = promoCode;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps its layout params, while the decision to attach
    // is made below.
    View root = inflater.inflate(R.layout.fragment_lift_login_signup, parent, false);
    // An attachToParent of true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftLoginSignupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go in field order and stop at the first absent id; a layout missing both password
      // and promo_code names only password.
      id = R.id.bootom_msg;
      LinearLayout bootomMsg = rootView.findViewById(id);
      if (bootomMsg == null) {
        break missingId;
      }

      id = R.id.bt_signup;
      TextView btSignup = rootView.findViewById(id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.imageLift;
      ImageView imageLift = rootView.findViewById(id);
      if (imageLift == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.promo_code;
      EditText promoCode = rootView.findViewById(id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      return new FragmentLiftLoginSignupBinding((RelativeLayout) rootView, bootomMsg, btSignup,
          email, firstName, imageLift, imageProfile, lastName, password, promoCode, signInButton);
    }
    // getResourceName produces the package:id/name form, which ends in id/imageProfile when that
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
