/*
 * Wraps an inflated session_hystory_fragment view tree, keeping the root LinearLayout and its list
 * and swipe-refresh views as fields. Both inflate overloads end in bind. bind looks up each
 * required child by id and then either builds the binding or throws. The constructor is private,
 * so every instance is created through bind.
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
 * View binding for the session_hystory_fragment layout, with a
 * {@link LinearLayout} as <em>root</em>.
 */
@SuppressWarnings("unused")
public final class SessionHystoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final SwipeRefreshLayout swItems;

  private SessionHystoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sessionList, @NonNull SwipeRefreshLayout swItems) {
    this.rootView = rootView;
    this.sessionList = sessionList;
    this.swItems = swItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionHystoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionHystoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so when attachToParent is false the view stays detached. A true
    // flag with a null parent fails at addView.
    @NonNull View root = inflater.inflate(R.layout.session_hystory_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionHystoryFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup overwrites id before it searches, so a break leaves the id of the failed lookup.
    // Lookups run in declaration order, so if both views are missing only session_list is
    // reported.
    missingId: {
      id = R.id.session_list;
      RecyclerView sessionList = rootView.findViewById(id);
      if (sessionList == null) {
        break missingId;
      }

      id = R.id.sw_items;
      SwipeRefreshLayout swItems = rootView.findViewById(id);
      if (swItems == null) {
        break missingId;
      }

      return new SessionHystoryFragmentBinding((LinearLayout) rootView, sessionList, swItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
