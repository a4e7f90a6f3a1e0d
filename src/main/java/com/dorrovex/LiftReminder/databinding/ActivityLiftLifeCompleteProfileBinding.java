/*
 * Wraps the root of the activity_lift_life_complete_profile layout together with its ViewPager and
 * TabLayout, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it hands every view to the private constructor,
 * and the resulting object keeps those references unchanged for its lifetime.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrovex.LiftReminder.R;

public final class ActivityLiftLifeCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.container; because bind throws before construction when it is absent, this is
   * never null on a built instance.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final TabLayout tabDots;

  private ActivityLiftLifeCompleteProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager container, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.container = container;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftLifeCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftLifeCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here because, with true, LayoutInflater returns the parent rather
    // than the new view, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_lift_life_complete_profile, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws before
      // bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftLifeCompleteProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Checked only after container is found, so if both views are absent the exception names
      // container.
      id = R.id.tabDots;
      TabLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ActivityLiftLifeCompleteProfileBinding((CoordinatorLayout) rootView, container,
          tabDots);
    }
    // getResourceName turns the int kept from the failed step into its package:type/entry name.
    // For example, the name ends in id/tabDots when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
