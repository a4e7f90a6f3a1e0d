/*
 * Holds typed references to the views of the dlg_select_workout layout: two texts, a LinearLayout
 * used as a clickable row and the LinearLayout root. inflate builds the layout and passes the root
 * to bind, which can also be called on an existing view. bind resolves the three required IDs in a
 * fixed order and throws at the first one missing, so a returned instance has every field set.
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
public final class DlgSelectWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNextRecoValue;

  /**
   * A LinearLayout, not a Button, so any click handling is set on the container view.
   */
  @NonNull
  public final LinearLayout btNextRecomended;

  @NonNull
  public final TextView btSelectDiffWo;

  /**
   * Same object as rootView; bind sets it from the root, not through a lookup.
   */
  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  private DlgSelectWorkoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btNextRecoValue, @NonNull LinearLayout btNextRecomended,
      @NonNull TextView btSelectDiffWo,
      @NonNull LinearLayout customDialogLayoutDesignUserInput) {
    this.rootView = rootView;
    this.btNextRecoValue = btNextRecoValue;
    this.btNextRecomended = btNextRecomended;
    this.btSelectDiffWo = btSelectDiffWo;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSelectWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSelectWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from attaching, letting the parent supply only
    // layout parameters; a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_select_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSelectWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID searched for last so a break leaves it naming the first missing view, e.g.
    // a layout without bt_select_diff_wo reports that ID after the two earlier lookups succeed.
    missingId: {
      id = R.id.bt_next_reco_value;
      TextView btNextRecoValue = rootView.findViewById(id);
      if (btNextRecoValue == null) {
        break missingId;
      }

      id = R.id.bt_next_recomended;
      // findViewById's result is cast to the declared type, so an existing view of another type
      // here throws ClassCastException instead of the missing-ID message.
      LinearLayout btNextRecomended = rootView.findViewById(id);
      if (btNextRecomended == null) {
        break missingId;
      }

      id = R.id.bt_select_diff_wo;
      TextView btSelectDiffWo = rootView.findViewById(id);
      if (btSelectDiffWo == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      return new DlgSelectWorkoutBinding((LinearLayout) rootView, btNextRecoValue,
          btNextRecomended, btSelectDiffWo, customDialogLayoutDesignUserInput);
    }
    // Runs only after a break and turns the recorded ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
