/*
 * Binds the my_wellness_fragment_item7 layout: a LinearLayout root holding three text views, an
 * image view and a nested LinearLayout. bind resolves the five children in a fixed order and stops
 * at the first one missing, naming that id in the thrown exception, so a constructed binding has
 * every field non-null. The fields are public and final, so callers read views straight off the
 * binding after inflate or bind.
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

public final class MyWellnessFragmentItem7Binding implements ViewBinding {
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

  @NonNull
  public final TextView timeValue;

  private MyWellnessFragmentItem7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView getFitName, @NonNull TextView getValue, @NonNull ImageView infoButton,
      @NonNull LinearLayout teamRankViewView, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.getFitName = getFitName;
    this.getValue = getValue;
    this.infoButton = infoButton;
    this.teamRankViewView = teamRankViewView;
    this.timeValue = timeValue;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFragmentItem7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFragmentItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item layout itself, not the parent, which bind needs
    // as its root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.my_wellness_fragment_item7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFragmentItem7Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    // Because id is reassigned before each lookup, after a break it still holds the id that
    // failed; for example, if get_value is absent, the message names get_value even though
    // get_fit_name was found.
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

      id = R.id.time_value;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new MyWellnessFragmentItem7Binding((LinearLayout) rootView, getFitName, getValue,
          infoButton, teamRankViewView, timeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
