/*
 * Binds the dlg_cancelclass layout: a LinearLayout root holding a title, a time, a note, a label
 * and an editable message field. bind uses the root itself as customDialogLayoutDesignUserInput,
 * then looks up five child views in a fixed order. It stops at the first one absent and throws a
 * NullPointerException with its resource name. Only when all five are found does the private
 * constructor store them, after which the references do not change.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class DlgCancelclassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child; bind fills it with the same object as rootView.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView dialogMessageLabel;

  @NonNull
  public final TextView dialogNote;

  @NonNull
  public final TextView dialogTime;

  @NonNull
  public final TextView dialogTitle;

  /**
   * The only editable view in this binding; the other child views are TextView fields.
   */
  @NonNull
  public final EditText message;

  private DlgCancelclassBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput,
      @NonNull TextView dialogMessageLabel, @NonNull TextView dialogNote,
      @NonNull TextView dialogTime, @NonNull TextView dialogTitle, @NonNull EditText message) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.dialogMessageLabel = dialogMessageLabel;
    this.dialogNote = dialogNote;
    this.dialogTime = dialogTime;
    this.dialogTitle = dialogTitle;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgCancelclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCancelclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so attachment happens once, below,
    // and only when attachToParent is true. A null parent with the flag true throws in addView.
    View root = inflater.inflate(R.layout.dlg_cancelclass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCancelclassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      // Lookups go dialogMessageLabel, dialogNote, dialogTime, dialogTitle, message. For example,
      // if the first three exist but dialogTitle does not, the break leaves id at R.id.dialogTitle
      // and message is never searched.
      id = R.id.dialogMessageLabel;
      TextView dialogMessageLabel = rootView.findViewById(id);
      if (dialogMessageLabel == null) {
        break missingId;
      }

      id = R.id.dialogNote;
      TextView dialogNote = rootView.findViewById(id);
      if (dialogNote == null) {
        break missingId;
      }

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

      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new DlgCancelclassBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput,
          dialogMessageLabel, dialogNote, dialogTime, dialogTitle, message);
    }
    // Turns the ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
