/*
 * Binds the delete_activity_lifelift_complete_profile layout, whose CoordinatorLayout root holds a
 * ViewPager with ID container. bind requires that pager, then builds the binding. The mainContent
 * field refers to the root itself, so rootView and mainContent are the same object.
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

import com.dorrovex.LiftReminder.R;

public final class DeleteActivityLifeliftCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager container;

  /**
   * This field is not looked up by ID: bind fills it with the root view cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  private DeleteActivityLifeliftCompleteProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager container, @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.container = container;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteActivityLifeliftCompleteProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteActivityLifeliftCompleteProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. Attachment depends on attachToParent below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.delete_activity_lifelift_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteActivityLifeliftCompleteProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this cast cannot report a missing ID. A
      // root of another type throws ClassCastException instead.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      return new DeleteActivityLifeliftCompleteProfileBinding((CoordinatorLayout) rootView,
          container, mainContent);
    }
    // Reached only when container is missing, since it is the sole ID this method searches for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
