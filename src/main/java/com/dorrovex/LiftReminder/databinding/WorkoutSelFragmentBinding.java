/*
 * Binds the workout_sel_fragment layout to typed view fields. inflate loads the layout and passes
 * its root to bind, which looks up the RecyclerView and the TextView by id and builds the binding,
 * or throws naming the first id it could not find. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class WorkoutSelFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleJourneys;

  private WorkoutSelFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull TextView titleJourneys) {
    this.rootView = rootView;
    this.list = list;
    this.titleJourneys = titleJourneys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutSelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutSelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand afterwards, so parent only
    // supplies layout params here; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.workout_sel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutSelFragmentBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still set
    // to that view's id; only a full match returns from inside the block.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_journeys;
      TextView titleJourneys = rootView.findViewById(R.id.title_journeys);
      if (titleJourneys == null) {
        break missingId;
      }

      return new WorkoutSelFragmentBinding((LinearLayout) rootView, list, titleJourneys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
