/*
 * Holds typed references to the views of the dlg_picsource layout: a camera button, a gallery
 * button, a title text and the LinearLayout root. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or from bind directly on a view they already hold.
 * bind looks up each required ID and throws at the first one it cannot find, so every public field
 * of a returned instance is non-null.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class DlgPicsourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btFromcamera;

  @NonNull
  public final Button btFromgalerie;

  /**
   * Set by bind to the root view itself rather than to a looked-up child, so this field and
   * getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView dialogTitle;

  private DlgPicsourceBinding(@NonNull LinearLayout rootView, @NonNull Button btFromcamera,
      @NonNull Button btFromgalerie, @NonNull LinearLayout customDialogLayoutDesignUserInput,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btFromcamera = btFromcamera;
    this.btFromgalerie = btFromgalerie;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPicsourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to derive layout parameters from, so the root
    // keeps only what the layout file itself gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPicsourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_picsource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPicsourceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; id always holds
    // the ID searched for last, so the message names the first missing view.
    missingId: {
      id = R.id.bt_fromcamera;
      Button btFromcamera = rootView.findViewById(id);
      if (btFromcamera == null) {
        break missingId;
      }

      id = R.id.bt_fromgalerie;
      Button btFromgalerie = rootView.findViewById(id);
      if (btFromgalerie == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DlgPicsourceBinding((LinearLayout) rootView, btFromcamera, btFromgalerie,
          customDialogLayoutDesignUserInput, dialogTitle);
    }
    // Converts the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
