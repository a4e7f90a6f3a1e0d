/*
 * Binds fragment_add_other_a2_item, a LinearLayout row made of an icon, a label and two
 * AppCompatRadioButtons named radioDuration and radioSteps. Callers inflate it, with or without a
 * parent, or bind an existing view. bind checks the four children in order and either builds the
 * binding or throws, naming the first child it could not find.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentAddOtherA2ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final AppCompatRadioButton radioDuration;

  @NonNull
  public final AppCompatRadioButton radioSteps;

  private FragmentAddOtherA2ItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView labelName, @NonNull AppCompatRadioButton radioDuration,
      @NonNull AppCompatRadioButton radioSteps) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelName = labelName;
    this.radioDuration = radioDuration;
    this.radioSteps = radioSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOtherA2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout parameters and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOtherA2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the root is bound the same way
    // whether or not it ends up in parent.
    View root = inflater.inflate(R.layout.fragment_add_other_a2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOtherA2ItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      // Each lookup assigns id first, so a break at any point leaves id naming the view that just
      // failed.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.radio_duration;
      // findViewById's result is cast to the declared type. A view with this id that is not an
      // AppCompatRadioButton throws ClassCastException rather than taking the missing-view path.
      AppCompatRadioButton radioDuration = rootView.findViewById(id);
      if (radioDuration == null) {
        break missingId;
      }

      // radio_steps is checked last. The code never checks which radio button is selected; it only
      // requires both to exist.
      id = R.id.radio_steps;
      AppCompatRadioButton radioSteps = rootView.findViewById(id);
      if (radioSteps == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a non-LinearLayout root with all children
      // present fails with ClassCastException here.
      return new FragmentAddOtherA2ItemBinding((LinearLayout) rootView, icon, labelName,
          radioDuration, radioSteps);
    }
    // getResourceName gives the package:type/name form of the id, e.g.
    // com.dorrovex.LiftReminder:id/radio_steps for a missing radio_steps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
