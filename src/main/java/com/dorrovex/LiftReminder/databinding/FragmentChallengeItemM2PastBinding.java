/*
 * Binds the fragment_challenge_item_m2_past layout: a LinearLayout root plus seven children, among
 * them two RelativeLayouts and a Material ShapeableImageView, held in final fields. inflate
 * creates the tree from the layout resource and passes it to bind, and bind can also be called on
 * an existing tree. bind throws a NullPointerException naming the first absent id, so any
 * constructed instance has all fields set.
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

public final class FragmentChallengeItemM2PastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout challengeBellId;

  @NonNull
  public final TextView challengeTitle;

  /**
   * Typed as TextView in this binding, unlike the LinearLayout bound to the same id in the m2_old,
   * m3 and m4 bindings. Code shared across these bindings can't treat this field as the same type.
   */
  @NonNull
  public final TextView individualOverallArea;

  @NonNull
  public final RelativeLayout individualView;

  @NonNull
  public final LinearLayout monthlyJoinedArea;

  @NonNull
  public final ShapeableImageView splashImageId;

  @NonNull
  public final TextView weekoverallSessions;

  private FragmentChallengeItemM2PastBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout challengeBellId, @NonNull TextView challengeTitle,
      @NonNull TextView individualOverallArea, @NonNull RelativeLayout individualView,
      @NonNull LinearLayout monthlyJoinedArea, @NonNull ShapeableImageView splashImageId,
      @NonNull TextView weekoverallSessions) {
    this.rootView = rootView;
    this.challengeBellId = challengeBellId;
    this.challengeTitle = challengeTitle;
    this.individualOverallArea = individualOverallArea;
    this.individualView = individualView;
    this.monthlyJoinedArea = monthlyJoinedArea;
    this.splashImageId = splashImageId;
    this.weekoverallSessions = weekoverallSessions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemM2PastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemM2PastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so the returned binding always wraps the inflated root,
    // while a non-null parent still supplies the root's layout params. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_item_m2_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemM2PastBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw below. The checks run in this order, so with both
    // challenge_bell_id and splash_image_id absent, the message names challenge_bell_id.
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

      id = R.id.splash_image_id;
      // If the view with this id is not a ShapeableImageView, the implicit cast throws
      // ClassCastException rather than the missing-view exception.
      ShapeableImageView splashImageId = rootView.findViewById(id);
      if (splashImageId == null) {
        break missingId;
      }

      id = R.id.weekoverall_sessions;
      TextView weekoverallSessions = rootView.findViewById(id);
      if (weekoverallSessions == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new FragmentChallengeItemM2PastBinding((LinearLayout) rootView, challengeBellId,
          challengeTitle, individualOverallArea, individualView, monthlyJoinedArea, splashImageId,
          weekoverallSessions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
