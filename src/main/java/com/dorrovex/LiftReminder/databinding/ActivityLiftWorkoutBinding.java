/*
 * Binds activity_lift_workout, whose CoordinatorLayout root also serves as the mylayout field,
 * plus one Toolbar. bind casts the root first and then requires the Toolbar by id, throwing a
 * NullPointerException that names it if it is absent. Both inflate overloads end in bind.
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

import com.dorrovex.LiftReminder.R;

public final class ActivityLiftWorkoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout mylayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLiftWorkoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mylayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mylayout = mylayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lift_workout, parent, false);
    // Requires a non-null parent when attachToParent is true, or this throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftWorkoutBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CoordinatorLayout throws
    // ClassCastException even when the toolbar is present.
    CoordinatorLayout mylayout = (CoordinatorLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // mylayout and the cast rootView are one reference, passed twice.
      return new ActivityLiftWorkoutBinding((CoordinatorLayout) rootView, mylayout, toolbar);
    }
    // Builds the message from the package:type/entry name of R.id.toolbar, the only id that can
    // fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
