/*
 * Binds the workout_type_fragment layout, whose root must be a FrameLayout, to its single
 * GridView. Both inflate overloads end in bind, which returns the binding or throws naming the
 * missing id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class WorkoutTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gridview;

  private WorkoutTypeFragmentBinding(@NonNull FrameLayout rootView, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout params; the real attach happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.workout_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutTypeFragmentBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Reached-the-end return means the grid was found; a null lookup skips to the throw, which
    // turns id into its resource name, for example the name for R.id.gridview.
    missingId: {
      id = R.id.gridview;
      GridView gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      return new WorkoutTypeFragmentBinding((FrameLayout) rootView, gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
