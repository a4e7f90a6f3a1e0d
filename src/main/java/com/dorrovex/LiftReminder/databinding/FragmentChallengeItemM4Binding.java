/*
 * Binds the fragment_challenge_item_m4 layout, holding its LinearLayout root and eleven child
 * views in final fields so callers can reach them without repeated lookups. inflate builds the
 * tree from the layout resource, optionally adds it to a parent, then calls bind, which finds each
 * child by id in a fixed order. The first id that is not found ends binding with a
 * NullPointerException carrying its resource name. The private constructor means no instance
 * exists with an unset field.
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

public final class FragmentChallengeItemM4Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so the layout's root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView individualView;

  @NonNull
  public final TextView individualWeekTitle;

  @NonNull
  public final LinearLayout monthlyJoinedArea;

  @NonNull
  public final TextView monthlyJoinedTitle;

  @NonNull
  public final TextView totalParticipants;

  @NonNull
  public final TextView weekoverallSessions;

  /**
   * Private because bind is the only caller, and it passes only references it has checked for
   * null.
   */
  private FragmentChallengeItemM4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout individualOverallArea, @NonNull TextView individualOverallSessions,
      @NonNull TextView individualOverallTitle, @NonNull LinearLayout individualThisweekArea,
      @NonNull LinearLayout individualThisweekViewArea, @NonNull TextView individualView,
      @NonNull TextView individualWeekTitle, @NonNull LinearLayout monthlyJoinedArea,
      @NonNull TextView monthlyJoinedTitle, @NonNull TextView totalParticipants,
      @NonNull TextView weekoverallSessions) {
    this.rootView = rootView;
    this.individualOverallArea = individualOverallArea;
    this.individualOverallSessions = individualOverallSessions;
    this.individualOverallTitle = individualOverallTitle;
    this.individualThisweekArea = individualThisweekArea;
    this.individualThisweekViewArea = individualThisweekViewArea;
    this.individualView = individualView;
    this.individualWeekTitle = individualWeekTitle;
    this.monthlyJoinedArea = monthlyJoinedArea;
    this.monthlyJoinedTitle = monthlyJoinedTitle;
    this.totalParticipants = totalParticipants;
    this.weekoverallSessions = weekoverallSessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemM4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemM4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root; parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_challenge_item_m4, parent, false);
    // The root is attached to parent by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks a required id, bind throws after the root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemM4Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null lookup breaks straight to the throw after this block. Ids are tried in this order, so
    // with both individual_week_title and total_participants absent, the message names
    // individual_week_title.
    missingId: {
      id = R.id.individual_overall_area;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // class makes the implicit cast throw ClassCastException.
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

      id = R.id.monthly_joined_area;
      LinearLayout monthlyJoinedArea = rootView.findViewById(id);
      if (monthlyJoinedArea == null) {
        break missingId;
      }

      id = R.id.monthly_joined_title;
      TextView monthlyJoinedTitle = rootView.findViewById(id);
      if (monthlyJoinedTitle == null) {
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

      return new FragmentChallengeItemM4Binding((LinearLayout) rootView, individualOverallArea,
          individualOverallSessions, individualOverallTitle, individualThisweekArea,
          individualThisweekViewArea, individualView, individualWeekTitle, monthlyJoinedArea,
          monthlyJoinedTitle, totalParticipants, weekoverallSessions);
    }
    // Only a break reaches this line, and id still holds the resource of the failed lookup, which
    // getResourceName turns into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
