/*
 * Binds the fragment_challenge_item_6 layout: a root LinearLayout plus nine required children,
 * three LinearLayout containers and six TextViews. Both inflate overloads end in bind, which
 * checks every required ID before anything is built, so an instance never holds a missing view.
 * The fields are public and final and are set once by the private constructor. The root is reached
 * only through getRoot().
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

public final class FragmentChallengeItem6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout teamOverallArea;

  @NonNull
  public final TextView teamOverallSessions;

  @NonNull
  public final TextView teamOverallTitle;

  @NonNull
  public final TextView teamRankView;

  /**
   * Bound to team_rank_view_view, a LinearLayout that is separate from the TextView in
   * teamRankView even though the names share a prefix. bind looks the two IDs up independently.
   */
  @NonNull
  public final LinearLayout teamRankViewView;

  @NonNull
  public final LinearLayout teamThisweekArea;

  @NonNull
  public final TextView teamTotalParticipants;

  @NonNull
  public final TextView teamWeekSessions;

  @NonNull
  public final TextView teamWeekTitle;

  /**
   * Private, so instances exist only after bind has found all nine views.
   */
  private FragmentChallengeItem6Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout teamOverallArea, @NonNull TextView teamOverallSessions,
      @NonNull TextView teamOverallTitle, @NonNull TextView teamRankView,
      @NonNull LinearLayout teamRankViewView, @NonNull LinearLayout teamThisweekArea,
      @NonNull TextView teamTotalParticipants, @NonNull TextView teamWeekSessions,
      @NonNull TextView teamWeekTitle) {
    this.rootView = rootView;
    this.teamOverallArea = teamOverallArea;
    this.teamOverallSessions = teamOverallSessions;
    this.teamOverallTitle = teamOverallTitle;
    this.teamRankView = teamRankView;
    this.teamRankViewView = teamRankViewView;
    this.teamThisweekArea = teamThisweekArea;
    this.teamTotalParticipants = teamTotalParticipants;
    this.teamWeekSessions = teamWeekSessions;
    this.teamWeekTitle = teamWeekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no container layout
   * params.
   */
  @NonNull
  public static FragmentChallengeItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while false keeps the root detached.
    // Attaching happens only in the addView step that follows, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_challenge_item_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItem6Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.team_overall_area;
      // The assignment casts the found view to LinearLayout. A view carrying this ID but of
      // another class throws ClassCastException instead of breaking to the missing-view report.
      LinearLayout teamOverallArea = rootView.findViewById(id);
      if (teamOverallArea == null) {
        break missingId;
      }

      id = R.id.team_overall_sessions;
      TextView teamOverallSessions = rootView.findViewById(id);
      if (teamOverallSessions == null) {
        break missingId;
      }

      id = R.id.team_overall_title;
      TextView teamOverallTitle = rootView.findViewById(id);
      if (teamOverallTitle == null) {
        break missingId;
      }

      id = R.id.team_rank_view;
      TextView teamRankView = rootView.findViewById(id);
      if (teamRankView == null) {
        break missingId;
      }

      id = R.id.team_rank_view_view;
      LinearLayout teamRankViewView = rootView.findViewById(id);
      if (teamRankViewView == null) {
        break missingId;
      }

      id = R.id.team_thisweek_area;
      LinearLayout teamThisweekArea = rootView.findViewById(id);
      if (teamThisweekArea == null) {
        break missingId;
      }

      id = R.id.team_total_participants;
      TextView teamTotalParticipants = rootView.findViewById(id);
      if (teamTotalParticipants == null) {
        break missingId;
      }

      id = R.id.team_week_sessions;
      TextView teamWeekSessions = rootView.findViewById(id);
      if (teamWeekSessions == null) {
        break missingId;
      }

      id = R.id.team_week_title;
      TextView teamWeekTitle = rootView.findViewById(id);
      if (teamWeekTitle == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The cast requires the root passed in to be
      // a LinearLayout.
      return new FragmentChallengeItem6Binding((LinearLayout) rootView, teamOverallArea,
          teamOverallSessions, teamOverallTitle, teamRankView, teamRankViewView, teamThisweekArea,
          teamTotalParticipants, teamWeekSessions, teamWeekTitle);
    }
    // id holds the last ID tried, which is the one that was missing. For example, if only
    // team_week_title is absent, the eight earlier lookups succeed and the exception message
    // carries the resource name for team_week_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
