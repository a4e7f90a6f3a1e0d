/*
 * Wraps the my_wellness_fr_item_bses_item layout, a LinearLayout root holding five TextViews, a
 * ShapeableImageView and a nested LinearLayout, all exposed as public final fields. The inflate
 * overloads create the tree from the layout resource and give the new root to bind. bind looks up
 * the seven children one after another. The first one not found ends the search and is named in a
 * NullPointerException, so a returned binding always has every field set.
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

public final class MyWellnessFrItemBsesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityDayLabel;

  @NonNull
  public final TextView activityTimeLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final ShapeableImageView sitemimage;

  @NonNull
  public final LinearLayout teamRankViewView;

  @NonNull
  public final TextView value;

  private MyWellnessFrItemBsesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDayLabel, @NonNull TextView activityTimeLabel,
      @NonNull TextView name, @NonNull TextView pointsLabel,
      @NonNull ShapeableImageView sitemimage, @NonNull LinearLayout teamRankViewView,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.activityDayLabel = activityDayLabel;
    this.activityTimeLabel = activityTimeLabel;
    this.name = name;
    this.pointsLabel = pointsLabel;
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
  public static MyWellnessFrItemBsesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFrItemBsesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The inflater never attaches, so root is
    // always the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.my_wellness_fr_item_bses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFrItemBsesItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw; falling through to the return
    // requires all seven views.
    missingId: {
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

      id = R.id.points_label;
      TextView pointsLabel = rootView.findViewById(id);
      if (pointsLabel == null) {
        break missingId;
      }

      id = R.id.sitemimage;
      ShapeableImageView sitemimage = rootView.findViewById(id);
      if (sitemimage == null) {
        break missingId;
      }

      // findViewById's generic result is cast to LinearLayout at this assignment, so a different
      // widget type under this ID raises ClassCastException.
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

      return new MyWellnessFrItemBsesItemBinding((LinearLayout) rootView, activityDayLabel,
          activityTimeLabel, name, pointsLabel, sitemimage, teamRankViewView, value);
    }
    // For example, if only points_label is absent, the three earlier lookups succeed, id is left
    // at R.id.points_label, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
