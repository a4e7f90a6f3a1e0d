/*
 * Wraps the root of the dlg_signin layout, a LinearLayout that is the only view this class
 * exposes. inflate builds the layout and passes its root to bind; bind checks for null and casts,
 * as there are no child IDs to look up.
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
public final class DlgSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the root fills this field directly.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  private DlgSigninBinding(@NonNull LinearLayout rootView,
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
  public static DlgSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps only the layout parameters from its layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the parent supply layout parameters only; the attach below needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dlg_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSigninBinding bind(@NonNull View rootView) {
    // Explicit because a cast alone would accept null and the constructor would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

    return new DlgSigninBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput);
  }
}
