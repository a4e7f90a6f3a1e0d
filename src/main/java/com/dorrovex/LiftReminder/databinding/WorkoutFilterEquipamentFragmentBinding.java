/*
 * Binds the workout_filter_equipament_fragment layout, holding its LinearLayout root, an inner
 * LinearLayout named linlist, a RecyclerView and a title TextView. Both inflate overloads produce
 * a view tree and pass it to bind. bind resolves the three children in order and either builds the
 * binding through the private constructor or throws, naming the missing id.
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

/**
 * View binding for the workout_filter_equipament_fragment layout, with a
 * {@link LinearLayout} as <em>root</em>.
 */
@SuppressWarnings("unused")
public final class WorkoutFilterEquipamentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linlist;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleEq;

  private WorkoutFilterEquipamentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linlist, @NonNull RecyclerView list, @NonNull TextView titleEq) {
    this.rootView = rootView;
    this.linlist = linlist;
    this.list = list;
    this.titleEq = titleEq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutFilterEquipamentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutFilterEquipamentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // parent. The call still returns the root itself, which is the LinearLayout that bind casts.
    @NonNull View root = inflater.inflate(R.layout.workout_filter_equipament_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutFilterEquipamentFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The order is linlist, list, then title_eq. Because id is overwritten before each search, the
    // reported name is the first missing one in this order; if only title_eq is absent, title_eq
    // is reported.
    missingId: {
      id = R.id.linlist;
      LinearLayout linlist = rootView.findViewById(id);
      if (linlist == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_eq;
      TextView titleEq = rootView.findViewById(id);
      if (titleEq == null) {
        break missingId;
      }

      return new WorkoutFilterEquipamentFragmentBinding((LinearLayout) rootView, linlist, list,
          titleEq);
    }
    // The message uses the resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
