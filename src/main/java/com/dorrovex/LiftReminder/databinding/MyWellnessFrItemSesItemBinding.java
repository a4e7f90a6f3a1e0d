/*
 * Binds the my_wellness_fr_item_ses_item layout. Six child views (four TextViews, a
 * ShapeableImageView and a nested LinearLayout) are looked up by id under a LinearLayout root and
 * held in public final fields. Both inflate overloads funnel into bind, which either returns a
 * fully populated instance or throws, so no field is null once construction succeeds.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;

public final class MyWellnessFrItemSesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityDayLabel;

  @NonNull
  public final TextView activityTimeLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView sitemimage;

  /**
   * Typed as LinearLayout through the generic return of findViewById in bind. A different view
   * type under this id would throw ClassCastException at that assignment rather than the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout teamRankViewView;

  @NonNull
  public final TextView value;

  private MyWellnessFrItemSesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDayLabel, @NonNull TextView activityTimeLabel,
      @NonNull TextView name, @NonNull ShapeableImageView sitemimage,
      @NonNull LinearLayout teamRankViewView, @NonNull TextView value) {
    this.rootView = rootView;
    this.activityDayLabel = activityDayLabel;
    this.activityTimeLabel = activityTimeLabel;
    this.name = name;
    this.sitemimage = sitemimage;
    this.teamRankViewView = teamRankViewView;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFrItemSesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFrItemSesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wellness_fr_item_ses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFrItemSesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the block with id still set to that
      // view. For example, a layout lacking name stops there after both labels are found, and
      // sitemimage is never searched.
      id = R.id.activity_day_label;
      TextView activityDayLabel = rootView.findViewById(id);
      if (activityDayLabel == null) {
        break missingId;
      }

      id = R.id.activity_time_label;
      TextView activityTimeLabel = rootView.findViewById(id);
      if (activityTimeLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sitemimage;
      ShapeableImageView sitemimage = rootView.findViewById(id);
      if (sitemimage == null) {
        break missingId;
      }

      id = R.id.team_rank_view_view;
      LinearLayout teamRankViewView = rootView.findViewById(id);
      if (teamRankViewView == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is itself a LinearLayout. Any other root type
      // throws ClassCastException even when all six children were found.
      return new MyWellnessFrItemSesItemBinding((LinearLayout) rootView, activityDayLabel,
          activityTimeLabel, name, sitemimage, teamRankViewView, value);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
