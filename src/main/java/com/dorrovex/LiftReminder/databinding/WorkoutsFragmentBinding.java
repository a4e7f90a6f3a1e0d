/*
 * Wraps the workouts_fragment layout, whose root FrameLayout has no id-bound children, so the
 * binding holds only that root.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class WorkoutsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WorkoutsFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workouts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsFragmentBinding bind(@NonNull View rootView) {
    // With no child views to look up, bind only rejects a null root and then casts; a root of any
    // other type than FrameLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WorkoutsFragmentBinding((FrameLayout) rootView);
  }
}
