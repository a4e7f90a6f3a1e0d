/*
 * Binds activity_main_old, a DrawerLayout root that doubles as the drawerLayout field, with a
 * NavigationView and a LinearLayout found by id. The two inflate overloads inflate without
 * attaching, optionally add the root to a parent, and call bind. bind casts the root, resolves
 * nav_view and then spacer_to_bottom, and throws a NullPointerException naming the first absent id
 * before any instance is built.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.dorrovex.LiftReminder.R;

public final class ActivityMainOldBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same reference as rootView; it is set from the cast root, not found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout spacerToBottom;

  private ActivityMainOldBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull LinearLayout spacerToBottom) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.spacerToBottom = spacerToBottom;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_old, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainOldBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root that is not a DrawerLayout throws
    // ClassCastException first.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // For example, if nav_view is present but spacer_to_bottom is absent, id equals
      // R.id.spacer_to_bottom at the break, and the message names it.
      id = R.id.spacer_to_bottom;
      LinearLayout spacerToBottom = rootView.findViewById(id);
      if (spacerToBottom == null) {
        break missingId;
      }

      // drawerLayout and the cast rootView are the same object, passed as two arguments.
      return new ActivityMainOldBinding((DrawerLayout) rootView, drawerLayout, navView,
          spacerToBottom);
    }
    // Resolves the failed id to its package:type/entry name; the exception is a
    // NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
