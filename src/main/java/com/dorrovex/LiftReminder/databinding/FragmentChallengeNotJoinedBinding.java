/*
 * Inflates fragment_challenge_not_joined and binds seventeen of its views into final public
 * fields. Either inflate overload creates the tree and hands it to bind, which resolves each id
 * once in a fixed order and then either builds the binding or reports the first id it could not
 * find. Its field set overlaps FragmentChallengeNotJViewBinding but differs from it. This one adds
 * the join_by_invite views and monthly_notjoined_view, and it lacks the this-week label area, the
 * monthly join and label title views, and the past-month views, so code moving between the two
 * cannot assume the same fields.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * Immutable once built: the references are taken at bind time and never refreshed, so views
 * swapped into the tree later are not seen through these fields.
 */
public final class FragmentChallengeNotJoinedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final LinearLayout individualOverallArea;

  @NonNull
  public final TextView individualOverallSessions;

  @NonNull
  public final TextView individualOverallTitle;

  @NonNull
  public final LinearLayout individualThisweekArea;

  @NonNull
  public final LinearLayout individualThisweekViewArea;

  @NonNull
  public final LinearLayout individualThisweekViewAreaX;

  @NonNull
  public final TextView individualView;

  @NonNull
  public final TextView individualWeekTitle;

  /**
   * Each of the four join_by_invite fields is looked up on its own from the root, so each needs
   * only to exist somewhere under the root, whatever its nesting in the XML.
   */
  @NonNull
  public final LinearLayout joinByInviteArea;

  @NonNull
  public final TextView joinByInviteTitle;

  @NonNull
  public final TextView joinByInviteView;

  @NonNull
  public final LinearLayout joinByInviteViewArea;

  @NonNull
  public final TextView monthlyNotjoinedTitle;

  @NonNull
  public final TextView monthlyNotjoinedView;

  @NonNull
  public final TextView totalParticipants;

  @NonNull
  public final TextView weekoverallSessions;

  /**
   * Reachable only through bind, so every argument has already been null-checked; keep the
   * parameter order aligned with the constructor call in bind.
   */
  private FragmentChallengeNotJoinedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView challengeTitle, @NonNull LinearLayout individualOverallArea,
      @NonNull TextView individualOverallSessions, @NonNull TextView individualOverallTitle,
      @NonNull LinearLayout individualThisweekArea,
      @NonNull LinearLayout individualThisweekViewArea,
      @NonNull LinearLayout individualThisweekViewAreaX, @NonNull TextView individualView,
      @NonNull TextView individualWeekTitle, @NonNull LinearLayout joinByInviteArea,
      @NonNull TextView joinByInviteTitle, @NonNull TextView joinByInviteView,
      @NonNull LinearLayout joinByInviteViewArea, @NonNull TextView monthlyNotjoinedTitle,
      @NonNull TextView monthlyNotjoinedView, @NonNull TextView totalParticipants,
      @NonNull TextView weekoverallSessions) {
    this.rootView = rootView;
    this.challengeTitle = challengeTitle;
    this.individualOverallArea = individualOverallArea;
    this.individualOverallSessions = individualOverallSessions;
    this.individualOverallTitle = individualOverallTitle;
    this.individualThisweekArea = individualThisweekArea;
    this.individualThisweekViewArea = individualThisweekViewArea;
    this.individualThisweekViewAreaX = individualThisweekViewAreaX;
    this.individualView = individualView;
    this.individualWeekTitle = individualWeekTitle;
    this.joinByInviteArea = joinByInviteArea;
    this.joinByInviteTitle = joinByInviteTitle;
    this.joinByInviteView = joinByInviteView;
    this.joinByInviteViewArea = joinByInviteViewArea;
    this.monthlyNotjoinedTitle = monthlyNotjoinedTitle;
    this.monthlyNotjoinedView = monthlyNotjoinedView;
    this.totalParticipants = totalParticipants;
    this.weekoverallSessions = weekoverallSessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeNotJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflation: with no parent, the root's layout_ attributes are not applied, and the
    // caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeNotJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because with attachToRoot true it would
    // return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_challenge_not_joined, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the null case reaches addView on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeNotJoinedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null exits the block; if join_by_invite_title and
      // total_participants were both missing, only join_by_invite_title is reported.
      id = R.id.challenge_title;
      TextView challengeTitle = rootView.findViewById(id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.individual_overall_area;
      LinearLayout individualOverallArea = rootView.findViewById(id);
      if (individualOverallArea == null) {
        break missingId;
      }

      id = R.id.individual_overall_sessions;
      TextView individualOverallSessions = rootView.findViewById(id);
      if (individualOverallSessions == null) {
        break missingId;
      }

      id = R.id.individual_overall_title;
      TextView individualOverallTitle = rootView.findViewById(id);
      if (individualOverallTitle == null) {
        break missingId;
      }

      id = R.id.individual_thisweek_area;
      LinearLayout individualThisweekArea = rootView.findViewById(id);
      if (individualThisweekArea == null) {
        break missingId;
      }

      id = R.id.individual_thisweek_view_area;
      LinearLayout individualThisweekViewArea = rootView.findViewById(id);
      if (individualThisweekViewArea == null) {
        break missingId;
      }

      id = R.id.individual_thisweek_view_area_x;
      LinearLayout individualThisweekViewAreaX = rootView.findViewById(id);
      if (individualThisweekViewAreaX == null) {
        break missingId;
      }

      id = R.id.individual_view;
      TextView individualView = rootView.findViewById(id);
      if (individualView == null) {
        break missingId;
      }

      id = R.id.individual_week_title;
      TextView individualWeekTitle = rootView.findViewById(id);
      if (individualWeekTitle == null) {
        break missingId;
      }

      id = R.id.join_by_invite_area;
      LinearLayout joinByInviteArea = rootView.findViewById(id);
      if (joinByInviteArea == null) {
        break missingId;
      }

      id = R.id.join_by_invite_title;
      TextView joinByInviteTitle = rootView.findViewById(id);
      if (joinByInviteTitle == null) {
        break missingId;
      }

      id = R.id.join_by_invite_view;
      TextView joinByInviteView = rootView.findViewById(id);
      if (joinByInviteView == null) {
        break missingId;
      }

      id = R.id.join_by_invite_view_area;
      LinearLayout joinByInviteViewArea = rootView.findViewById(id);
      if (joinByInviteViewArea == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_title;
      TextView monthlyNotjoinedTitle = rootView.findViewById(id);
      if (monthlyNotjoinedTitle == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_view;
      TextView monthlyNotjoinedView = rootView.findViewById(id);
      if (monthlyNotjoinedView == null) {
        break missingId;
      }

      id = R.id.total_participants;
      TextView totalParticipants = rootView.findViewById(id);
      if (totalParticipants == null) {
        break missingId;
      }

      id = R.id.weekoverall_sessions;
      TextView weekoverallSessions = rootView.findViewById(id);
      if (weekoverallSessions == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast also requires rootView itself to be a LinearLayout and
      // throws ClassCastException otherwise, bypassing the missing-view message.
      return new FragmentChallengeNotJoinedBinding((LinearLayout) rootView, challengeTitle,
          individualOverallArea, individualOverallSessions, individualOverallTitle,
          individualThisweekArea, individualThisweekViewArea, individualThisweekViewAreaX,
          individualView, individualWeekTitle, joinByInviteArea, joinByInviteTitle, joinByInviteView,
          joinByInviteViewArea, monthlyNotjoinedTitle, monthlyNotjoinedView, totalParticipants,
          weekoverallSessions);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName
    // renders it as package:type/entry, for example ending in id/monthly_notjoined_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
