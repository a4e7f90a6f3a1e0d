/*
 * Holds typed references to the views of the fragment_exercise_summary2 layout, so callers use
 * fields instead of repeated findViewById calls. Either inflate overload creates the layout and
 * passes its root to bind. bind can also be called directly on a root inflated elsewhere. It looks
 * up sixteen child ids in a fixed order and builds the instance through the private constructor.
 * Every field is final and set once, and getRoot returns the RelativeLayout that was bound.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentExerciseSummary2Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot, whose return type
   * narrows ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commentsArea;

  @NonNull
  public final MaterialButton goToSendfeedbackButton;

  @NonNull
  public final LinearLayout intensityArea;

  @NonNull
  public final TextView labelGjob;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final Button levelPerfect;

  @NonNull
  public final Button levelTooeasy;

  @NonNull
  public final Button levelToohard;

  /**
   * Declared as EditText, so the checked cast at the assignment in bind throws ClassCastException
   * if the view found at message_note is not an EditText.
   */
  @NonNull
  public final EditText messageNote;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final LinearLayout starsBar;

  @NonNull
  public final TextView textCalories;

  @NonNull
  public final TextView textHow;

  @NonNull
  public final TextView textIntensity;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final LinearLayout textValues;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private FragmentExerciseSummary2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commentsArea, @NonNull MaterialButton goToSendfeedbackButton,
      @NonNull LinearLayout intensityArea, @NonNull TextView labelGjob, @NonNull TextView labelNote,
      @NonNull Button levelPerfect, @NonNull Button levelTooeasy, @NonNull Button levelToohard,
      @NonNull EditText messageNote, @NonNull RatingBar rating, @NonNull LinearLayout starsBar,
      @NonNull TextView textCalories, @NonNull TextView textHow, @NonNull TextView textIntensity,
      @NonNull TextView textTime, @NonNull LinearLayout textValues) {
    this.rootView = rootView;
    this.commentsArea = commentsArea;
    this.goToSendfeedbackButton = goToSendfeedbackButton;
    this.intensityArea = intensityArea;
    this.labelGjob = labelGjob;
    this.labelNote = labelNote;
    this.levelPerfect = levelPerfect;
    this.levelTooeasy = levelTooeasy;
    this.levelToohard = levelToohard;
    this.messageNote = messageNote;
    this.rating = rating;
    this.starsBar = starsBar;
    this.textCalories = textCalories;
    this.textHow = textHow;
    this.textIntensity = textIntensity;
    this.textTime = textTime;
    this.textValues = textValues;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseSummary2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent-derived layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because, when it is true, the inflater returns the parent
    // instead of the layout root and bind would search from the wrong view. A non-null parent is
    // still used by the inflater to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_exercise_summary2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but the lookups start at root, so the parent's other
      // children are never searched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseSummary2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first failed lookup breaks out of this block, skips the return and reaches the throw
    // below with id still holding the missing view's id. For example, if message_note is absent,
    // the eight lookups before it succeed, the exception names message_note, and the seven views
    // after it are never looked up.
    missingId: {
      id = R.id.comments_area;
      LinearLayout commentsArea = rootView.findViewById(id);
      if (commentsArea == null) {
        break missingId;
      }

      id = R.id.go_to_sendfeedback_button;
      MaterialButton goToSendfeedbackButton = rootView.findViewById(id);
      if (goToSendfeedbackButton == null) {
        break missingId;
      }

      id = R.id.intensity_area;
      LinearLayout intensityArea = rootView.findViewById(id);
      if (intensityArea == null) {
        break missingId;
      }

      id = R.id.label_gjob;
      TextView labelGjob = rootView.findViewById(id);
      if (labelGjob == null) {
        break missingId;
      }

      id = R.id.label_note;
      TextView labelNote = rootView.findViewById(id);
      if (labelNote == null) {
        break missingId;
      }

      id = R.id.level_perfect;
      Button levelPerfect = rootView.findViewById(id);
      if (levelPerfect == null) {
        break missingId;
      }

      id = R.id.level_tooeasy;
      Button levelTooeasy = rootView.findViewById(id);
      if (levelTooeasy == null) {
        break missingId;
      }

      id = R.id.level_toohard;
      Button levelToohard = rootView.findViewById(id);
      if (levelToohard == null) {
        break missingId;
      }

      id = R.id.message_note;
      EditText messageNote = rootView.findViewById(id);
      if (messageNote == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.stars_bar;
      LinearLayout starsBar = rootView.findViewById(id);
      if (starsBar == null) {
        break missingId;
      }

      id = R.id.text_calories;
      TextView textCalories = rootView.findViewById(id);
      if (textCalories == null) {
        break missingId;
      }

      id = R.id.text_how;
      TextView textHow = rootView.findViewById(id);
      if (textHow == null) {
        break missingId;
      }

      id = R.id.text_intensity;
      TextView textIntensity = rootView.findViewById(id);
      if (textIntensity == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_values;
      LinearLayout textValues = rootView.findViewById(id);
      if (textValues == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The root must be a RelativeLayout,
      // otherwise this cast throws ClassCastException.
      return new FragmentExerciseSummary2Binding((RelativeLayout) rootView, commentsArea,
          goToSendfeedbackButton, intensityArea, labelGjob, labelNote, levelPerfect, levelTooeasy,
          levelToohard, messageNote, rating, starsBar, textCalories, textHow, textIntensity,
          textTime, textValues);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes an exception rather than a null field, so no partly bound instance is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
