/*
 * Binds the challenge_corp_main_fragment layout. inflate builds the view tree, and bind looks up
 * six required views by id: three TextViews, a ViewPager2, a ShapeableImageView and a TabLayout.
 * bind passes them with the LinearLayout root to the private constructor. The pager and tab layout
 * are exposed as separate fields and are not linked to each other here. The first view found
 * missing stops bind, which throws with that view's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.dorrovex.LiftReminder.R;

public final class ChallengeCorpMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idActiveDaysLeft;

  @NonNull
  public final TextView idCompCh;

  @NonNull
  public final TextView idTitleType;

  /**
   * The pager is given no adapter in this class, so callers must supply one before it shows pages.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ShapeableImageView splashImageId;

  @NonNull
  public final TabLayout tabLayout;

  private ChallengeCorpMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idActiveDaysLeft, @NonNull TextView idCompCh, @NonNull TextView idTitleType,
      @NonNull ViewPager2 pager, @NonNull ShapeableImageView splashImageId,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.idActiveDaysLeft = idActiveDaysLeft;
    this.idCompCh = idCompCh;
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
  public static ChallengeCorpMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeCorpMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below attaches the root and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_corp_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeCorpMainFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup records its id first. A null result breaks to the throw after the block, so only
    // the first missing view is reported, and views checked later are not examined.
    missingId: {
      id = R.id.id_active_days_left;
      TextView idActiveDaysLeft = rootView.findViewById(id);
      if (idActiveDaysLeft == null) {
        break missingId;
      }

      id = R.id.id_comp_ch;
      TextView idCompCh = rootView.findViewById(id);
      if (idCompCh == null) {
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

      // Reached only when all six lookups have returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ChallengeCorpMainFragmentBinding((LinearLayout) rootView, idActiveDaysLeft,
          idCompCh, idTitleType, pager, splashImageId, tabLayout);
    }
    // getResourceName converts the id held in id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
