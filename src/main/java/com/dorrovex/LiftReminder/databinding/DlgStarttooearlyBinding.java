/*
 * Holds typed references to the views of the dlg_starttooearly layout: a time text, a title text
 * and the LinearLayout root. inflate builds the layout and hands the root to bind, which can also
 * be called on an existing view. bind resolves dialogTime before dialogTitle and throws at the
 * first one missing, so a returned instance never holds a null view field.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * This class will automatically be generated, and contains a direct reference to all
 * views that have an ID defined for them in the associated layout resource file.
 */
@SuppressWarnings("unused")
public final class DlgStarttooearlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView dialogTime;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private DlgStarttooearlyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTime,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.dialogTime = dialogTime;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgStarttooearlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgStarttooearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from attaching; the manual addView below then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dlg_starttooearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgStarttooearlyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID searched for last, so a layout lacking both texts reports only dialogTime,
    // the first one checked.
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any
      // lookup; a null root passes the cast and fails at the first findViewById.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      id = R.id.dialogTime;
      TextView dialogTime = rootView.findViewById(id);
      if (dialogTime == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DlgStarttooearlyBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput,
          dialogTime, dialogTitle);
    }
    // Turns the recorded ID into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
