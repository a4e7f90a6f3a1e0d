/*
 * Binds the splash layout: a ViewPager, a tab indicator and a toolbar under a CoordinatorLayout
 * root. Unlike the other children, mainContent is not looked up. It is the root itself, so
 * mainContent and getRoot return the same object. bind checks the pager, the tab layout and the
 * toolbar in that order and throws, naming the first absent one.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrovex.LiftReminder.R;

public final class ActivityLifeliftSplashBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager container;

  /**
   * This is always the same instance as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLifeliftSplashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager container, @NonNull CoordinatorLayout mainContent,
      @NonNull TabLayout tabDots, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.mainContent = mainContent;
    this.tabDots = tabDots;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeliftSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeliftSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lifelift_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeliftSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // No null check is needed because rootView is non-null by contract. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout, before tabDots is searched.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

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

      // rootView is cast a second time here, and both casts refer to the same view.
      return new ActivityLifeliftSplashBinding((CoordinatorLayout) rootView, container, mainContent,
          tabDots, toolbar);
    }
    // id holds the last lookup tried and never refers to mainContent, since the root is not looked
    // up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
