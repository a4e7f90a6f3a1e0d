/*
 * Binds the fragment_dbworkouts_three_list layout: a LinearLayout with a MaterialButton, two
 * labels and a RecyclerView. inflate hands the inflated root to bind. bind resolves the four ids
 * in order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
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

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsThreeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton beginWorkoutButton;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelNumbers;

  @NonNull
  public final RecyclerView list;

  private FragmentDbworkoutsThreeListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton beginWorkoutButton, @NonNull TextView labelName,
      @NonNull TextView labelNumbers, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.beginWorkoutButton = beginWorkoutButton;
    this.labelName = labelName;
    this.labelNumbers = labelNumbers;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsThreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsThreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so bind works on the layout root. When attachToParent is true, the root
    // is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_three_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsThreeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.begin_workout_button;
      // findViewById is generic, so a view with this id that is not a MaterialButton fails with
      // ClassCastException at this assignment rather than taking the missing-view path.
      MaterialButton beginWorkoutButton = rootView.findViewById(id);
      if (beginWorkoutButton == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_numbers;
      TextView labelNumbers = rootView.findViewById(id);
      if (labelNumbers == null) {
        break missingId;
      }

      id = R.id.list;
      // Example: if the button and both labels are found but list is not, id is R.id.list when the
      // break runs, and the message names list.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only after all four views are found. A non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentDbworkoutsThreeListBinding((LinearLayout) rootView, beginWorkoutButton,
          labelName, labelNumbers, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
