/*
 * Binds the workouts_started_fragment layout, whose root must be a LinearLayout, to eight child
 * views: one MaterialButton, one ImageView, five TextViews and one nested LinearLayout. inflate
 * creates the tree and passes its root to bind, which resolves each child by id in a fixed order.
 * A single missing child makes bind throw a NullPointerException carrying that child's resource
 * name, so callers either get every field set or no binding at all.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class WorkoutsStartedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonViewLeft;

  @NonNull
  public final ImageView imageleveltypeRight;

  @NonNull
  public final TextView linkViewRight;

  @NonNull
  public final TextView linkViewUp;

  @NonNull
  public final TextView titleJourneyGoalText;

  @NonNull
  public final TextView valueRecomended;

  @NonNull
  public final TextView valueRecomendedStart;

  /**
   * Unlike valueRecomendedStart, this one is a container LinearLayout, so text has to be set on
   * views inside it rather than on it.
   */
  @NonNull
  public final LinearLayout valueRecomendedStart2;

  private WorkoutsStartedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonViewLeft, @NonNull ImageView imageleveltypeRight,
      @NonNull TextView linkViewRight, @NonNull TextView linkViewUp,
      @NonNull TextView titleJourneyGoalText, @NonNull TextView valueRecomended,
      @NonNull TextView valueRecomendedStart, @NonNull LinearLayout valueRecomendedStart2) {
    this.rootView = rootView;
    this.buttonViewLeft = buttonViewLeft;
    this.imageleveltypeRight = imageleveltypeRight;
    this.linkViewRight = linkViewRight;
    this.linkViewUp = linkViewUp;
    this.titleJourneyGoalText = titleJourneyGoalText;
    this.valueRecomended = valueRecomended;
    this.valueRecomendedStart = valueRecomendedStart;
    this.valueRecomendedStart2 = valueRecomendedStart2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutsStartedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsStartedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to parent afterwards only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.workouts_started_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsStartedFragmentBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Checks run from buttonView_left through value_recomended_start2; the first null breaks out
    // with id naming that view. For example, if linkView_up is absent, the error names linkView_up
    // and the four views after it are never looked up.
    missingId: {
      id = R.id.buttonView_left;
      MaterialButton buttonViewLeft = rootView.findViewById(R.id.buttonView_left);
      if (buttonViewLeft == null) {
        break missingId;
      }

      id = R.id.imageleveltype_right;
      ImageView imageleveltypeRight = rootView.findViewById(R.id.imageleveltype_right);
      if (imageleveltypeRight == null) {
        break missingId;
      }

      id = R.id.linkView_right;
      TextView linkViewRight = rootView.findViewById(R.id.linkView_right);
      if (linkViewRight == null) {
        break missingId;
      }

      id = R.id.linkView_up;
      TextView linkViewUp = rootView.findViewById(R.id.linkView_up);
      if (linkViewUp == null) {
        break missingId;
      }

      id = R.id.title_journey_goal_text;
      TextView titleJourneyGoalText = rootView.findViewById(R.id.title_journey_goal_text);
      if (titleJourneyGoalText == null) {
        break missingId;
      }

      id = R.id.value_recomended;
      TextView valueRecomended = rootView.findViewById(R.id.value_recomended);
      if (valueRecomended == null) {
        break missingId;
      }

      id = R.id.value_recomended_start;
      TextView valueRecomendedStart = rootView.findViewById(R.id.value_recomended_start);
      if (valueRecomendedStart == null) {
        break missingId;
      }

      id = R.id.value_recomended_start2;
      LinearLayout valueRecomendedStart2 = rootView.findViewById(R.id.value_recomended_start2);
      if (valueRecomendedStart2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several neighbouring
      // parameters share the TextView type and a swap would still compile.
      return new WorkoutsStartedFragmentBinding((LinearLayout) rootView, buttonViewLeft,
          imageleveltypeRight, linkViewRight, linkViewUp, titleJourneyGoalText, valueRecomended,
          valueRecomendedStart, valueRecomendedStart2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // needs the id to exist in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
