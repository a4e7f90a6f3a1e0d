/*
 * Binds the thirteen required views of the fragment_exercise_rest layout to final public fields,
 * with the same flow as the other bindings here. inflate inflates without attaching, optionally
 * adds the root to a parent, then calls bind. bind looks up each ID in a fixed order and builds
 * the instance only when none is missing; otherwise it throws naming the first absent ID.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentExerciseRestBinding implements ViewBinding {
  /**
   * The bound root; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bootomPartPlay;

  @NonNull
  public final LinearLayout bottomPartRest;

  /**
   * A RelativeLayout here, whereas the play and start bindings type their header_play as a
   * LinearLayout; the same ID maps to different classes per layout.
   */
  @NonNull
  public final RelativeLayout headerPlay;

  @NonNull
  public final ImageView imageNextExercise;

  @NonNull
  public final ImageView imageRest;

  @NonNull
  public final LinearLayout nextExercise;

  @NonNull
  public final TextView nextExerciseLabel;

  @NonNull
  public final TextView nextExerciseName;

  @NonNull
  public final LinearLayout restArea;

  @NonNull
  public final MaterialButton restButton;

  @NonNull
  public final TextView restMessage;

  @NonNull
  public final TextView textCals;

  @NonNull
  public final TextView textExercisePlaycount;

  /**
   * Private constructor reached only from bind, which guarantees every argument is non-null.
   */
  private FragmentExerciseRestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bootomPartPlay, @NonNull LinearLayout bottomPartRest,
      @NonNull RelativeLayout headerPlay, @NonNull ImageView imageNextExercise,
      @NonNull ImageView imageRest, @NonNull LinearLayout nextExercise,
      @NonNull TextView nextExerciseLabel, @NonNull TextView nextExerciseName,
      @NonNull LinearLayout restArea, @NonNull MaterialButton restButton,
      @NonNull TextView restMessage, @NonNull TextView textCals,
      @NonNull TextView textExercisePlaycount) {
    this.rootView = rootView;
    this.bootomPartPlay = bootomPartPlay;
    this.bottomPartRest = bottomPartRest;
    this.headerPlay = headerPlay;
    this.imageNextExercise = imageNextExercise;
    this.imageRest = imageRest;
    this.nextExercise = nextExercise;
    this.nextExerciseLabel = nextExerciseLabel;
    this.nextExerciseName = nextExerciseName;
    this.restArea = restArea;
    this.restButton = restButton;
    this.restMessage = restMessage;
    this.textCals = textCals;
    this.textExercisePlaycount = textExercisePlaycount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseRestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout parameters are built for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so the returned view is the layout root itself; passing
    // parent only lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_exercise_rest, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view failure in bind happens after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseRestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each null check breaks out of this block, leaving id equal to the lookup that failed;
    // falling off the end without returning is only possible through such a break.
    missingId: {
      id = R.id.bootom_part_play;
      // The result of findViewById is cast to the declared type, so a view of the wrong class
      // under this ID throws ClassCastException here.
      LinearLayout bootomPartPlay = rootView.findViewById(id);
      if (bootomPartPlay == null) {
        break missingId;
      }

      id = R.id.bottom_part_rest;
      LinearLayout bottomPartRest = rootView.findViewById(id);
      if (bottomPartRest == null) {
        break missingId;
      }

      id = R.id.header_play;
      RelativeLayout headerPlay = rootView.findViewById(id);
      if (headerPlay == null) {
        break missingId;
      }

      id = R.id.image_next_exercise;
      ImageView imageNextExercise = rootView.findViewById(id);
      if (imageNextExercise == null) {
        break missingId;
      }

      id = R.id.image_rest;
      ImageView imageRest = rootView.findViewById(id);
      if (imageRest == null) {
        break missingId;
      }

      id = R.id.next_exercise;
      LinearLayout nextExercise = rootView.findViewById(id);
      if (nextExercise == null) {
        break missingId;
      }

      id = R.id.next_exercise_label;
      TextView nextExerciseLabel = rootView.findViewById(id);
      if (nextExerciseLabel == null) {
        break missingId;
      }

      id = R.id.next_exercise_name;
      TextView nextExerciseName = rootView.findViewById(id);
      if (nextExerciseName == null) {
        break missingId;
      }

      id = R.id.rest_area;
      LinearLayout restArea = rootView.findViewById(id);
      if (restArea == null) {
        break missingId;
      }

      id = R.id.rest_button;
      MaterialButton restButton = rootView.findViewById(id);
      if (restButton == null) {
        break missingId;
      }

      id = R.id.rest_message;
      TextView restMessage = rootView.findViewById(id);
      if (restMessage == null) {
        break missingId;
      }

      id = R.id.text_cals;
      TextView textCals = rootView.findViewById(id);
      if (textCals == null) {
        break missingId;
      }

      id = R.id.text_exercise_playcount;
      TextView textExercisePlaycount = rootView.findViewById(id);
      if (textExercisePlaycount == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the cast to LinearLayout requires the
      // layout's root to be one.
      return new FragmentExerciseRestBinding((LinearLayout) rootView, bootomPartPlay,
          bottomPartRest, headerPlay, imageNextExercise, imageRest, nextExercise,
          nextExerciseLabel, nextExerciseName, restArea, restButton, restMessage, textCals,
          textExercisePlaycount);
    }
    // The name comes from the ID left in id, e.g. a missing rest_button gives a message ending in
    // its package:id/rest_button form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
