/*
 * Wraps the my_wellness_fr_item_past_journey layout, a LinearLayout root holding one RecyclerView
 * exposed as pastList. inflate creates the tree and passes the root to bind. bind finds past_list
 * by ID and throws a NullPointerException naming it if the lookup returns null.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class MyWellnessFrItemPastJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pastList;

  private MyWellnessFrItemPastJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pastList) {
    this.rootView = rootView;
    this.pastList = pastList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFrItemPastJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFrItemPastJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wellness_fr_item_past_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFrItemPastJourneyBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block can only mean past_list was not found.
    missingId: {
      id = R.id.past_list;
      RecyclerView pastList = rootView.findViewById(id);
      if (pastList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here even after the lookup succeeded.
      return new MyWellnessFrItemPastJourneyBinding((LinearLayout) rootView, pastList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
