/*
 * Binds the activity_lift_life_comp_profile layout: a CoordinatorLayout root with a ViewPager2
 * container, a TabLayout and a toolbar. bind resolves the container, tabDots and toolbar in that
 * order. It fails with a NullPointerException naming the first missing id, and inflate runs
 * freshly inflated views through it.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorrovex.LiftReminder.R;

public final class ActivityLiftLifeCompProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Here R.id.container must resolve to a ViewPager2, while ActivityLifeliftSplashBinding binds
   * the same id name to a ViewPager. Both work because each layout's element type is checked only
   * at its own assignment.
   */
  @NonNull
  public final ViewPager2 container;

  /**
   * Only the tab strip is held here. Nothing in this class connects it to the container pager.
   */
  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLiftLifeCompProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 container, @NonNull TabLayout tabDots, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.tabDots = tabDots;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftLifeCompProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftLifeCompProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and attaching happens separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lift_life_comp_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftLifeCompProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ViewPager2 container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLiftLifeCompProfileBinding((CoordinatorLayout) rootView, container, tabDots,
          toolbar);
    }
    // This is reached only through a break, so id is one of the three ids above and always names a
    // view that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
