/*
 * Binds the fourteen required views of the fragment_exercise_start layout to final public fields.
 * Callers get an instance either through inflate, which inflates without attaching, optionally
 * adds the root to a parent, then calls bind, or by calling bind on an existing view. bind checks
 * each ID in a fixed order and reaches the private constructor only when every view is present, so
 * no field of a built instance is null. Otherwise it throws a NullPointerException naming the
 * first ID it could not find.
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
import com.dorrovex.conciergeapp.uiitems.MutedVideoView;

public final class FragmentExerciseStartBinding implements ViewBinding {
  /**
   * The view given to bind; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomPartStartingIn;

  /**
   * A LinearLayout in this layout, while headerStartingIn below and the rest binding's header_play
   * are RelativeLayouts, so each ID's class depends on the layout it comes from.
   */
  @NonNull
  public final LinearLayout headerPlay;

  @NonNull
  public final RelativeLayout headerStartingIn;

  @NonNull
  public final ImageView imageVideoMissing;

  @NonNull
  public final TextView nameExercise;

  @NonNull
  public final TextView textCals;

  @NonNull
  public final TextView textDifficult;

  @NonNull
  public final TextView textNextExCount;

  @NonNull
  public final TextView textSide;

  @NonNull
  public final TextView textStartcount;

  @NonNull
  public final MaterialButton updateStartButton;

  @NonNull
  public final RelativeLayout videoArea;

  /**
   * Declared as the project's MutedVideoView, so the view under video_exercise must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MutedVideoView videoExercise;

  @NonNull
  public final LinearLayout videoMissing;

  /**
   * Only bind calls this, and only with non-null views; the constructor itself validates nothing.
   */
  private FragmentExerciseStartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPartStartingIn, @NonNull LinearLayout headerPlay,
      @NonNull RelativeLayout headerStartingIn, @NonNull ImageView imageVideoMissing,
      @NonNull TextView nameExercise, @NonNull TextView textCals, @NonNull TextView textDifficult,
      @NonNull TextView textNextExCount, @NonNull TextView textSide,
      @NonNull TextView textStartcount, @NonNull MaterialButton updateStartButton,
      @NonNull RelativeLayout videoArea, @NonNull MutedVideoView videoExercise,
      @NonNull LinearLayout videoMissing) {
    this.rootView = rootView;
    this.bottomPartStartingIn = bottomPartStartingIn;
    this.headerPlay = headerPlay;
    this.headerStartingIn = headerStartingIn;
    this.imageVideoMissing = imageVideoMissing;
    this.nameExercise = nameExercise;
    this.textCals = textCals;
    this.textDifficult = textDifficult;
    this.textNextExCount = textNextExCount;
    this.textSide = textSide;
    this.textStartcount = textStartcount;
    this.updateStartButton = updateStartButton;
    this.videoArea = videoArea;
    this.videoExercise = videoExercise;
    this.videoMissing = videoMissing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ XML attributes are not turned into layout parameters and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root instead of parent; parent still lets
    // the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_exercise_start, parent, false);
    // Attaching by hand needs a non-null parent; a null one throws a NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after root has already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseStartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in the order below; the first null result breaks out of this block with id still
    // holding that ID.
    missingId: {
      id = R.id.bottom_part_starting_in;
      // The found view is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException rather than being reported as missing.
      LinearLayout bottomPartStartingIn = rootView.findViewById(id);
      if (bottomPartStartingIn == null) {
        break missingId;
      }

      id = R.id.header_play;
      LinearLayout headerPlay = rootView.findViewById(id);
      if (headerPlay == null) {
        break missingId;
      }

      id = R.id.header_starting_in;
      RelativeLayout headerStartingIn = rootView.findViewById(id);
      if (headerStartingIn == null) {
        break missingId;
      }

      id = R.id.image_video_missing;
      ImageView imageVideoMissing = rootView.findViewById(id);
      if (imageVideoMissing == null) {
        break missingId;
      }

      id = R.id.name_exercise;
      TextView nameExercise = rootView.findViewById(id);
      if (nameExercise == null) {
        break missingId;
      }

      id = R.id.text_cals;
      TextView textCals = rootView.findViewById(id);
      if (textCals == null) {
        break missingId;
      }

      id = R.id.text_difficult;
      TextView textDifficult = rootView.findViewById(id);
      if (textDifficult == null) {
        break missingId;
      }

      id = R.id.text_next_ex_count;
      TextView textNextExCount = rootView.findViewById(id);
      if (textNextExCount == null) {
        break missingId;
      }

      id = R.id.text_side;
      TextView textSide = rootView.findViewById(id);
      if (textSide == null) {
        break missingId;
      }

      id = R.id.text_startcount;
      TextView textStartcount = rootView.findViewById(id);
      if (textStartcount == null) {
        break missingId;
      }

      id = R.id.update_start_button;
      MaterialButton updateStartButton = rootView.findViewById(id);
      if (updateStartButton == null) {
        break missingId;
      }

      id = R.id.video_area;
      RelativeLayout videoArea = rootView.findViewById(id);
      if (videoArea == null) {
        break missingId;
      }

      id = R.id.video_exercise;
      MutedVideoView videoExercise = rootView.findViewById(id);
      if (videoExercise == null) {
        break missingId;
      }

      id = R.id.video_missing;
      LinearLayout videoMissing = rootView.findViewById(id);
      if (videoMissing == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself must be a LinearLayout
      // for this cast.
      return new FragmentExerciseStartBinding((LinearLayout) rootView, bottomPartStartingIn,
          headerPlay, headerStartingIn, imageVideoMissing, nameExercise, textCals, textDifficult,
          textNextExCount, textSide, textStartcount, updateStartButton, videoArea, videoExercise,
          videoMissing);
    }
    // Example: if update_start_button and video_area are both absent, the lookup stops at
    // update_start_button, so only that ID's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
