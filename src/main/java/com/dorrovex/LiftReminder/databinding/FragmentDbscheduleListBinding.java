/*
 * Wraps the fragment_dbschedule_list layout, rooted at a LinearLayout, which holds two
 * RecyclerViews and a SwipeRefreshLayout. inflate and bind follow one path: the layout is inflated
 * without being attached, optionally added to parent, then passed to bind. bind requires all three
 * IDs to resolve or throws a NullPointerException naming the first missing one.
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

public final class FragmentDbscheduleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * A separate RecyclerView from list; the two are told apart only by their IDs, list and
   * list_time.
   */
  @NonNull
  public final RecyclerView listTime;

  @NonNull
  public final SwipeRefreshLayout swItems;

  private FragmentDbscheduleListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull RecyclerView listTime,
      @NonNull SwipeRefreshLayout swItems) {
    this.rootView = rootView;
    this.list = list;
    this.listTime = listTime;
    this.swItems = swItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbscheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbscheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbschedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbscheduleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If sw_items is missing, both lists are found first and then discarded, and id is
    // R.id.sw_items when the break lands below.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_time;
      RecyclerView listTime = rootView.findViewById(id);
      if (listTime == null) {
        break missingId;
      }

      id = R.id.sw_items;
      SwipeRefreshLayout swItems = rootView.findViewById(id);
      if (swItems == null) {
        break missingId;
      }

      // Only the root is cast here; the children were already typed by the generic return of
      // findViewById.
      return new FragmentDbscheduleListBinding((LinearLayout) rootView, list, listTime, swItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
