/*
 * Binds the challenge_bell_corp_main_fragment layout. inflate builds the tree, and bind looks up
 * five required views: a RelativeLayout, a title TextView, a ViewPager2, a ShapeableImageView and
 * a TabLayout. It passes them to the private constructor. The pager and tab layout are handed out
 * as separate fields and are not linked to each other here. A missing view makes bind throw with
 * its resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.dorrovex.LiftReminder.R;

public final class ChallengeBellCorpMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout endChallengeViewId;

  @NonNull
  public final TextView idTitleType;

  /**
   * No adapter is set on the pager in this class, so callers must supply one.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ShapeableImageView splashImageId;

  @NonNull
  public final TabLayout tabLayout;

  private ChallengeBellCorpMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout endChallengeViewId, @NonNull TextView idTitleType,
      @NonNull ViewPager2 pager, @NonNull ShapeableImageView splashImageId,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.endChallengeViewId = endChallengeViewId;
    this.idTitleType = idTitleType;
    this.pager = pager;
    this.splashImageId = splashImageId;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeBellCorpMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeBellCorpMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_bell_corp_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeBellCorpMainFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups stop at the first null result. The break leaves id set to that view's id for the
    // message after the block.
    missingId: {
      id = R.id.end_challenge_view_id;
      RelativeLayout endChallengeViewId = rootView.findViewById(id);
      if (endChallengeViewId == null) {
        break missingId;
      }

      id = R.id.id_title_type;
      TextView idTitleType = rootView.findViewById(id);
      if (idTitleType == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.splash_image_id;
      ShapeableImageView splashImageId = rootView.findViewById(id);
      if (splashImageId == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here, even after all lookups pass.
      return new ChallengeBellCorpMainFragmentBinding((LinearLayout) rootView, endChallengeViewId,
          idTitleType, pager, splashImageId, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
