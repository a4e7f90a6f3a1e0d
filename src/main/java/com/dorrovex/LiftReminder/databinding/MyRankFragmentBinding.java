/*
 * Wraps the my_rank_fragment layout, rooted in a LinearLayout, and exposes nine of its child views
 * as typed public fields. inflate builds the tree from the layout resource and passes it to bind.
 * bind looks up each child by its ID and constructs the object only when all of them are found.
 * The first absent view stops the lookups and is reported by resource name in a
 * NullPointerException, so a caller gets either a fully populated binding or an exception.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class MyRankFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarChallenge;

  @NonNull
  public final RelativeLayout bgImage;

  @NonNull
  public final TextView idChallengeSessions;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button showMenu;

  @NonNull
  public final CardView signupCard;

  @NonNull
  public final SwipeRefreshLayout swItems;

  private MyRankFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarChallenge,
      @NonNull RelativeLayout bgImage, @NonNull TextView idChallengeSessions,
      @NonNull TextView idName, @NonNull TextView idNumber, @NonNull RecyclerView list,
      @NonNull Button showMenu, @NonNull CardView signupCard,
      @NonNull SwipeRefreshLayout swItems) {
    this.rootView = rootView;
    this.avatarChallenge = avatarChallenge;
    this.bgImage = bgImage;
    this.idChallengeSessions = idChallengeSessions;
    this.idName = idName;
    this.idNumber = idNumber;
    this.list = list;
    this.showMenu = showMenu;
    this.signupCard = signupCard;
    this.swItems = swItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRankFragmentBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when the labeled block is left early it holds the ID of
    // the view that was not found.
    int id;
    // Leaving this block with break skips the return and falls through to the exception below.
    // Reaching the return means all nine views were found.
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

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.showMenu;
      Button showMenu = rootView.findViewById(id);
      if (showMenu == null) {
        break missingId;
      }

      id = R.id.signupCard;
      CardView signupCard = rootView.findViewById(id);
      if (signupCard == null) {
        break missingId;
      }

      id = R.id.sw_items;
      SwipeRefreshLayout swItems = rootView.findViewById(id);
      if (swItems == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when every child
      // was found.
      return new MyRankFragmentBinding((LinearLayout) rootView, avatarChallenge, bgImage,
          idChallengeSessions, idName, idNumber, list, showMenu, signupCard, swItems);
    }
    // getResourceName turns the numeric ID back into its full name. For example, a missing
    // avatar_challenge yields "Missing required view with ID: <package>:id/avatar_challenge". Only
    // the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
