/*
 * Wraps the root of the dlg_reset_journey layout, a LinearLayout that is the only view this class
 * exposes. inflate builds the layout and passes the root to bind; bind only checks for null and
 * casts the root, since there are no child IDs to look up.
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
public final class DlgResetJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  private DlgResetJourneyBinding(@NonNull LinearLayout rootView,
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
  public static DlgResetJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgResetJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; with attachToParent true
    // the parent is attached by hand and must not be null.
    View root = inflater.inflate(R.layout.dlg_reset_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgResetJourneyBinding bind(@NonNull View rootView) {
    // Needed because nothing else here rejects null: a cast lets null through, and the constructor
    // would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails with ClassCastException here.
    LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

    return new DlgResetJourneyBinding((LinearLayout) rootView,
        customDialogLayoutDesignUserInput);
  }
}
