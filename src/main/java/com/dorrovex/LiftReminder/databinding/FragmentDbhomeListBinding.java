/*
 * Binds the fragment_dbhome_list layout: under a LinearLayout root it finds a RecyclerView and a
 * SwipeRefreshLayout, both from AndroidX. inflate creates the tree and passes its root to bind.
 * bind checks list first and sw_items second and builds the instance only when both exist. A
 * missing one ends in a NullPointerException naming its id.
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

public final class FragmentDbhomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The RecyclerView with id list, found by findViewById anywhere in the root's subtree, not only
   * among direct children.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swItems;

  private FragmentDbhomeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swItems) {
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
  public static FragmentDbhomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbhomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_dbhome_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbhomeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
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

      // Both lookups passed. The root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new FragmentDbhomeListBinding((LinearLayout) rootView, list, swItems);
    }
    // If list is missing, id is R.id.list here and sw_items was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
