/*
 * Holds typed references to the views of the dlg_start_your_journey layout: a goal text, a level
 * text and the LinearLayout root. inflate builds the layout and passes the root to bind, which can
 * also wrap an existing view. bind checks the two required IDs in order and throws at the first
 * one missing, so a returned instance has every field set.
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
public final class DlgStartYourJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView goalValue;

  @NonNull
  public final TextView levelValue;

  private DlgStartYourJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView goalValue,
      @NonNull TextView levelValue) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.goalValue = goalValue;
    this.levelValue = levelValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgStartYourJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgStartYourJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dlg_start_your_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgStartYourJourneyBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it names the first missing view, e.g.
    // level_value when goal_value is found and level_value is not.
    missingId: {
      // The cast comes before any lookup: a root of another type throws ClassCastException at
      // once, while a null root passes the cast and then throws NullPointerException at the first
      // findViewById, not the missing-ID message.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      id = R.id.goal_value;
      TextView goalValue = rootView.findViewById(id);
      if (goalValue == null) {
        break missingId;
      }

      id = R.id.level_value;
      TextView levelValue = rootView.findViewById(id);
      if (levelValue == null) {
        break missingId;
      }

      return new DlgStartYourJourneyBinding((LinearLayout) rootView,
          customDialogLayoutDesignUserInput, goalValue, levelValue);
    }
    // Reached only after a break; converts the recorded ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
