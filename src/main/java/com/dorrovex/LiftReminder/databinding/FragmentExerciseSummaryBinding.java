/*
 * Binds the fragment_exercise_summary layout, a RelativeLayout root with one button and three text
 * views, to typed fields. The inflate overloads create the layout and delegate to bind. bind
 * resolves each child id in order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentExerciseSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton goToWorkoutButton;

  @NonNull
  public final TextView labelGjob;

  @NonNull
  public final TextView textCalories;

  @NonNull
  public final TextView textTime;

  private FragmentExerciseSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton goToWorkoutButton, @NonNull TextView labelGjob,
      @NonNull TextView textCalories, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.goToWorkoutButton = goToWorkoutButton;
    this.labelGjob = labelGjob;
    this.textCalories = textCalories;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root even when a parent is given. The
    // parent, if any, only shapes layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_exercise_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break on the first null lookup leaves the block with id set to that view's id. For
    // example, if text_calories is absent, the message names text_calories and text_time is never
    // looked up.
    missingId: {
      id = R.id.go_to_workout_button;
      MaterialButton goToWorkoutButton = rootView.findViewById(id);
      if (goToWorkoutButton == null) {
        break missingId;
      }

      id = R.id.label_gjob;
      TextView labelGjob = rootView.findViewById(id);
      if (labelGjob == null) {
        break missingId;
      }

      id = R.id.text_calories;
      TextView textCalories = rootView.findViewById(id);
      if (textCalories == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a RelativeLayout or this
      // cast throws.
      return new FragmentExerciseSummaryBinding((RelativeLayout) rootView, goToWorkoutButton,
          labelGjob, textCalories, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
