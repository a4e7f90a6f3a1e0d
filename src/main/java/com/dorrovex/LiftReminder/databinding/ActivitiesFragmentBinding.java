/*
 * Binds the activities screen layout. An inflate call builds the view tree, and bind finds the add
 * button, the session RecyclerView and the SwipeRefreshLayout by id. The result holds all three,
 * plus the root, as final references. Lookups run in a fixed order and stop at the first absent
 * view, which is then named in a NullPointerException. A root that is not a LinearLayout fails at
 * the cast instead.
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

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class ActivitiesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addotherActivitiesButton;

  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final SwipeRefreshLayout swItems;

  private ActivitiesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addotherActivitiesButton, @NonNull RecyclerView sessionList,
      @NonNull SwipeRefreshLayout swItems) {
    this.rootView = rootView;
    this.addotherActivitiesButton = addotherActivitiesButton;
    this.sessionList = sessionList;
    this.swItems = swItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout parameters from
    // a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activities_fragment, parent, false);
    // Inflating with false and then attaching by hand keeps the returned view equal to the layout
    // root. LayoutInflater.inflate would instead return the parent if it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addother_activities_button;
      MaterialButton addotherActivitiesButton = rootView.findViewById(id);
      if (addotherActivitiesButton == null) {
        break missingId;
      }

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

      return new ActivitiesFragmentBinding((LinearLayout) rootView, addotherActivitiesButton,
          sessionList, swItems);
    }
    // This is reached only after a break, so id is the lookup that returned null. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
