/*
 * Binds the fragment_challenge_item_m2 layout to nine typed child views and its LinearLayout root.
 * The inflate overloads create the root and hand it to bind, which also works on a root inflated
 * elsewhere. bind looks up each id in declaration order and builds the object only when all are
 * present; otherwise it throws with the name of the first missing id. Some ids, such as
 * individual_overall_area and individual_view, are also used by FragmentChallengeItemI1Binding,
 * but here they are bound as a TextView and a RelativeLayout, so each binding's field types follow
 * its own layout.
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

public final class FragmentChallengeItemM2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout challengeBellId;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView individualOverallArea;

  @NonNull
  public final RelativeLayout individualView;

  @NonNull
  public final LinearLayout monthlyJoinedArea;

  @NonNull
  public final LinearLayout pastMonthlyChArea;

  @NonNull
  public final TextView pastMonthlyChTitle;

  @NonNull
  public final ShapeableImageView splashImageId;

  @NonNull
  public final TextView weekoverallSessions;

  /**
   * Private; instances come only from bind, after all nine lookups succeed.
   */
  private FragmentChallengeItemM2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout challengeBellId, @NonNull TextView challengeTitle,
      @NonNull TextView individualOverallArea, @NonNull RelativeLayout individualView,
      @NonNull LinearLayout monthlyJoinedArea, @NonNull LinearLayout pastMonthlyChArea,
      @NonNull TextView pastMonthlyChTitle, @NonNull ShapeableImageView splashImageId,
      @NonNull TextView weekoverallSessions) {
    this.rootView = rootView;
    this.challengeBellId = challengeBellId;
    this.challengeTitle = challengeTitle;
    this.individualOverallArea = individualOverallArea;
    this.individualView = individualView;
    this.monthlyJoinedArea = monthlyJoinedArea;
    this.pastMonthlyChArea = pastMonthlyChArea;
    this.pastMonthlyChTitle = pastMonthlyChTitle;
    this.splashImageId = splashImageId;
    this.weekoverallSessions = weekoverallSessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemM2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the root. parent, if given, only shapes its
    // LayoutParams until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_challenge_item_m2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemM2Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each step records its id first, so on a break id holds the view that was not found. For
    // instance, if splash_image_id is missing, the eighth check breaks with id equal to
    // R.id.splash_image_id and weekoverall_sessions is never searched.
    missingId: {
      id = R.id.challenge_bell_id;
      RelativeLayout challengeBellId = rootView.findViewById(id);
      if (challengeBellId == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      TextView challengeTitle = rootView.findViewById(id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.individual_overall_area;
      // Here individual_overall_area must be a TextView; a view of another type under this id
      // would make this assignment throw ClassCastException.
      TextView individualOverallArea = rootView.findViewById(id);
      if (individualOverallArea == null) {
        break missingId;
      }

      id = R.id.individual_view;
      RelativeLayout individualView = rootView.findViewById(id);
      if (individualView == null) {
        break missingId;
      }

      id = R.id.monthly_joined_area;
      LinearLayout monthlyJoinedArea = rootView.findViewById(id);
      if (monthlyJoinedArea == null) {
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

      id = R.id.splash_image_id;
      ShapeableImageView splashImageId = rootView.findViewById(id);
      if (splashImageId == null) {
        break missingId;
      }

      id = R.id.weekoverall_sessions;
      TextView weekoverallSessions = rootView.findViewById(id);
      if (weekoverallSessions == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentChallengeItemM2Binding((LinearLayout) rootView, challengeBellId,
          challengeTitle, individualOverallArea, individualView, monthlyJoinedArea, pastMonthlyChArea,
          pastMonthlyChTitle, splashImageId, weekoverallSessions);
    }
    // The message uses the resource name, for example one ending in id/splash_image_id, not the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
