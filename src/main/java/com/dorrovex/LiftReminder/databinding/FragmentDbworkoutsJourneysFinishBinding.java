/*
 * Binds the fragment_dbworkouts_journeys_finish layout: a LinearLayout root holding an ImageView,
 * a MaterialButton and six TextViews. Both inflate overloads funnel into bind, which resolves the
 * eight children by id in order and builds the binding only when all are present; otherwise it
 * throws NullPointerException naming the first missing id.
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

public final class FragmentDbworkoutsJourneysFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Typed as MaterialButton from the material components library, so its material-specific setters
   * are available without a cast.
   */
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
   * The eight child views arrive in the same order as the fields; the six TextViews sit next to
   * each other, so swapping two of them in the call from bind would still compile.
   */
  private FragmentDbworkoutsJourneysFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull MaterialButton journeyStartButton,
      @NonNull TextView textFinishReady, @NonNull TextView titleCongrat,
      @NonNull TextView titleDbjourneyType, @NonNull TextView woCaloriesBurned,
      @NonNull TextView woCopleted, @NonNull TextView woTotalTime) {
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
  public static FragmentDbworkoutsJourneysFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout params; the binding is still
    // complete, and getRoot() can be added to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsJourneysFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root rather than parent, which bind needs as
    // its search root.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_journeys_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsJourneysFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so this same id also appears in the
      // fragment_dbworkouts_journeys_get binding; each lookup is scoped to this rootView's tree
      // alone.
      id = R.id.journey_start_button;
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

      return new FragmentDbworkoutsJourneysFinishBinding((LinearLayout) rootView, imageView1,
          journeyStartButton, textFinishReady, titleCongrat, titleDbjourneyType, woCaloriesBurned,
          woCopleted, woTotalTime);
    }
    // id still holds the value last assigned before the break, so the message names exactly the
    // view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
