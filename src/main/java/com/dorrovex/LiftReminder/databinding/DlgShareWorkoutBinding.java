/*
 * Wraps the root of the dlg_share_workout layout, whose LinearLayout root is the one view exposed.
 * inflate builds the layout and hands the root to bind, which only rejects null and casts the root
 * because there are no child IDs to find.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * This class will automatically be generated, and contains a direct reference to all
 * views that have an ID defined for them in the associated layout resource file.
 */
@SuppressWarnings("unused")
public final class DlgShareWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  private DlgShareWorkoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgShareWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets only the layout parameters set in the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgShareWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is done below and requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_share_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgShareWorkoutBinding bind(@NonNull View rootView) {
    // No lookup would reject a null root here, so the check is explicit; without it null would
    // pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

    return new DlgShareWorkoutBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput);
  }
}
