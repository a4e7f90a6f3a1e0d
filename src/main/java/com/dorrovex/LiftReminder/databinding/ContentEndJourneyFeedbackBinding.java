/*
 * Wraps the content_end_journey_feedback layout, whose root is a ConstraintLayout, and keeps no
 * child references; both inflate overloads end in bind.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class ContentEndJourneyFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentEndJourneyFeedbackBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEndJourneyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEndJourneyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout instead of the parent; attaching, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_end_journey_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEndJourneyFeedbackBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ContentEndJourneyFeedbackBinding((ConstraintLayout) rootView);
  }
}
