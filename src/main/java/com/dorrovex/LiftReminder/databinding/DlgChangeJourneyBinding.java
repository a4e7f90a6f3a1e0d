/*
 * Binds the dlg_change_journey layout, a LinearLayout root with two action buttons. bind looks up
 * bt_action1 and then bt_action2, then uses the root itself as customDialogLayoutDesignUserInput.
 * It returns the binding when both buttons exist and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class DlgChangeJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAction1;

  @NonNull
  public final Button btAction2;

  /**
   * Filled with the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  private DlgChangeJourneyBinding(@NonNull LinearLayout rootView, @NonNull Button btAction1,
      @NonNull Button btAction2, @NonNull LinearLayout customDialogLayoutDesignUserInput) {
    this.rootView = rootView;
    this.btAction1 = btAction1;
    this.btAction2 = btAction2;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgChangeJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgChangeJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_change_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgChangeJourneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If bt_action1 is present but bt_action2 is not, the second break leaves id at
      // R.id.bt_action2 and the message names that button.
      id = R.id.bt_action1;
      Button btAction1 = rootView.findViewById(id);
      if (btAction1 == null) {
        break missingId;
      }

      id = R.id.bt_action2;
      Button btAction2 = rootView.findViewById(id);
      if (btAction2 == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing button is reported before a wrong root
      // type would raise ClassCastException.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      return new DlgChangeJourneyBinding((LinearLayout) rootView, btAction1, btAction2,
          customDialogLayoutDesignUserInput);
    }
    // Runs only on a break from the block above; id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
