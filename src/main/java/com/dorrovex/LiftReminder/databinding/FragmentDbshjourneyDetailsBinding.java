/*
 * Binds the four required views of the fragment_dbshjourney_details layout: a progress TextView, a
 * RecyclerView, a SwipeRefreshLayout and a title TextView. inflate builds the tree, and bind
 * resolves the views by ID in a fixed order before calling the private constructor. A missing view
 * stops binding with a NullPointerException naming its ID.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbshjourneyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jdDaysProgress;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swItems;

  @NonNull
  public final TextView titleDetail;

  /**
   * Only bind calls this, after every lookup has produced a view, so the four public fields are
   * never null.
   */
  private FragmentDbshjourneyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jdDaysProgress, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swItems, @NonNull TextView titleDetail) {
    this.rootView = rootView;
    this.jdDaysProgress = jdDaysProgress;
    this.list = list;
    this.swItems = swItems;
    this.titleDetail = titleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbshjourneyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbshjourneyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbshjourney_details, parent, false);
    // Attaching is done by addView after inflation rather than by the inflater, so root is
    // appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbshjourneyDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order jd_days_progress, list, sw_items, title_detail. For example, if
      // both list and title_detail are absent, only list is reported, since the break happens at
      // the first failure.
      id = R.id.jd_days_progress;
      TextView jdDaysProgress = (TextView) rootView.findViewById(id);
      if (jdDaysProgress == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sw_items;
      SwipeRefreshLayout swItems = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swItems == null) {
        break missingId;
      }

      id = R.id.title_detail;
      TextView titleDetail = (TextView) rootView.findViewById(id);
      if (titleDetail == null) {
        break missingId;
      }

      return new FragmentDbshjourneyDetailsBinding((LinearLayout) rootView, jdDaysProgress, list,
          swItems, titleDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
