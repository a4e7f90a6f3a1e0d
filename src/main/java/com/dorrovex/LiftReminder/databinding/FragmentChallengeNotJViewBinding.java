/*
 * Inflates fragment_challenge_not_j_view and binds seventeen of its views, mostly LinearLayout
 * areas and TextViews, into final public fields. Control runs from either inflate overload into
 * bind, which looks up each id once in a fixed order and stops at the first missing one; otherwise
 * it builds the binding through the private constructor. Several ids here, such as challenge_title
 * and total_participants, also appear in FragmentChallengeNotJoinedBinding, and each binding looks
 * them up only under its own root.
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
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of one inflation for its whole life; re-inflating means binding again.
 */
public final class FragmentChallengeNotJViewBinding implements ViewBinding {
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
  public final LinearLayout individualThisweekLabelArea;

  @NonNull
  public final LinearLayout individualThisweekViewArea;

  /**
   * Resolved from individual_thisweek_view_area_x, an id separate from
   * individual_thisweek_view_area; both must be present or bind fails.
   */
  @NonNull
  public final LinearLayout individualThisweekViewAreaX;

  @NonNull
  public final TextView individualView;

  @NonNull
  public final TextView individualWeekTitle;

  @NonNull
  public final TextView monthlyNotjoinedJoin;

  @NonNull
  public final TextView monthlyNotjoinedLabelTitle;

  @NonNull
  public final TextView monthlyNotjoinedTitle;

  @NonNull
  public final TextView pastMonthTitle;

  @NonNull
  public final LinearLayout pastMonthViewArea;

  @NonNull
  public final TextView totalParticipants;

  @NonNull
  public final TextView weekoverallSessions;

  /**
   * Only bind calls this, after each argument has passed its null check; the seventeen view
   * parameters follow the order of the lookups in bind.
   */
  private FragmentChallengeNotJViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView challengeTitle, @NonNull LinearLayout individualOverallArea,
      @NonNull TextView individualOverallSessions, @NonNull TextView individualOverallTitle,
      @NonNull LinearLayout individualThisweekArea,
      @NonNull LinearLayout individualThisweekLabelArea,
      @NonNull LinearLayout individualThisweekViewArea,
      @NonNull LinearLayout individualThisweekViewAreaX, @NonNull TextView individualView,
      @NonNull TextView individualWeekTitle, @NonNull TextView monthlyNotjoinedJoin,
      @NonNull TextView monthlyNotjoinedLabelTitle, @NonNull TextView monthlyNotjoinedTitle,
      @NonNull TextView pastMonthTitle, @NonNull LinearLayout pastMonthViewArea,
      @NonNull TextView totalParticipants, @NonNull TextView weekoverallSessions) {
    this.rootView = rootView;
    this.challengeTitle = challengeTitle;
    this.individualOverallArea = individualOverallArea;
    this.individualOverallSessions = individualOverallSessions;
    this.individualOverallTitle = individualOverallTitle;
    this.individualThisweekArea = individualThisweekArea;
    this.individualThisweekLabelArea = individualThisweekLabelArea;
    this.individualThisweekViewArea = individualThisweekViewArea;
    this.individualThisweekViewAreaX = individualThisweekViewAreaX;
    this.individualView = individualView;
    this.individualWeekTitle = individualWeekTitle;
    this.monthlyNotjoinedJoin = monthlyNotjoinedJoin;
    this.monthlyNotjoinedLabelTitle = monthlyNotjoinedLabelTitle;
    this.monthlyNotjoinedTitle = monthlyNotjoinedTitle;
    this.pastMonthTitle = pastMonthTitle;
    this.pastMonthViewArea = pastMonthViewArea;
    this.totalParticipants = totalParticipants;
    this.weekoverallSessions = weekoverallSessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeNotJViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout_ attributes are ignored and the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeNotJViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent, while
    // bind needs the layout's own root, so attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_challenge_not_j_view, parent, false);
    if (attachToParent) {
      // A true flag with a null parent reaches addView on null, so callers asking for attachment
      // must supply the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeNotJViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      // Checks run in declaration order and the first null ends the block; a layout lacking both
      // individual_view and past_month_title reports only individual_view.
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

      id = R.id.individual_thisweek_label_area;
      LinearLayout individualThisweekLabelArea = rootView.findViewById(id);
      if (individualThisweekLabelArea == null) {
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

      id = R.id.monthly_notjoined_join;
      TextView monthlyNotjoinedJoin = rootView.findViewById(id);
      if (monthlyNotjoinedJoin == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_label_title;
      TextView monthlyNotjoinedLabelTitle = rootView.findViewById(id);
      if (monthlyNotjoinedLabelTitle == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_title;
      TextView monthlyNotjoinedTitle = rootView.findViewById(id);
      if (monthlyNotjoinedTitle == null) {
        break missingId;
      }

      id = R.id.past_month_title;
      TextView pastMonthTitle = rootView.findViewById(id);
      if (pastMonthTitle == null) {
        break missingId;
      }

      id = R.id.past_month_view_area;
      LinearLayout pastMonthViewArea = rootView.findViewById(id);
      if (pastMonthViewArea == null) {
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

      // All seventeen views exist at this point. The remaining requirement is that rootView itself
      // be a LinearLayout; otherwise the cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentChallengeNotJViewBinding((LinearLayout) rootView, challengeTitle,
          individualOverallArea, individualOverallSessions, individualOverallTitle,
          individualThisweekArea, individualThisweekLabelArea, individualThisweekViewArea,
          individualThisweekViewAreaX, individualView, individualWeekTitle, monthlyNotjoinedJoin,
          monthlyNotjoinedLabelTitle, monthlyNotjoinedTitle, pastMonthTitle, pastMonthViewArea,
          totalParticipants, weekoverallSessions);
    }
    // The id stored at the break is turned back into its package:type/entry name, for example one
    // ending in id/weekoverall_sessions, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull result honest, because a binding with a null field is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
