/*
 * Binds the workout_end_fragment layout: a LinearLayout root with an ImageView, a MaterialButton
 * and six TextViews, each exposed as a public final field. inflate builds the layout, optionally
 * adds it to a parent and passes it to bind. bind resolves every child by id and throws on the
 * first one missing.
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

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

/**
 * View binding for the workout_end_fragment layout, with a
 * {@link LinearLayout} as <em>root</em>.
 */
@SuppressWarnings("unused")
public final class WorkoutEndFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MaterialButton journeyStartButton;

  @NonNull
  public final TextView textFinishReady;

  @NonNull
  public final TextView titleCongrat;

  @NonNull
  public final TextView titleDbjourneyType;

  @NonNull
  public final TextView woCaloriesBurned;

  @NonNull
  public final TextView woCopleted;

  @NonNull
  public final TextView woTotalTime;

  /**
   * Private and called only from bind after every lookup has succeeded, so no field can hold null.
   * The argument order matches the field order.
   */
  private WorkoutEndFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull MaterialButton journeyStartButton, @NonNull TextView textFinishReady,
      @NonNull TextView titleCongrat, @NonNull TextView titleDbjourneyType,
      @NonNull TextView woCaloriesBurned, @NonNull TextView woCopleted,
      @NonNull TextView woTotalTime) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.journeyStartButton = journeyStartButton;
    this.textFinishReady = textFinishReady;
    this.titleCongrat = titleCongrat;
    this.titleDbjourneyType = titleDbjourneyType;
    this.woCaloriesBurned = woCaloriesBurned;
    this.woCopleted = woCopleted;
    this.woTotalTime = woTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching; the returned root is not in any hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It only has to be non-null when attachToParent is true, because
    // addView is then called on it.
    @NonNull View root = inflater.inflate(R.layout.workout_end_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutEndFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Eight lookups run in field order. If journey_start_button and wo_total_time are both
    // missing, id holds the journey_start_button id at the break, because the later lookups never
    // run.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.journey_start_button;
      // findViewById is generic, so a view with this id that is not a MaterialButton fails with
      // ClassCastException at the assignment rather than returning null.
      MaterialButton journeyStartButton = rootView.findViewById(id);
      if (journeyStartButton == null) {
        break missingId;
      }

      id = R.id.text_finish_ready;
      TextView textFinishReady = rootView.findViewById(id);
      if (textFinishReady == null) {
        break missingId;
      }

      id = R.id.title_congrat;
      TextView titleCongrat = rootView.findViewById(id);
      if (titleCongrat == null) {
        break missingId;
      }

      id = R.id.title_dbjourney_type;
      TextView titleDbjourneyType = rootView.findViewById(id);
      if (titleDbjourneyType == null) {
        break missingId;
      }

      id = R.id.wo_calories_burned;
      TextView woCaloriesBurned = rootView.findViewById(id);
      if (woCaloriesBurned == null) {
        break missingId;
      }

      id = R.id.wo_copleted;
      TextView woCopleted = rootView.findViewById(id);
      if (woCopleted == null) {
        break missingId;
      }

      id = R.id.wo_total_time;
      TextView woTotalTime = rootView.findViewById(id);
      if (woTotalTime == null) {
        break missingId;
      }

      return new WorkoutEndFragmentBinding((LinearLayout) rootView, imageView1, journeyStartButton,
          textFinishReady, titleCongrat, titleDbjourneyType, woCaloriesBurned, woCopleted,
          woTotalTime);
    }
    // Throwing here, instead of returning a binding with a null field, keeps every public field
    // non-null as annotated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
