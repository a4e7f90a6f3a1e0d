/*
 * Wraps the root of the dlg_start_challenge_ok layout, whose LinearLayout root is the one view
 * exposed. inflate builds the layout and passes its root to bind; bind rejects null and casts the
 * root, with no child IDs to resolve.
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
public final class DlgStartChallengeOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  private DlgStartChallengeOkBinding(@NonNull LinearLayout rootView,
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
  public static DlgStartChallengeOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps only the layout parameters written in its layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgStartChallengeOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_start_challenge_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgStartChallengeOkBinding bind(@NonNull View rootView) {
    // No findViewById call here would fail on null, so the check is explicit; a cast alone lets
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

    return new DlgStartChallengeOkBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput);
  }
}
