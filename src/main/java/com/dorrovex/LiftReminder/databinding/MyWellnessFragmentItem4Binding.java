/*
 * Binds the my_wellness_fragment_item4 layout: four TextViews under a LinearLayout root, whose ids
 * name 14-, 30- and 7-day periods plus one oall label. inflate builds the tree, bind resolves each
 * TextView by id, and the private constructor stores them. bind throws rather than return a
 * partial binding.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class MyWellnessFragmentItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView last14DaysId;

  @NonNull
  public final TextView last30DaysId;

  @NonNull
  public final TextView last7DaysId;

  @NonNull
  public final TextView lastOallDaysId;

  /**
   * Parameters run 14, 30, 7, then oall, following field order rather than numeric order. All four
   * are TextViews, so a misordered call compiles and binds the wrong labels.
   */
  private MyWellnessFragmentItem4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView last14DaysId, @NonNull TextView last30DaysId, @NonNull TextView last7DaysId,
      @NonNull TextView lastOallDaysId) {
    this.rootView = rootView;
    this.last14DaysId = last14DaysId;
    this.last30DaysId = last30DaysId;
    this.last7DaysId = last7DaysId;
    this.lastOallDaysId = lastOallDaysId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFragmentItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFragmentItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to the parent only after inflation and only when requested, so it is
    // never added twice.
    View root = inflater.inflate(R.layout.my_wellness_fragment_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFragmentItem4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups also follow field order. If last_7_days_id is missing, the 14- and 30-day views
      // are found first, and the message names last_7_days_id.
      id = R.id.last_14_days_id;
      TextView last14DaysId = rootView.findViewById(id);
      if (last14DaysId == null) {
        break missingId;
      }

      id = R.id.last_30_days_id;
      TextView last30DaysId = rootView.findViewById(id);
      if (last30DaysId == null) {
        break missingId;
      }

      id = R.id.last_7_days_id;
      TextView last7DaysId = rootView.findViewById(id);
      if (last7DaysId == null) {
        break missingId;
      }

      id = R.id.last_oall_days_id;
      TextView lastOallDaysId = rootView.findViewById(id);
      if (lastOallDaysId == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; a different root type
      // throws ClassCastException even with all four labels present.
      return new MyWellnessFragmentItem4Binding((LinearLayout) rootView, last14DaysId, last30DaysId,
          last7DaysId, lastOallDaysId);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
