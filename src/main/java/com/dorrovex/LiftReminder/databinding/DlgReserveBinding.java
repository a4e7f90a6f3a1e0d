/*
 * Holds typed references to the views of the dlg_reserve layout: cancel, reserve and view-info
 * buttons, a time text, a title text and the LinearLayout root. inflate builds the layout and
 * passes its root to bind; bind can also be called on an existing view. bind checks the required
 * IDs in a fixed order and throws at the first one missing, so a returned instance never carries a
 * null view field.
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
public final class DlgReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btReserve;

  @NonNull
  public final Button btViewinfo;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView dialogTime;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private so instances only come from bind, which has already checked every argument for null.
   */
  private DlgReserveBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btReserve, @NonNull Button btViewinfo,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTime,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btReserve = btReserve;
    this.btViewinfo = btViewinfo;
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
  public static DlgReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the root keeps only the layout
    // parameters its layout file gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout parameters; the attach
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgReserveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_cancel, bt_reserve, bt_viewinfo, dialogTime, dialogTitle; if
    // both bt_viewinfo and dialogTime are absent, the break comes at bt_viewinfo, id still holds
    // that ID, and only bt_viewinfo is named in the exception.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_reserve;
      Button btReserve = rootView.findViewById(id);
      if (btReserve == null) {
        break missingId;
      }

      id = R.id.bt_viewinfo;
      Button btViewinfo = rootView.findViewById(id);
      if (btViewinfo == null) {
        break missingId;
      }

      // The root itself fills this field, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-ID message.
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

      return new DlgReserveBinding((LinearLayout) rootView, btCancel, btReserve, btViewinfo,
          customDialogLayoutDesignUserInput, dialogTime, dialogTitle);
    }
    // Reached only through a break; turns the recorded ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
