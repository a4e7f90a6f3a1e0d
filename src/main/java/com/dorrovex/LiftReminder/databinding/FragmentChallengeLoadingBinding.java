/*
 * Binds the fragment_challenge_loading layout, a LinearLayout root with one required TextView,
 * challenge_title. inflate creates the tree and passes it to bind, which throws if that view is
 * absent.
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

public final class FragmentChallengeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView challengeTitle;

  private FragmentChallengeLoadingBinding(@NonNull LinearLayout rootView,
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
  public static FragmentChallengeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root. Attaching to parent happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeLoadingBinding bind(@NonNull View rootView) {
    // With a single required view, the check needs no labeled block: a null lookup throws right
    // away with the id's resource name.
    int id = R.id.challenge_title;
    TextView challengeTitle = rootView.findViewById(id);
    if (challengeTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException unless the root is a LinearLayout.
    return new FragmentChallengeLoadingBinding((LinearLayout) rootView, challengeTitle);
  }
}
