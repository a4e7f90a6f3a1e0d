/*
 * Wraps one inflated signup layout and holds direct references to its ten named child views, so
 * callers read them as typed fields instead of looking each one up. Both inflate overloads inflate
 * the layout resource and hand the root to bind. Bind finds every required child and throws if one
 * is absent; otherwise it builds the holder. Fields are set once in the private constructor, so an
 * instance can only come from inflate or bind, and its views are never null.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrovex.LiftReminder.R;

public final class FragmentLiftFacebookSignupBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. Bind casts the supplied view to RelativeLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final TextInputLayout emailL;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameL;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextInputLayout lastNameL;

  @NonNull
  public final ImageView photoProfile;

  @NonNull
  public final EditText promoCode;

  @NonNull
  public final TextInputLayout promoCodeL;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * Private so that every instance passes through bind's null checks first; it only stores the
   * references.
   */
  private FragmentLiftFacebookSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView email, @NonNull TextInputLayout emailL,
      @NonNull EditText firstName, @NonNull TextInputLayout firstNameL,
      @NonNull EditText lastName, @NonNull TextInputLayout lastNameL,
      @NonNull ImageView photoProfile, @NonNull EditText promoCode,
      @NonNull TextInputLayout promoCodeL, @NonNull MaterialButton signInButton) {
    this.rootView = rootView;
    this.email = email;
    this.emailL = emailL;
    this.firstName = firstName;
    this.firstNameL = firstNameL;
    this.lastName = lastName;
    this.lastNameL = lastNameL;
    this.photoProfile = photoProfile;
    this.promoCode = promoCode;
    this.promoCodeL = promoCodeL;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static FragmentLiftFacebookSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftFacebookSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's
    // type, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_lift_facebook_signup, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated whose root carries these ids; findViewById searches
   * the root and its descendants.
   */
  @NonNull
  public static FragmentLiftFacebookSignupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id, so a layout lacking both
      // first_name and promo_code reports only first_name.
      id = R.id.email;
      AutoCompleteTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_l;
      TextInputLayout emailL = rootView.findViewById(id);
      if (emailL == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = rootView.findViewById(id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_l;
      TextInputLayout firstNameL = rootView.findViewById(id);
      if (firstNameL == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_l;
      TextInputLayout lastNameL = rootView.findViewById(id);
      if (lastNameL == null) {
        break missingId;
      }

      id = R.id.photo_profile;
      ImageView photoProfile = rootView.findViewById(id);
      if (photoProfile == null) {
        break missingId;
      }

      id = R.id.promo_code;
      EditText promoCode = rootView.findViewById(id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_l;
      TextInputLayout promoCodeL = rootView.findViewById(id);
      if (promoCodeL == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      return new FragmentLiftFacebookSignupBinding((RelativeLayout) rootView, email, emailL,
          firstName, firstNameL, lastName, lastNameL, photoProfile, promoCode, promoCodeL,
          signInButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing email_l
    // yields a message ending in ":id/email_l".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
