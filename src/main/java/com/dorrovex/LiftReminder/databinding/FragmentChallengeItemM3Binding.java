/*
 * Holds direct references to the views of the fragment_challenge_item_m3 layout: a LinearLayout
 * root and nine children found by id. Callers either inflate the layout through inflate, which
 * delegates to bind, or call bind on an existing tree. bind checks the ids in a fixed order and
 * throws a NullPointerException carrying the resource name of the first absent id. Construction is
 * private, so every instance has passed those checks.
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

public final class FragmentChallengeItemM3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout individualOverallArea;

  @NonNull
  public final TextView individualOverallSessions;

  @NonNull
  public final TextView individualOverallTitle;

  @NonNull
  public final LinearLayout individualThisweekViewArea;

  /**
   * individual_view is bound as a TextView in this layout, while the m2_past binding types the
   * same id as a RelativeLayout.
   */
  @NonNull
  public final TextView individualView;

  @NonNull
  public final LinearLayout monthlyJoinedArea;

  @NonNull
  public final TextView monthlyJoinedTitle;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView totalParticipants;

  private FragmentChallengeItemM3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout individualOverallArea, @NonNull TextView individualOverallSessions,
      @NonNull TextView individualOverallTitle,
      @NonNull LinearLayout individualThisweekViewArea, @NonNull TextView individualView,
      @NonNull LinearLayout monthlyJoinedArea, @NonNull TextView monthlyJoinedTitle,
      @NonNull TextView sectionName, @NonNull TextView totalParticipants) {
    this.rootView = rootView;
    this.individualOverallArea = individualOverallArea;
    this.individualOverallSessions = individualOverallSessions;
    this.individualOverallTitle = individualOverallTitle;
    this.individualThisweekViewArea = individualThisweekViewArea;
    this.individualView = individualView;
    this.monthlyJoinedArea = monthlyJoinedArea;
    this.monthlyJoinedTitle = monthlyJoinedTitle;
    this.sectionName = sectionName;
    this.totalParticipants = totalParticipants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemM3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemM3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root. Adding to
    // parent happens next only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_challenge_item_m3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemM3Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks to the throw after this block, with id still holding the
    // failed resource. For example, if only section_name is missing, the first seven lookups
    // succeed and the message names section_name.
    missingId: {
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

      id = R.id.section_name;
      TextView sectionName = rootView.findViewById(id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.total_participants;
      TextView totalParticipants = rootView.findViewById(id);
      if (totalParticipants == null) {
        break missingId;
      }

      // Casting rootView requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentChallengeItemM3Binding((LinearLayout) rootView, individualOverallArea,
          individualOverallSessions, individualOverallTitle, individualThisweekViewArea,
          individualView, monthlyJoinedArea, monthlyJoinedTitle, sectionName, totalParticipants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
