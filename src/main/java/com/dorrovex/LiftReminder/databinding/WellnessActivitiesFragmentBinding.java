/*
 * Holds the views of the wellness_activities_fragment layout: the root LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout. Callers can inflate a fresh tree through inflate or wrap
 * a tree they already have through bind. Both paths end in bind, which checks that the two
 * children exist before the private constructor runs.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * View binding for the wellness_activities_fragment layout, with a
 * {@link LinearLayout} as <em>root</em>.
 */
@SuppressWarnings("unused")
public final class WellnessActivitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swItems;

  private WellnessActivitiesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout swItems) {
    this.rootView = rootView;
    this.list = list;
    this.swItems = swItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers without a container. It forwards a null parent and false,
    // so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.wellness_activities_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessActivitiesFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // list is checked before sw_items, so when both are missing the exception names list.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sw_items;
      SwipeRefreshLayout swItems = rootView.findViewById(id);
      if (swItems == null) {
        break missingId;
      }

      return new WellnessActivitiesFragmentBinding((LinearLayout) rootView, list, swItems);
    }
    // Reached only through a break, so id here is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
