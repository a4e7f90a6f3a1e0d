/*
 * Binds the challenge_past_corp_main_fragment layout: three TextViews, a ViewPager2, a
 * ShapeableImageView and a TabLayout under a LinearLayout root. inflate builds the tree and always
 * ends in bind. bind looks up each child by id in a fixed order and builds the holder only when
 * all six are found. The first missing id stops the search and becomes a NullPointerException
 * carrying that id's resource name, so a layout missing several views reports only the earliest
 * one in that order.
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

public final class ChallengePastCorpMainFragmentBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, which the layout's root must be; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idActiveDaysLeft;

  @NonNull
  public final TextView idCompCh;

  @NonNull
  public final TextView idTitleType;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ShapeableImageView splashImageId;

  @NonNull
  public final TabLayout tabLayout;

  private ChallengePastCorpMainFragmentBinding(@NonNull LinearLayout rootView,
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
  public static ChallengePastCorpMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengePastCorpMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, with attach set to false. Attaching is done by
    // hand below, which cannot work if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.challenge_past_corp_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengePastCorpMainFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // Lookups run in this order. For example, if both tab_layout and pager are absent, the break
      // at pager happens first and only pager is reported.
      TextView idActiveDaysLeft = rootView.findViewById(R.id.id_active_days_left);
      if (idActiveDaysLeft == null) {
        id = R.id.id_active_days_left;
        break missingId;
      }
      TextView idCompCh = rootView.findViewById(R.id.id_comp_ch);
      if (idCompCh == null) {
        id = R.id.id_comp_ch;
        break missingId;
      }
      TextView idTitleType = rootView.findViewById(R.id.id_title_type);
      if (idTitleType == null) {
        id = R.id.id_title_type;
        break missingId;
      }
      ViewPager2 pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }
      ShapeableImageView splashImageId = rootView.findViewById(R.id.splash_image_id);
      if (splashImageId == null) {
        id = R.id.splash_image_id;
        break missingId;
      }
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }
      return new ChallengePastCorpMainFragmentBinding((LinearLayout) rootView, idActiveDaysLeft,
          idCompCh, idTitleType, pager, splashImageId, tabLayout);
    }
    // This is reached only through a break, so id holds the first id that findViewById could not
    // find. getResourceName turns that number into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
