/*
 * Wraps an inflated fragment_challenge_item_m2_old layout: a LinearLayout root plus fourteen child
 * TextViews and LinearLayouts, each looked up by id and kept in a final field. Callers either use
 * inflate, which builds the tree from R.layout.fragment_challenge_item_m2_old and hands it to
 * bind, or call bind on a tree they already hold. bind checks every required id in a fixed order
 * and throws a NullPointerException naming the first one absent. Because the constructor is
 * private and only bind calls it, every instance holds non-null references and does no further
 * lookups.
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

public final class FragmentChallengeItemM2OldBinding implements ViewBinding {
  /**
   * The layout's outermost view, private and exposed only through getRoot; bind fills it by
   * casting the view it receives to LinearLayout.
   */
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
  public final TextView individualView;

  @NonNull
  public final TextView individualWeekTitle;

  @NonNull
  public final LinearLayout monthlyJoinedArea;

  @NonNull
  public final LinearLayout monthlyNewyouArea;

  @NonNull
  public final LinearLayout pastMonthlyChArea;

  @NonNull
  public final TextView pastMonthlyChTitle;

  @NonNull
  public final TextView totalParticipants;

  @NonNull
  public final TextView weekoverallSessions;

  /**
   * Private so that bind, which has already checked every argument for null, is the only way to
   * get an instance.
   */
  private FragmentChallengeItemM2OldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView challengeTitle, @NonNull LinearLayout individualOverallArea,
      @NonNull TextView individualOverallSessions, @NonNull TextView individualOverallTitle,
      @NonNull LinearLayout individualThisweekArea,
      @NonNull LinearLayout individualThisweekViewArea, @NonNull TextView individualView,
      @NonNull TextView individualWeekTitle, @NonNull LinearLayout monthlyJoinedArea,
      @NonNull LinearLayout monthlyNewyouArea, @NonNull LinearLayout pastMonthlyChArea,
      @NonNull TextView pastMonthlyChTitle, @NonNull TextView totalParticipants,
      @NonNull TextView weekoverallSessions) {
    this.rootView = rootView;
    this.challengeTitle = challengeTitle;
    this.individualOverallArea = individualOverallArea;
    this.individualOverallSessions = individualOverallSessions;
    this.individualOverallTitle = individualOverallTitle;
    this.individualThisweekArea = individualThisweekArea;
    this.individualThisweekViewArea = individualThisweekViewArea;
    this.individualView = individualView;
    this.individualWeekTitle = individualWeekTitle;
    this.monthlyJoinedArea = monthlyJoinedArea;
    this.monthlyNewyouArea = monthlyNewyouArea;
    this.pastMonthlyChArea = pastMonthlyChArea;
    this.pastMonthlyChTitle = pastMonthlyChTitle;
    this.totalParticipants = totalParticipants;
    this.weekoverallSessions = weekoverallSessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemM2OldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes get no
    // container to apply to and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemM2OldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here in every case. A non-null parent then only supplies
    // layout params for the root, and the returned view stays the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_challenge_item_m2_old, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws here, and by then the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemM2OldBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw below, and the return inside runs
    // only when all fourteen views are found. Lookups run in this fixed order, so if several ids
    // are absent the message names the first. For example, a tree lacking both individual_view and
    // total_participants reports individual_view.
    missingId: {
      id = R.id.challenge_title;
      // findViewById searches rootView and its descendants. Assigning the result to a TextView
      // variable is an implicit cast, so a view with this id of another class throws
      // ClassCastException instead.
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

      id = R.id.monthly_joined_area;
      LinearLayout monthlyJoinedArea = rootView.findViewById(id);
      if (monthlyJoinedArea == null) {
        break missingId;
      }

      id = R.id.monthly_newyou_area;
      LinearLayout monthlyNewyouArea = rootView.findViewById(id);
      if (monthlyNewyouArea == null) {
        break missingId;
      }

      id = R.id.past_monthly_ch_area;
      LinearLayout pastMonthlyChArea = rootView.findViewById(id);
      if (pastMonthlyChArea == null) {
        break missingId;
      }

      id = R.id.past_monthly_ch_title;
      TextView pastMonthlyChTitle = rootView.findViewById(id);
      if (pastMonthlyChTitle == null) {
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

      // The cast requires the passed root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new FragmentChallengeItemM2OldBinding((LinearLayout) rootView, challengeTitle,
          individualOverallArea, individualOverallSessions, individualOverallTitle,
          individualThisweekArea, individualThisweekViewArea, individualView, individualWeekTitle,
          monthlyJoinedArea, monthlyNewyouArea, pastMonthlyChArea, pastMonthlyChTitle,
          totalParticipants, weekoverallSessions);
    }
    // Only a break reaches this line, with id still holding the resource that was not found.
    // getResourceName turns that id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
