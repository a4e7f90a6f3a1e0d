/*
 * Holds typed references to the views of the dlg_reserve_bow layout: cancel, reserve and view-info
 * buttons, a time text, four title texts and the LinearLayout root. inflate builds the layout and
 * passes the root to bind, and bind can also wrap a view that already exists. bind resolves the
 * nine required views in a fixed order and stops with an exception at the first missing ID, so a
 * returned instance always has all of its fields set.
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
public final class DlgReserveBowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btReserve;

  @NonNull
  public final Button btViewinfo;

  /**
   * Set to the root view itself, so it and getRoot refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView dialogTime;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTitleCCC;

  @NonNull
  public final TextView dialogTitleXXX;

  @NonNull
  public final TextView dialogTitleZZZ;

  /**
   * Private; the only caller is bind, after each lookup has succeeded.
   */
  private DlgReserveBowBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull Button btReserve, @NonNull Button btViewinfo,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTime,
      @NonNull TextView dialogTitle, @NonNull TextView dialogTitleCCC,
      @NonNull TextView dialogTitleXXX, @NonNull TextView dialogTitleZZZ) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btReserve = btReserve;
    this.btViewinfo = btViewinfo;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.dialogTime = dialogTime;
    this.dialogTitle = dialogTitle;
    this.dialogTitleCCC = dialogTitleCCC;
    this.dialogTitleXXX = dialogTitleXXX;
    this.dialogTitleZZZ = dialogTitleZZZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgReserveBowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgReserveBowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent by
    // hand, which then must not be null.
    View root = inflater.inflate(R.layout.dlg_reserve_bow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgReserveBowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id and breaks out of the block if the view is absent;
    // id then names the failing view on the error path. With seven IDs checked, a layout missing
    // dialogTitleCCC and dialogTitleZZZ reports only dialogTitleCCC, because it is searched first.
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

      // The root is cast rather than searched for, so a root of another type throws
      // ClassCastException here before the remaining lookups run.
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

      // The three extra title texts are checked after dialogTitle, so they are reported only once
      // every earlier view has been found.
      id = R.id.dialogTitleCCC;
      TextView dialogTitleCCC = rootView.findViewById(id);
      if (dialogTitleCCC == null) {
        break missingId;
      }

      id = R.id.dialogTitleXXX;
      TextView dialogTitleXXX = rootView.findViewById(id);
      if (dialogTitleXXX == null) {
        break missingId;
      }

      id = R.id.dialogTitleZZZ;
      TextView dialogTitleZZZ = rootView.findViewById(id);
      if (dialogTitleZZZ == null) {
        break missingId;
      }

      return new DlgReserveBowBinding((LinearLayout) rootView, btCancel, btReserve, btViewinfo,
          customDialogLayoutDesignUserInput, dialogTime, dialogTitle, dialogTitleCCC,
          dialogTitleXXX, dialogTitleZZZ);
    }
    // Converts the last recorded ID into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
