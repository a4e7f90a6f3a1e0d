/*
 * Wraps the root of the challenge_join_details_fragment layout without looking up any child views,
 * so inflate only builds the tree and bind only checks the root and casts it.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class ChallengeJoinDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ChallengeJoinDetailsFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeJoinDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeJoinDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.challenge_join_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeJoinDetailsFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, the root is the only thing checked. A null root fails here with the
    // message rootView, and a root that is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChallengeJoinDetailsFragmentBinding((FrameLayout) rootView);
  }
}
