/*
 * Binds the dlg_consult_a_coach layout: a LinearLayout root with a title, a message and two
 * buttons. bind searches for bt_continue and bt_start_chat, casts the root as
 * customDialogLayoutDesignUserInput, then searches for dialogMessage and dialogTitle. The first
 * absent view ends the search, and its resource name goes into a NullPointerException. All six
 * references are fixed once the private constructor runs.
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

public final class DlgConsultACoachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btStartChat;

  /**
   * This is the root view itself rather than a child, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private DlgConsultACoachBinding(@NonNull LinearLayout rootView, @NonNull Button btContinue,
      @NonNull Button btStartChat, @NonNull LinearLayout customDialogLayoutDesignUserInput,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btStartChat = btStartChat;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgConsultACoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgConsultACoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. attachToParent decides below whether it joins parent, and a
    // true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dlg_consult_a_coach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgConsultACoachBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_continue;
      Button btContinue = rootView.findViewById(id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.bt_start_chat;
      Button btStartChat = rootView.findViewById(id);
      if (btStartChat == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root of the wrong type is caught only after both
      // buttons were found; a missing button is reported first.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      // Continues the ordered checks. id is overwritten before each search, so the message below
      // always names the view that was not found.
      id = R.id.dialogMessage;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DlgConsultACoachBinding((LinearLayout) rootView, btContinue, btStartChat,
          customDialogLayoutDesignUserInput, dialogMessage, dialogTitle);
    }
    // For example, a layout lacking dialogTitle but holding the other three children ends here
    // with id equal to R.id.dialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
