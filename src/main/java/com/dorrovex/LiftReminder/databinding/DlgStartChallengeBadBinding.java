/*
 * Wraps the root of the dlg_start_challenge_bad layout; the LinearLayout root is the only view
 * exposed. inflate builds the layout and passes the root to bind, which only rejects null and
 * casts the root since no child IDs are required.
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
public final class DlgStartChallengeBadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the root, so it and getRoot refer to the same view.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  private DlgStartChallengeBadBinding(@NonNull LinearLayout rootView,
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
  public static DlgStartChallengeBadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgStartChallengeBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent makes the code call addView on
    // parent, which must then not be null.
    View root = inflater.inflate(R.layout.dlg_start_challenge_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgStartChallengeBadBinding bind(@NonNull View rootView) {
    // Needed because no lookup runs that would fail on null; the cast would pass null through to
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

    return new DlgStartChallengeBadBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput);
  }
}
