/*
 * Binds begin_workout_fragment, a ScrollView root and twelve views inside it: a MaterialButton, a
 * LinearLayout, eight TextViews, a RecyclerView and an ImageView. Both inflate overloads inflate
 * without attaching and hand the root to bind. bind checks the twelve ids in declaration order and
 * stops at the first absent one, throwing a NullPointerException that names it. Only when every
 * lookup succeeds does it cast the root to ScrollView and pass all views to the constructor, so no
 * field of a built instance is null.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class BeginWorkoutFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton beginWorkoutButton;

  /**
   * Found under R.id.bootom_info; a LinearLayout grouping view that the binding only references.
   */
  @NonNull
  public final LinearLayout bootomInfo;

  /**
   * The binding sets no text on idAvgMin or its label; both are plain references to the views in
   * the layout.
   */
  @NonNull
  public final TextView idAvgMin;

  @NonNull
  public final TextView idAvgMinLabel;

  @NonNull
  public final TextView idIntensity;

  @NonNull
  public final TextView idIntensityLabel;

  @NonNull
  public final TextView idLevel;

  @NonNull
  public final TextView idLevelLabel;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelNumbers;

  /**
   * The binding attaches no adapter or layout manager; it only stores the RecyclerView found under
   * R.id.list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView splashImageId;

  /**
   * The parameter order matches both the field order and the argument order in bind. Because eight
   * parameters share the TextView type, swapping two of them would still compile yet wire the
   * wrong views to fields.
   */
  private BeginWorkoutFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton beginWorkoutButton, @NonNull LinearLayout bootomInfo,
      @NonNull TextView idAvgMin, @NonNull TextView idAvgMinLabel, @NonNull TextView idIntensity,
      @NonNull TextView idIntensityLabel, @NonNull TextView idLevel,
      @NonNull TextView idLevelLabel, @NonNull TextView labelName, @NonNull TextView labelNumbers,
      @NonNull RecyclerView list, @NonNull ImageView splashImageId) {
    this.rootView = rootView;
    this.beginWorkoutButton = beginWorkoutButton;
    this.bootomInfo = bootomInfo;
    this.idAvgMin = idAvgMin;
    this.idAvgMinLabel = idAvgMinLabel;
    this.idIntensity = idIntensity;
    this.idIntensityLabel = idIntensityLabel;
    this.idLevel = idLevel;
    this.idLevelLabel = idLevelLabel;
    this.labelName = labelName;
    this.labelNumbers = labelNumbers;
    this.list = list;
    this.splashImageId = splashImageId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeginWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the ScrollView root comes back detached without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeginWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new ScrollView rather than parent; bind
    // relies on receiving that root.
    View root = inflater.inflate(R.layout.begin_workout_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeginWorkoutFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks follow the constructor's parameter order. For example, if id_level and label_name
      // are both absent, the block exits at id_level, the seventh check, and label_name is never
      // looked up.
      id = R.id.begin_workout_button;
      MaterialButton beginWorkoutButton = rootView.findViewById(id);
      if (beginWorkoutButton == null) {
        break missingId;
      }

      id = R.id.bootom_info;
      LinearLayout bootomInfo = rootView.findViewById(id);
      if (bootomInfo == null) {
        break missingId;
      }

      id = R.id.id_avg_min;
      TextView idAvgMin = rootView.findViewById(id);
      if (idAvgMin == null) {
        break missingId;
      }

      id = R.id.id_avg_min_label;
      TextView idAvgMinLabel = rootView.findViewById(id);
      if (idAvgMinLabel == null) {
        break missingId;
      }

      // Each lookup searches rootView and all of its descendants, so these TextViews may be nested
      // at any depth inside the ScrollView.
      id = R.id.id_intensity;
      TextView idIntensity = rootView.findViewById(id);
      if (idIntensity == null) {
        break missingId;
      }

      id = R.id.id_intensity_label;
      TextView idIntensityLabel = rootView.findViewById(id);
      if (idIntensityLabel == null) {
        break missingId;
      }

      id = R.id.id_level;
      TextView idLevel = rootView.findViewById(id);
      if (idLevel == null) {
        break missingId;
      }

      id = R.id.id_level_label;
      TextView idLevelLabel = rootView.findViewById(id);
      if (idLevelLabel == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_numbers;
      TextView labelNumbers = rootView.findViewById(id);
      if (labelNumbers == null) {
        break missingId;
      }

      // R.id.list is also used by AddOtherActivityFragmentBinding, but findViewById searches only
      // under this rootView, so the two layouts' views do not mix.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // This is the last required view; passing this check means all twelve were found.
      id = R.id.splash_image_id;
      ImageView splashImageId = rootView.findViewById(id);
      if (splashImageId == null) {
        break missingId;
      }

      // The ScrollView cast is unchecked and happens only after all lookups, so a missing view is
      // reported before a wrong root type.
      return new BeginWorkoutFragmentBinding((ScrollView) rootView, beginWorkoutButton, bootomInfo,
          idAvgMin, idAvgMinLabel, idIntensity, idIntensityLabel, idLevel, idLevelLabel, labelName,
          labelNumbers, list, splashImageId);
    }
    // The id left by the failed step is resolved to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
