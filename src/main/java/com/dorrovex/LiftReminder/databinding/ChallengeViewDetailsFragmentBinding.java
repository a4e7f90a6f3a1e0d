/*
 * Binds the challenge_view_details_fragment layout under a LinearLayout root. It collects twelve
 * child views: an ImageView, a RelativeLayout, a LinearLayout, two Buttons, five TextViews, a
 * RecyclerView and a SwipeRefreshLayout. inflate turns the layout into views and always finishes
 * in bind. bind makes twelve findViewById calls in the order the fields are declared and
 * constructs the holder only when every one succeeds. The first null result ends the search and is
 * reported as a NullPointerException with that view's resource name, so views after it are never
 * looked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class ChallengeViewDetailsFragmentBinding implements ViewBinding {
  /**
   * The root view as passed to bind, cast to LinearLayout; getRoot hands it back with this
   * narrower type than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarChallenge;

  /**
   * This field and btArea are typed as layout containers, not widgets. The checkcast that the
   * generic findViewById assignment inserts in bind fails with ClassCastException if the view
   * under that id is another type.
   */
  @NonNull
  public final RelativeLayout bgImage;

  @NonNull
  public final LinearLayout btArea;

  @NonNull
  public final Button btOverall;

  @NonNull
  public final Button btWeek;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView idChallengeSessions;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swItems;

  @NonNull
  public final TextView viewResultLabel;

  private ChallengeViewDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarChallenge, @NonNull RelativeLayout bgImage,
      @NonNull LinearLayout btArea, @NonNull Button btOverall, @NonNull Button btWeek,
      @NonNull TextView challengeTitle, @NonNull TextView idChallengeSessions,
      @NonNull TextView idName, @NonNull TextView idNumber, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swItems, @NonNull TextView viewResultLabel) {
    this.rootView = rootView;
    this.avatarChallenge = avatarChallenge;
    this.bgImage = bgImage;
    this.btArea = btArea;
    this.btOverall = btOverall;
    this.btWeek = btWeek;
    this.challengeTitle = challengeTitle;
    this.idChallengeSessions = idChallengeSessions;
    this.idName = idName;
    this.idNumber = idNumber;
    this.list = list;
    this.swItems = swItems;
    this.viewResultLabel = viewResultLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeViewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeViewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. false keeps the returned root as the layout's own
    // view, and addView below attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.challenge_view_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeViewDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups follow field order. If both bt_week and list are missing, the break at bt_week
      // happens first and list is never searched.
      ImageView avatarChallenge = rootView.findViewById(R.id.avatar_challenge);
      if (avatarChallenge == null) {
        id = R.id.avatar_challenge;
        break missingId;
      }
      RelativeLayout bgImage = rootView.findViewById(R.id.bg_image);
      if (bgImage == null) {
        id = R.id.bg_image;
        break missingId;
      }
      LinearLayout btArea = rootView.findViewById(R.id.bt_area);
      if (btArea == null) {
        id = R.id.bt_area;
        break missingId;
      }
      Button btOverall = rootView.findViewById(R.id.bt_overall);
      if (btOverall == null) {
        id = R.id.bt_overall;
        break missingId;
      }
      Button btWeek = rootView.findViewById(R.id.bt_week);
      if (btWeek == null) {
        id = R.id.bt_week;
        break missingId;
      }
      TextView challengeTitle = rootView.findViewById(R.id.challenge_title);
      if (challengeTitle == null) {
        id = R.id.challenge_title;
        break missingId;
      }
      TextView idChallengeSessions = rootView.findViewById(R.id.id_challenge_sessions);
      if (idChallengeSessions == null) {
        id = R.id.id_challenge_sessions;
        break missingId;
      }
      TextView idName = rootView.findViewById(R.id.id_name);
      if (idName == null) {
        id = R.id.id_name;
        break missingId;
      }
      TextView idNumber = rootView.findViewById(R.id.id_number);
      if (idNumber == null) {
        id = R.id.id_number;
        break missingId;
      }
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }
      SwipeRefreshLayout swItems = rootView.findViewById(R.id.sw_items);
      if (swItems == null) {
        id = R.id.sw_items;
        break missingId;
      }
      TextView viewResultLabel = rootView.findViewById(R.id.view_result_label);
      if (viewResultLabel == null) {
        id = R.id.view_result_label;
        break missingId;
      }
      // This is reached only when all twelve lookups returned non-null, so every @NonNull field of
      // the new holder is filled.
      return new ChallengeViewDetailsFragmentBinding((LinearLayout) rootView, avatarChallenge,
          bgImage, btArea, btOverall, btWeek, challengeTitle, idChallengeSessions, idName, idNumber,
          list, swItems, viewResultLabel);
    }
    // id was assigned just before the break that led here; getResourceName maps that integer to
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
