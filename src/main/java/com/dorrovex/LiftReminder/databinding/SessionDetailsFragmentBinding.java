/*
 * Inflates session_details_fragment under a ScrollView root and collects seventeen views (plain
 * and Material buttons, text views, image views and linear layouts) into final public fields. Both
 * inflate overloads feed bind, which looks the views up one by one and builds the object only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID.
 * Because the constructor is private, callers never see a partly filled binding.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;

public final class SessionDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The declared field types must match the widget types in the layout. bind assigns each
   * findViewById result straight to a variable of the same type, so a mismatch surfaces there as a
   * ClassCastException.
   */
  @NonNull
  public final ImageView boowflex;

  @NonNull
  public final Button btBio;

  @NonNull
  public final Button btWorkout;

  @NonNull
  public final TextView cotchDesc;

  @NonNull
  public final LinearLayout cotchDescSpace;

  @NonNull
  public final TextView idTimeD;

  @NonNull
  public final TextView idTimeT;

  @NonNull
  public final TextView idTitleCname;

  @NonNull
  public final TextView idTitleType;

  @NonNull
  public final LinearLayout idTrainer;

  @NonNull
  public final ImageView imageProfile;

  /**
   * These three are declared as MaterialButton rather than Button, so callers get the Material
   * button API without casting, and the layout must use MaterialButton or a subclass at these IDs.
   */
  @NonNull
  public final MaterialButton reservedButton;

  /**
   * Kept at its Material type, ShapeableImageView, rather than ImageView, for the same reason.
   */
  @NonNull
  public final ShapeableImageView splashImageId;

  @NonNull
  public final MaterialButton toreserveButton;

  @NonNull
  public final MaterialButton updatingButton;

  @NonNull
  public final TextView workoutDesc;

  @NonNull
  public final LinearLayout workoutDescSpace;

  private SessionDetailsFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView boowflex,
      @NonNull Button btBio, @NonNull Button btWorkout, @NonNull TextView cotchDesc,
      @NonNull LinearLayout cotchDescSpace, @NonNull TextView idTimeD, @NonNull TextView idTimeT,
      @NonNull TextView idTitleCname, @NonNull TextView idTitleType,
      @NonNull LinearLayout idTrainer, @NonNull ImageView imageProfile,
      @NonNull MaterialButton reservedButton, @NonNull ShapeableImageView splashImageId,
      @NonNull MaterialButton toreserveButton, @NonNull MaterialButton updatingButton,
      @NonNull TextView workoutDesc, @NonNull LinearLayout workoutDescSpace) {
    this.rootView = rootView;
    this.boowflex = boowflex;
    this.btBio = btBio;
    this.btWorkout = btWorkout;
    this.cotchDesc = cotchDesc;
    this.cotchDescSpace = cotchDescSpace;
    this.idTimeD = idTimeD;
    this.idTimeT = idTimeT;
    this.idTitleCname = idTitleCname;
    this.idTitleType = idTitleType;
    this.idTrainer = idTrainer;
    this.imageProfile = imageProfile;
    this.reservedButton = reservedButton;
    this.splashImageId = splashImageId;
    this.toreserveButton = toreserveButton;
    this.updatingButton = updatingButton;
    this.workoutDesc = workoutDesc;
    this.workoutDescSpace = workoutDescSpace;
  }

  /**
   * Returns the ScrollView cast in bind, the outermost view of the tree every field was read from.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, while attaching waits for the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.session_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDetailsFragmentBinding bind(@NonNull View rootView) {
    // A flat sequence of lookups, each breaking out of the labelled block as soon as one is null,
    // so id is assigned on every path that reaches the throw and the first missing ID in field
    // order is reported. For example, if bt_workout is absent, boowflex and bt_bio are found, id
    // becomes R.id.bt_workout, and nothing after it is looked up.
    int id;
    missingId: {
      ImageView boowflex = rootView.findViewById(R.id.boowflex);
      if (boowflex == null) {
        id = R.id.boowflex;
        break missingId;
      }

      Button btBio = rootView.findViewById(R.id.bt_bio);
      if (btBio == null) {
        id = R.id.bt_bio;
        break missingId;
      }

      Button btWorkout = rootView.findViewById(R.id.bt_workout);
      if (btWorkout == null) {
        id = R.id.bt_workout;
        break missingId;
      }

      TextView cotchDesc = rootView.findViewById(R.id.cotch_desc);
      if (cotchDesc == null) {
        id = R.id.cotch_desc;
        break missingId;
      }

      LinearLayout cotchDescSpace = rootView.findViewById(R.id.cotch_desc_space);
      if (cotchDescSpace == null) {
        id = R.id.cotch_desc_space;
        break missingId;
      }

      TextView idTimeD = rootView.findViewById(R.id.id_time_d);
      if (idTimeD == null) {
        id = R.id.id_time_d;
        break missingId;
      }

      TextView idTimeT = rootView.findViewById(R.id.id_time_t);
      if (idTimeT == null) {
        id = R.id.id_time_t;
        break missingId;
      }

      TextView idTitleCname = rootView.findViewById(R.id.id_title_cname);
      if (idTitleCname == null) {
        id = R.id.id_title_cname;
        break missingId;
      }

      TextView idTitleType = rootView.findViewById(R.id.id_title_type);
      if (idTitleType == null) {
        id = R.id.id_title_type;
        break missingId;
      }

      LinearLayout idTrainer = rootView.findViewById(R.id.id_trainer);
      if (idTrainer == null) {
        id = R.id.id_trainer;
        break missingId;
      }

      ImageView imageProfile = rootView.findViewById(R.id.imageProfile);
      if (imageProfile == null) {
        id = R.id.imageProfile;
        break missingId;
      }

      MaterialButton reservedButton = rootView.findViewById(R.id.reserved_button);
      if (reservedButton == null) {
        id = R.id.reserved_button;
        break missingId;
      }

      ShapeableImageView splashImageId = rootView.findViewById(R.id.splash_image_id);
      if (splashImageId == null) {
        id = R.id.splash_image_id;
        break missingId;
      }

      MaterialButton toreserveButton = rootView.findViewById(R.id.toreserve_button);
      if (toreserveButton == null) {
        id = R.id.toreserve_button;
        break missingId;
      }

      MaterialButton updatingButton = rootView.findViewById(R.id.updating_button);
      if (updatingButton == null) {
        id = R.id.updating_button;
        break missingId;
      }

      TextView workoutDesc = rootView.findViewById(R.id.workout_desc);
      if (workoutDesc == null) {
        id = R.id.workout_desc;
        break missingId;
      }

      LinearLayout workoutDescSpace = rootView.findViewById(R.id.workout_desc_space);
      if (workoutDescSpace == null) {
        id = R.id.workout_desc_space;
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The argument order must match the
      // parameter list, because neighbours such as idTimeD and idTimeT share a type and a swap
      // would still compile.
      return new SessionDetailsFragmentBinding((ScrollView) rootView, boowflex, btBio, btWorkout,
          cotchDesc, cotchDescSpace, idTimeD, idTimeT, idTitleCname, idTitleType, idTrainer,
          imageProfile, reservedButton, splashImageId, toreserveButton, updatingButton,
          workoutDesc, workoutDescSpace);
    }
    // getResourceName yields the package:id/entry form, so for the example above the message reads
    // "Missing required view with ID: <package>:id/bt_workout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
