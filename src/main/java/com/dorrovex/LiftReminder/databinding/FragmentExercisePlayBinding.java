/*
 * Holds direct references to the twenty views of the fragment_exercise_play layout, so callers
 * reach them without repeating lookups. A caller either inflates the layout through an inflate
 * overload, which always ends in bind, or passes an already inflated view straight to bind. bind
 * resolves every required ID under the given root and calls the private constructor only when all
 * of them are found. As a result, every public field of a built instance is final and non-null.
 * getRoot hands back the LinearLayout that was bound.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentExercisePlayBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bootomPartPlay;

  @NonNull
  public final LinearLayout bootomPartPlaycmd;

  @NonNull
  public final TextView expRepText;

  /**
   * Typed as a LinearLayout here, while the rest binding in this package types its header_play as
   * a RelativeLayout, so code that shares the ID across both screens must not assume one class.
   */
  @NonNull
  public final LinearLayout headerPlay;

  @NonNull
  public final ImageView imageNextExercise;

  @NonNull
  public final ImageView imageVideoMissing;

  @NonNull
  public final TextView nameExercise;

  @NonNull
  public final LinearLayout nextExercise;

  @NonNull
  public final TextView nextExerciseLabel;

  @NonNull
  public final TextView nextExerciseName;

  @NonNull
  public final TextView textDifficult;

  @NonNull
  public final TextView textExercisePlaycount;

  @NonNull
  public final TextView textSide;

  @NonNull
  public final TextView timerPaused;

  @NonNull
  public final TextView txtPlace;

  @NonNull
  public final MaterialButton updateNextButton;

  @NonNull
  public final ImageButton updatePlaypauseButton;

  @NonNull
  public final RelativeLayout videoArea;

  /**
   * Declared as the project's MutedVideoView, so the view with ID video_exercise must be of that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MutedVideoView videoExercise;

  @NonNull
  public final LinearLayout videoMissing;

  /**
   * Private, so bind is the only way to build an instance; it only stores references and does no
   * checks of its own, relying on bind never to pass null.
   */
  private FragmentExercisePlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bootomPartPlay, @NonNull LinearLayout bootomPartPlaycmd,
      @NonNull TextView expRepText, @NonNull LinearLayout headerPlay,
      @NonNull ImageView imageNextExercise, @NonNull ImageView imageVideoMissing,
      @NonNull TextView nameExercise, @NonNull LinearLayout nextExercise,
      @NonNull TextView nextExerciseLabel, @NonNull TextView nextExerciseName,
      @NonNull TextView textDifficult, @NonNull TextView textExercisePlaycount,
      @NonNull TextView textSide, @NonNull TextView timerPaused, @NonNull TextView txtPlace,
      @NonNull MaterialButton updateNextButton, @NonNull ImageButton updatePlaypauseButton,
      @NonNull RelativeLayout videoArea, @NonNull MutedVideoView videoExercise,
      @NonNull LinearLayout videoMissing) {
    this.rootView = rootView;
    this.bootomPartPlay = bootomPartPlay;
    this.bootomPartPlaycmd = bootomPartPlaycmd;
    this.expRepText = expRepText;
    this.headerPlay = headerPlay;
    this.imageNextExercise = imageNextExercise;
    this.imageVideoMissing = imageVideoMissing;
    this.nameExercise = nameExercise;
    this.nextExercise = nextExercise;
    this.nextExerciseLabel = nextExerciseLabel;
    this.nextExerciseName = nextExerciseName;
    this.textDifficult = textDifficult;
    this.textExercisePlaycount = textExercisePlaycount;
    this.textSide = textSide;
    this.timerPaused = timerPaused;
    this.txtPlace = txtPlace;
    this.updateNextButton = updateNextButton;
    this.updatePlaypauseButton = updatePlaypauseButton;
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
  public static FragmentExercisePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from, so the
    // layout_ attributes on the XML root are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. parent is still passed so that the root gets layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_exercise_play, parent, false);
    // Attachment is done here by hand; a null parent with attachToParent true throws a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view is reported only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExercisePlayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Every lookup sits inside this labeled block, and each failed check breaks out with id still
    // set to the ID just tried. Breaking out skips the constructor and falls through to the error
    // path.
    missingId: {
      id = R.id.bootom_part_play;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type, so a view with this ID but another class raises ClassCastException instead of the
      // missing-view error.
      LinearLayout bootomPartPlay = rootView.findViewById(id);
      if (bootomPartPlay == null) {
        break missingId;
      }

      id = R.id.bootom_part_playcmd;
      LinearLayout bootomPartPlaycmd = rootView.findViewById(id);
      if (bootomPartPlaycmd == null) {
        break missingId;
      }

      id = R.id.exp_rep_text;
      TextView expRepText = rootView.findViewById(id);
      if (expRepText == null) {
        break missingId;
      }

      id = R.id.header_play;
      LinearLayout headerPlay = rootView.findViewById(id);
      if (headerPlay == null) {
        break missingId;
      }

      id = R.id.image_next_exercise;
      ImageView imageNextExercise = rootView.findViewById(id);
      if (imageNextExercise == null) {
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

      id = R.id.text_difficult;
      TextView textDifficult = rootView.findViewById(id);
      if (textDifficult == null) {
        break missingId;
      }

      id = R.id.text_exercise_playcount;
      TextView textExercisePlaycount = rootView.findViewById(id);
      if (textExercisePlaycount == null) {
        break missingId;
      }

      id = R.id.text_side;
      TextView textSide = rootView.findViewById(id);
      if (textSide == null) {
        break missingId;
      }

      id = R.id.timer_paused;
      TextView timerPaused = rootView.findViewById(id);
      if (timerPaused == null) {
        break missingId;
      }

      id = R.id.txt_place;
      TextView txtPlace = rootView.findViewById(id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.update_next_button;
      MaterialButton updateNextButton = rootView.findViewById(id);
      if (updateNextButton == null) {
        break missingId;
      }

      id = R.id.update_playpause_button;
      ImageButton updatePlaypauseButton = rootView.findViewById(id);
      if (updatePlaypauseButton == null) {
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

      // Reached only when all twenty lookups succeeded; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentExercisePlayBinding((LinearLayout) rootView, bootomPartPlay,
          bootomPartPlaycmd, expRepText, headerPlay, imageNextExercise, imageVideoMissing,
          nameExercise, nextExercise, nextExerciseLabel, nextExerciseName, textDifficult,
          textExercisePlaycount, textSide, timerPaused, txtPlace, updateNextButton,
          updatePlaypauseButton, videoArea, videoExercise, videoMissing);
    }
    // Example: if text_side is absent, id still equals R.id.text_side, so getResourceName yields
    // the package:id/text_side form and the message names that entry. When several views are
    // absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
