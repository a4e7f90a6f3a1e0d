/*
 * Binds a wellness_activity_action_item view tree: a LinearLayout root holding two text labels, an
 * info ImageView and a nested LinearLayout. The binding stores references only and sets no text or
 * listeners, so the views are filled by whoever holds the binding after bind returns. A failed
 * lookup surfaces from bind as a NullPointerException naming the first absent id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * View binding for the wellness_activity_action_item layout, with a
 * {@link LinearLayout} as <em>root</em>.
 */
@SuppressWarnings("unused")
public final class WellnessActivityActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getFitName;

  @NonNull
  public final TextView getValue;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout teamRankViewView;

  private WellnessActivityActionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getFitName, @NonNull TextView getValue, @NonNull ImageView infoButton,
      @NonNull LinearLayout teamRankViewView) {
    this.rootView = rootView;
    this.getFitName = getFitName;
    this.getValue = getValue;
    this.infoButton = infoButton;
    this.teamRankViewView = teamRankViewView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessActivityActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessActivityActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's own width and height attributes produce layout params for
    // that ViewGroup type. Adding the view by hand afterwards keeps the returned view the item
    // root rather than the parent.
    @NonNull View root = inflater.inflate(R.layout.wellness_activity_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessActivityActionItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // findViewById searches the root and its descendants, so these children may sit at any depth.
    // The four are checked in field order, starting with get_fit_name, and the first null result
    // ends the search.
    missingId: {
      id = R.id.get_fit_name;
      TextView getFitName = rootView.findViewById(id);
      if (getFitName == null) {
        break missingId;
      }

      id = R.id.get_value;
      TextView getValue = rootView.findViewById(id);
      if (getValue == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.team_rank_view_view;
      LinearLayout teamRankViewView = rootView.findViewById(id);
      if (teamRankViewView == null) {
        break missingId;
      }

      // Every argument is non-null here, because any null result breaks out of the block before
      // this line is reached.
      return new WellnessActivityActionItemBinding((LinearLayout) rootView, getFitName, getValue,
          infoButton, teamRankViewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
