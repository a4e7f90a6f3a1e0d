/*
 * Binds the fragment_group_session layout, rooted in a CoordinatorLayout, to eight typed fields: a
 * LinearLayout, an ImageView and six text views. inflate creates the layout and hands its root to
 * bind. bind resolves the ids in the order they are declared and returns the binding only when
 * every one is present. Otherwise it throws, naming the first id not found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentGroupSessionBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot and the cast in bind both require the layout's root to
   * be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout publisherview;

  @NonNull
  public final TextView sessionCalMe;

  @NonNull
  public final TextView sessionCalSquad;

  @NonNull
  public final TextView sessionExerciceCount;

  @NonNull
  public final TextView sessionExerciceName;

  @NonNull
  public final ImageView sessionImage;

  @NonNull
  public final TextView sessionTime;

  @NonNull
  public final TextView sessionTrainerName;

  private FragmentGroupSessionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout publisherview, @NonNull TextView sessionCalMe,
      @NonNull TextView sessionCalSquad, @NonNull TextView sessionExerciceCount,
      @NonNull TextView sessionExerciceName, @NonNull ImageView sessionImage,
      @NonNull TextView sessionTime, @NonNull TextView sessionTrainerName) {
    this.rootView = rootView;
    this.publisherview = publisherview;
    this.sessionCalMe = sessionCalMe;
    this.sessionCalSquad = sessionCalSquad;
    this.sessionExerciceCount = sessionExerciceCount;
    this.sessionExerciceName = sessionExerciceName;
    this.sessionImage = sessionImage;
    this.sessionTime = sessionTime;
    this.sessionTrainerName = sessionTrainerName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root and not the parent. The parent,
    // when given, only informs layout params.
    View root = inflater.inflate(R.layout.fragment_group_session, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation and before binding. The lookups in bind still
      // start from root, not from the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so the throw after this block always names the first
    // view that was null. If session_image is missing, the five text and layout lookups before it
    // succeed, and session_time and session_trainer_name are never searched.
    missingId: {
      id = R.id.publisherview;
      LinearLayout publisherview = rootView.findViewById(id);
      if (publisherview == null) {
        break missingId;
      }

      id = R.id.session_cal_me;
      TextView sessionCalMe = rootView.findViewById(id);
      if (sessionCalMe == null) {
        break missingId;
      }

      id = R.id.session_cal_squad;
      TextView sessionCalSquad = rootView.findViewById(id);
      if (sessionCalSquad == null) {
        break missingId;
      }

      id = R.id.session_exercice_count;
      TextView sessionExerciceCount = rootView.findViewById(id);
      if (sessionExerciceCount == null) {
        break missingId;
      }

      id = R.id.session_exercice_name;
      TextView sessionExerciceName = rootView.findViewById(id);
      if (sessionExerciceName == null) {
        break missingId;
      }

      id = R.id.session_image;
      // Declared as ImageView, so a view of another type at session_image fails the checked cast
      // on this assignment.
      ImageView sessionImage = rootView.findViewById(id);
      if (sessionImage == null) {
        break missingId;
      }

      id = R.id.session_time;
      TextView sessionTime = rootView.findViewById(id);
      if (sessionTime == null) {
        break missingId;
      }

      id = R.id.session_trainer_name;
      TextView sessionTrainerName = rootView.findViewById(id);
      if (sessionTrainerName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. This cast requires a CoordinatorLayout
      // root.
      return new FragmentGroupSessionBinding((CoordinatorLayout) rootView, publisherview,
          sessionCalMe, sessionCalSquad, sessionExerciceCount, sessionExerciceName, sessionImage,
          sessionTime, sessionTrainerName);
    }
    // A break is the only way to reach this point, and id then holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
