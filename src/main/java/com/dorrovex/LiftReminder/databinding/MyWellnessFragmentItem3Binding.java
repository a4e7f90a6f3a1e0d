/*
 * Binds the my_wellness_fragment_item3 layout: two TextViews, an ImageView and a nested
 * LinearLayout under a LinearLayout root. bind locates each by id and builds the instance, and
 * both inflate overloads reach bind, so the four public fields are set once and never null
 * afterwards.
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

public final class MyWellnessFragmentItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getFitName;

  @NonNull
  public final TextView getValue;

  /**
   * Shares the info_button id with the item2 and fragment2 layouts. Each binding searches only its
   * own root, so the views stay distinct.
   */
  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout teamRankViewView;

  private MyWellnessFragmentItem3Binding(@NonNull LinearLayout rootView,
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
  public static MyWellnessFragmentItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFragmentItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_wellness_fragment_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFragmentItem3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searched in the order get_fit_name, get_value, info_button, team_rank_view_view. A layout
      // missing both get_value and info_button reports only get_value, the first failure.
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

      // The cast assumes the root itself is a LinearLayout; otherwise ClassCastException follows
      // the four successful lookups.
      return new MyWellnessFragmentItem3Binding((LinearLayout) rootView, getFitName, getValue,
          infoButton, teamRankViewView);
    }
    // Reached only by break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
