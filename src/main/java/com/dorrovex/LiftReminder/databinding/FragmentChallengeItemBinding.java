/*
 * Binds the fragment_challenge_item layout, whose root is a RelativeLayout holding an ImageView, a
 * nested RelativeLayout and three TextViews. The inflate overloads create the tree and hand it to
 * bind. bind finds all five required children or throws, naming the first ID that is absent.
 * Fields are fixed at construction, and getRoot() returns the root with its RelativeLayout type.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentChallengeItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns that type and bind requires the layout's root to
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarChallenge;

  /**
   * A RelativeLayout container, not an image view, despite sharing its name with bg_image.
   */
  @NonNull
  public final RelativeLayout bgImage;

  @NonNull
  public final TextView idChallengeSessions;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idNumber;

  /**
   * Private, so every instance has passed bind's checks for all five views.
   */
  private FragmentChallengeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarChallenge, @NonNull RelativeLayout bgImage,
      @NonNull TextView idChallengeSessions, @NonNull TextView idName, @NonNull TextView idNumber) {
    this.rootView = rootView;
    this.avatarChallenge = avatarChallenge;
    this.bgImage = bgImage;
    this.idChallengeSessions = idChallengeSessions;
    this.idName = idName;
    this.idNumber = idNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.avatar_challenge;
      ImageView avatarChallenge = rootView.findViewById(id);
      if (avatarChallenge == null) {
        break missingId;
      }

      id = R.id.bg_image;
      RelativeLayout bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.id_challenge_sessions;
      TextView idChallengeSessions = rootView.findViewById(id);
      if (idChallengeSessions == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = rootView.findViewById(id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is any other
      // class.
      return new FragmentChallengeItemBinding((RelativeLayout) rootView, avatarChallenge, bgImage,
          idChallengeSessions, idName, idNumber);
    }
    // Reports the ID held when the break happened. For example, if id_name is missing, the three
    // lookups before it pass and the message names id_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
