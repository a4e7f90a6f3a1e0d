/*
 * Binds the fragment_challenge_item_b layout, whose root must be a LinearLayout containing one
 * required TextView with ID challenge_title. That view is exposed as a public final field, and the
 * same inflate-then-bind path as the other bindings is used.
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

public final class FragmentChallengeItemBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView challengeTitle;

  private FragmentChallengeItemBBinding(@NonNull LinearLayout rootView,
      @NonNull TextView challengeTitle) {
    this.rootView = rootView;
    this.challengeTitle = challengeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it solely by the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_item_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemBBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported below.
    int id;
    missingId: {
      id = R.id.challenge_title;
      // Only the tree under rootView is searched, so the same challenge_title ID used in other
      // layouts does not interfere.
      TextView challengeTitle = rootView.findViewById(id);
      if (challengeTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentChallengeItemBBinding((LinearLayout) rootView, challengeTitle);
    }
    // With a single lookup, this line can only report challenge_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
