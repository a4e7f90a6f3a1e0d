/*
 * Binds the fragment_challenge_item_i1 layout to typed fields, so callers reach its thirteen
 * required child views without looking each one up again. Callers either inflate the layout
 * through one of the inflate overloads, which end in bind, or pass an already inflated root
 * straight to bind. bind looks up each view by id in a fixed order and builds the object only when
 * every one is present; otherwise it throws with the name of the first missing id.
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

public final class FragmentChallengeItemI1Binding implements ViewBinding {
  /**
   * Top-level view of the layout; bind fills it by casting the root it was given to LinearLayout,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView challengeEndTitle;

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
  public final TextView individualView;

  @NonNull
  public final TextView individualWeekTitle;

  @NonNull
  public final LinearLayout monthlyEndCh;

  @NonNull
  public final LinearLayout monthlyNewyouArea;

  @NonNull
  public final TextView totalParticipants;

  @NonNull
  public final TextView weekoverallSessions;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * views is null.
   */
  private FragmentChallengeItemI1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView challengeEndTitle, @NonNull TextView challengeTitle,
      @NonNull LinearLayout individualOverallArea, @NonNull TextView individualOverallSessions,
      @NonNull TextView individualOverallTitle, @NonNull LinearLayout individualThisweekArea,
      @NonNull LinearLayout individualThisweekViewArea, @NonNull TextView individualView,
      @NonNull TextView individualWeekTitle, @NonNull LinearLayout monthlyEndCh,
      @NonNull LinearLayout monthlyNewyouArea, @NonNull TextView totalParticipants,
      @NonNull TextView weekoverallSessions) {
    this.rootView = rootView;
    this.challengeEndTitle = challengeEndTitle;
    this.challengeTitle = challengeTitle;
    this.individualOverallArea = individualOverallArea;
    this.individualOverallSessions = individualOverallSessions;
    this.individualOverallTitle = individualOverallTitle;
    this.individualThisweekArea = individualThisweekArea;
    this.individualThisweekViewArea = individualThisweekViewArea;
    this.individualView = individualView;
    this.individualWeekTitle = individualWeekTitle;
    this.monthlyEndCh = monthlyEndCh;
    this.monthlyNewyouArea = monthlyNewyouArea;
    this.totalParticipants = totalParticipants;
    this.weekoverallSessions = weekoverallSessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemI1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML produce no LayoutParams, so the
    // caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemI1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. Attach stays
    // false because inflating with attach true returns the parent, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_challenge_item_i1, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemI1Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each step sets id before its findViewById, so a break leaves id on the view that failed, and
    // checking stops at the first gap. For example, if challenge_end_title is found but
    // challenge_title is not, the break happens with id equal to R.id.challenge_title and the
    // remaining eleven ids are never searched.
    missingId: {
      id = R.id.challenge_end_title;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id.
      TextView challengeEndTitle = rootView.findViewById(id);
      if (challengeEndTitle == null) {
        break missingId;
      }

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

      id = R.id.monthly_end_ch;
      LinearLayout monthlyEndCh = rootView.findViewById(id);
      if (monthlyEndCh == null) {
        break missingId;
      }

      id = R.id.monthly_newyou_area;
      LinearLayout monthlyNewyouArea = rootView.findViewById(id);
      if (monthlyNewyouArea == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentChallengeItemI1Binding((LinearLayout) rootView, challengeEndTitle,
          challengeTitle, individualOverallArea, individualOverallSessions, individualOverallTitle,
          individualThisweekArea, individualThisweekViewArea, individualView, individualWeekTitle,
          monthlyEndCh, monthlyNewyouArea, totalParticipants, weekoverallSessions);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, such as
    // one ending in id/challenge_title, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
