/*
 * Binds the my_wellness_fragment_item2 layout. Under a LinearLayout root it resolves fourteen
 * child views by id, among them two CircularProgressIndicators, each grouped with two TextViews
 * under the owerall and weekly names. inflate builds the tree and hands it to bind, which checks
 * each id in turn and constructs the instance only once all fourteen exist. Many ids repeat those
 * in MyWellnessFragment2Binding, but each binding searches only its own root.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorrovex.LiftReminder.R;

public final class MyWellnessFragmentItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addotherActivitiesButton;

  @NonNull
  public final TextView getJourneyLevel;

  @NonNull
  public final TextView getJourneyType;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout leftCircleView;

  /**
   * This class only holds the indicator, so its progress and maximum stay as the layout declares
   * until a caller changes them.
   */
  @NonNull
  public final CircularProgressIndicator owerallCircle;

  @NonNull
  public final TextView owerallMessage;

  @NonNull
  public final TextView owerallValue;

  @NonNull
  public final LinearLayout rightCircleView;

  @NonNull
  public final MaterialButton startAWorkoutButton;

  @NonNull
  public final LinearLayout teamRankViewView;

  /**
   * Counterpart of owerallCircle for the weekly group. The two share a type, so swapping them in
   * the constructor call would compile silently.
   */
  @NonNull
  public final CircularProgressIndicator weeklyCircle;

  @NonNull
  public final TextView weeklyMessage;

  @NonNull
  public final TextView weeklyValue;

  /**
   * Fourteen view parameters in field order. Several share the TextView or LinearLayout type, so
   * argument order is checked only by position, not by the compiler.
   */
  private MyWellnessFragmentItem2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addotherActivitiesButton, @NonNull TextView getJourneyLevel,
      @NonNull TextView getJourneyType, @NonNull ImageView infoButton,
      @NonNull LinearLayout leftCircleView, @NonNull CircularProgressIndicator owerallCircle,
      @NonNull TextView owerallMessage, @NonNull TextView owerallValue,
      @NonNull LinearLayout rightCircleView, @NonNull MaterialButton startAWorkoutButton,
      @NonNull LinearLayout teamRankViewView, @NonNull CircularProgressIndicator weeklyCircle,
      @NonNull TextView weeklyMessage, @NonNull TextView weeklyValue) {
    this.rootView = rootView;
    this.addotherActivitiesButton = addotherActivitiesButton;
    this.getJourneyLevel = getJourneyLevel;
    this.getJourneyType = getJourneyType;
    this.infoButton = infoButton;
    this.leftCircleView = leftCircleView;
    this.owerallCircle = owerallCircle;
    this.owerallMessage = owerallMessage;
    this.owerallValue = owerallValue;
    this.rightCircleView = rightCircleView;
    this.startAWorkoutButton = startAWorkoutButton;
    this.teamRankViewView = teamRankViewView;
    this.weeklyCircle = weeklyCircle;
    this.weeklyMessage = weeklyMessage;
    this.weeklyValue = weeklyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFragmentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFragmentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only after inflation and only when requested; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_wellness_fragment_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFragmentItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow declaration order. If weekly_circle is absent, the first eleven succeed, id
      // ends as R.id.weekly_circle, and weekly_message and weekly_value are never searched.
      id = R.id.addother_activities_button;
      MaterialButton addotherActivitiesButton = rootView.findViewById(id);
      if (addotherActivitiesButton == null) {
        break missingId;
      }

      id = R.id.get_journey_level;
      TextView getJourneyLevel = rootView.findViewById(id);
      if (getJourneyLevel == null) {
        break missingId;
      }

      id = R.id.get_journey_type;
      TextView getJourneyType = rootView.findViewById(id);
      if (getJourneyType == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.left_circle_view;
      LinearLayout leftCircleView = rootView.findViewById(id);
      if (leftCircleView == null) {
        break missingId;
      }

      id = R.id.owerall_circle;
      // Typed as CircularProgressIndicator by assignment. A view of another type with this id
      // would raise ClassCastException here rather than the missing-view exception.
      CircularProgressIndicator owerallCircle = rootView.findViewById(id);
      if (owerallCircle == null) {
        break missingId;
      }

      id = R.id.owerall_message;
      TextView owerallMessage = rootView.findViewById(id);
      if (owerallMessage == null) {
        break missingId;
      }

      id = R.id.owerall_value;
      TextView owerallValue = rootView.findViewById(id);
      if (owerallValue == null) {
        break missingId;
      }

      id = R.id.right_circle_view;
      LinearLayout rightCircleView = rootView.findViewById(id);
      if (rightCircleView == null) {
        break missingId;
      }

      id = R.id.start_a_workout_button;
      MaterialButton startAWorkoutButton = rootView.findViewById(id);
      if (startAWorkoutButton == null) {
        break missingId;
      }

      id = R.id.team_rank_view_view;
      LinearLayout teamRankViewView = rootView.findViewById(id);
      if (teamRankViewView == null) {
        break missingId;
      }

      id = R.id.weekly_circle;
      CircularProgressIndicator weeklyCircle = rootView.findViewById(id);
      if (weeklyCircle == null) {
        break missingId;
      }

      id = R.id.weekly_message;
      TextView weeklyMessage = rootView.findViewById(id);
      if (weeklyMessage == null) {
        break missingId;
      }

      id = R.id.weekly_value;
      TextView weeklyValue = rootView.findViewById(id);
      if (weeklyValue == null) {
        break missingId;
      }

      // The view given to bind must itself be a LinearLayout. The cast comes only after all
      // fourteen lookups, so a wrong root type still runs the full search before failing.
      return new MyWellnessFragmentItem2Binding((LinearLayout) rootView, addotherActivitiesButton,
          getJourneyLevel, getJourneyType, infoButton, leftCircleView, owerallCircle, owerallMessage,
          owerallValue, rightCircleView, startAWorkoutButton, teamRankViewView, weeklyCircle,
          weeklyMessage, weeklyValue);
    }
    // The resource name turns the numeric id into a readable package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
