/*
 * Binds the fragment_challenge_item_bell layout: a root LinearLayout with nine required children,
 * namely six TextViews, two RelativeLayout containers and one ShapeableImageView. The inflate
 * overloads produce the view tree and pass it to bind. bind looks up each ID in turn and either
 * builds the object or reports the first absent ID. Every field is public and final and is set
 * once by the private constructor.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;

public final class FragmentChallengeItemBellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTeamValue;

  /**
   * Holds the RelativeLayout view found under challenge_bell_id, not a numeric ID.
   */
  @NonNull
  public final RelativeLayout challengeBellId;

  @NonNull
  public final TextView idDaysRest;

  @NonNull
  public final TextView idTitleType;

  @NonNull
  public final TextView myrankAllValue;

  @NonNull
  public final TextView myrankMyValue;

  @NonNull
  public final TextView myteamValue;

  /**
   * Holds the ShapeableImageView view found under splash_image_id; it is a view, not an ID value.
   */
  @NonNull
  public final ShapeableImageView splashImageId;

  @NonNull
  public final RelativeLayout viewmyCh;

  /**
   * Private, so every instance has passed bind's checks for all nine views.
   */
  private FragmentChallengeItemBellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allTeamValue, @NonNull RelativeLayout challengeBellId,
      @NonNull TextView idDaysRest, @NonNull TextView idTitleType, @NonNull TextView myrankAllValue,
      @NonNull TextView myrankMyValue, @NonNull TextView myteamValue,
      @NonNull ShapeableImageView splashImageId, @NonNull RelativeLayout viewmyCh) {
    this.rootView = rootView;
    this.allTeamValue = allTeamValue;
    this.challengeBellId = challengeBellId;
    this.idDaysRest = idDaysRest;
    this.idTitleType = idTitleType;
    this.myrankAllValue = myrankAllValue;
    this.myrankMyValue = myrankMyValue;
    this.myteamValue = myteamValue;
    this.splashImageId = splashImageId;
    this.viewmyCh = viewmyCh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemBellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time; the explicit addView below does it when
    // requested, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_challenge_item_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemBellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.all_team_value;
      TextView allTeamValue = rootView.findViewById(id);
      if (allTeamValue == null) {
        break missingId;
      }

      id = R.id.challenge_bell_id;
      RelativeLayout challengeBellId = rootView.findViewById(id);
      if (challengeBellId == null) {
        break missingId;
      }

      id = R.id.id_days_rest;
      TextView idDaysRest = rootView.findViewById(id);
      if (idDaysRest == null) {
        break missingId;
      }

      id = R.id.id_title_type;
      TextView idTitleType = rootView.findViewById(id);
      if (idTitleType == null) {
        break missingId;
      }

      id = R.id.myrank_all_value;
      TextView myrankAllValue = rootView.findViewById(id);
      if (myrankAllValue == null) {
        break missingId;
      }

      id = R.id.myrank_my_value;
      TextView myrankMyValue = rootView.findViewById(id);
      if (myrankMyValue == null) {
        break missingId;
      }

      id = R.id.myteam_value;
      TextView myteamValue = rootView.findViewById(id);
      if (myteamValue == null) {
        break missingId;
      }

      id = R.id.splash_image_id;
      // The assignment casts to ShapeableImageView. A plain ImageView or another class under this
      // ID throws ClassCastException rather than being reported as missing.
      ShapeableImageView splashImageId = rootView.findViewById(id);
      if (splashImageId == null) {
        break missingId;
      }

      id = R.id.viewmy_ch;
      RelativeLayout viewmyCh = rootView.findViewById(id);
      if (viewmyCh == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The root must itself be a LinearLayout, or the cast
      // throws.
      return new FragmentChallengeItemBellBinding((LinearLayout) rootView, allTeamValue,
          challengeBellId, idDaysRest, idTitleType, myrankAllValue, myrankMyValue, myteamValue,
          splashImageId, viewmyCh);
    }
    // The break leaves id at the first ID whose lookup failed. For example, if viewmy_ch is
    // missing, the first eight lookups pass and the message names viewmy_ch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
