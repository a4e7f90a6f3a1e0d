/*
 * Binds the my_wellness_fragment2 layout, whose root is a ScrollView, and exposes ten child views:
 * two MaterialButtons, two TextViews, an ImageView, three LinearLayouts and two RecyclerViews. The
 * inflate overloads build the tree and pass it to bind. bind searches for each id in a fixed order
 * and calls the private constructor only when every one is found. Callers therefore get either a
 * binding with every field set or a NullPointerException naming the first missing id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class MyWellnessFragment2Binding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView, so getRoot returns that narrower type rather than View.
   */
  @NonNull
  private final ScrollView rootView;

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
   * list and listBullets are separate RecyclerViews, each needing its own adapter; nothing here
   * sets one.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listBullets;

  @NonNull
  public final LinearLayout rightCircleView;

  @NonNull
  public final MaterialButton startAWorkoutButton;

  @NonNull
  public final LinearLayout teamRankViewView;

  /**
   * Parameters follow field order. Both RecyclerView parameters share a type, so swapping list and
   * listBullets in a call would compile but bind the wrong views.
   */
  private MyWellnessFragment2Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addotherActivitiesButton, @NonNull TextView getJourneyLevel,
      @NonNull TextView getJourneyType, @NonNull ImageView infoButton,
      @NonNull LinearLayout leftCircleView, @NonNull RecyclerView list,
      @NonNull RecyclerView listBullets, @NonNull LinearLayout rightCircleView,
      @NonNull MaterialButton startAWorkoutButton, @NonNull LinearLayout teamRankViewView) {
    this.rootView = rootView;
    this.addotherActivitiesButton = addotherActivitiesButton;
    this.getJourneyLevel = getJourneyLevel;
    this.getJourneyType = getJourneyType;
    this.infoButton = infoButton;
    this.leftCircleView = leftCircleView;
    this.list = list;
    this.listBullets = listBullets;
    this.rightCircleView = rightCircleView;
    this.startAWorkoutButton = startAWorkoutButton;
    this.teamRankViewView = teamRankViewView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached afterwards only if
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.my_wellness_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFragment2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ten lookups run in declaration order. If list is absent, the first five succeed, id
      // stays at R.id.list, and list_bullets through team_rank_view_view are never searched.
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

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_bullets;
      RecyclerView listBullets = rootView.findViewById(id);
      if (listBullets == null) {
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

      // The cast succeeds only if the view given to bind is itself a ScrollView. Calling bind on a
      // child of this layout fails with ClassCastException after all the lookups.
      return new MyWellnessFragment2Binding((ScrollView) rootView, addotherActivitiesButton,
          getJourneyLevel, getJourneyType, infoButton, leftCircleView, list, listBullets,
          rightCircleView, startAWorkoutButton, teamRankViewView);
    }
    // getResourceName yields the package:type/entry form, so the message names the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
