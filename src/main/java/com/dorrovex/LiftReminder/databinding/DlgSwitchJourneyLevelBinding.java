/*
 * Gives typed, ready-made access to the dlg_switch_journey_level layout: its LinearLayout root and
 * its two buttons. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by id, in order, and creates an instance only when every view is present. Otherwise it
 * throws, naming the first missing id.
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

public final class DlgSwitchJourneyLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAction1;

  @NonNull
  public final Button btAction2;

  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  private DlgSwitchJourneyLevelBinding(@NonNull LinearLayout rootView, @NonNull Button btAction1,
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
  public static DlgSwitchJourneyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSwitchJourneyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though a non-null parent still
    // supplies layout parameters. Attaching is done by hand below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_switch_journey_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSwitchJourneyLevelBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bt_action1;
      Button btAction1 = rootView.findViewById(id);
      // If bt_action1 is missing, the break runs while id still holds R.id.bt_action1, so
      // bt_action2 is never looked up.
      if (btAction1 == null) {
        break missingId;
      }

      id = R.id.bt_action2;
      Button btAction2 = rootView.findViewById(id);
      if (btAction2 == null) {
        break missingId;
      }

      // The root doubles as this field, so customDialogLayoutDesignUserInput and getRoot() return
      // the same object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      return new DlgSwitchJourneyLevelBinding((LinearLayout) rootView, btAction1, btAction2,
          customDialogLayoutDesignUserInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
