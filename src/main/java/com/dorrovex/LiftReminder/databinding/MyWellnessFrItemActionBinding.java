/*
 * Wraps the my_wellness_fr_item_action layout, a LinearLayout root holding two MaterialButtons
 * that callers reach as addotherActivitiesButton and startAWorkoutButton. inflate produces the
 * view tree and hands its root to bind. bind finds both buttons by ID and returns a binding only
 * if both exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class MyWellnessFrItemActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addotherActivitiesButton;

  @NonNull
  public final MaterialButton startAWorkoutButton;

  private MyWellnessFrItemActionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addotherActivitiesButton,
      @NonNull MaterialButton startAWorkoutButton) {
    this.rootView = rootView;
    this.addotherActivitiesButton = addotherActivitiesButton;
    this.startAWorkoutButton = startAWorkoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFrItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters are generated for the root, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFrItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wellness_fr_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFrItemActionBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are looked up in order, so if both are missing only addother_activities_button
    // is reported.
    missingId: {
      id = R.id.addother_activities_button;
      MaterialButton addotherActivitiesButton = rootView.findViewById(id);
      if (addotherActivitiesButton == null) {
        break missingId;
      }

      id = R.id.start_a_workout_button;
      MaterialButton startAWorkoutButton = rootView.findViewById(id);
      if (startAWorkoutButton == null) {
        break missingId;
      }

      return new MyWellnessFrItemActionBinding((LinearLayout) rootView, addotherActivitiesButton,
          startAWorkoutButton);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
