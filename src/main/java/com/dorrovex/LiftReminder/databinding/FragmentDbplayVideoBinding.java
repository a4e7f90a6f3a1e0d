/*
 * Wraps the fragment_dbplay_video layout, rooted at a LinearLayout, and exposes its name_exercise
 * text view, its video_area container and its video_exercise MutedVideoView. Inflating and binding
 * share one path: inflate always ends in bind, which checks the three IDs in that order and throws
 * a NullPointerException naming the first one it cannot find.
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
import com.dorrovex.conciergeapp.uiitems.MutedVideoView;

public final class FragmentDbplayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameExercise;

  @NonNull
  public final LinearLayout videoArea;

  @NonNull
  public final MutedVideoView videoExercise;

  private FragmentDbplayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameExercise, @NonNull LinearLayout videoArea,
      @NonNull MutedVideoView videoExercise) {
    this.rootView = rootView;
    this.nameExercise = nameExercise;
    this.videoArea = videoArea;
    this.videoExercise = videoExercise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbplayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbplayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbplay_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbplayVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If video_area is missing, the break leaves id at R.id.video_area, so the message names that
    // ID even though name_exercise was found.
    missingId: {
      id = R.id.name_exercise;
      TextView nameExercise = rootView.findViewById(id);
      if (nameExercise == null) {
        break missingId;
      }

      id = R.id.video_area;
      LinearLayout videoArea = rootView.findViewById(id);
      if (videoArea == null) {
        break missingId;
      }

      id = R.id.video_exercise;
      MutedVideoView videoExercise = rootView.findViewById(id);
      if (videoExercise == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, so bind only
      // accepts views of this layout's root type.
      return new FragmentDbplayVideoBinding((LinearLayout) rootView, nameExercise, videoArea,
          videoExercise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
