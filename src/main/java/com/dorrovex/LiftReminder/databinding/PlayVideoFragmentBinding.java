/*
 * Binds the play_video_fragment layout: a LinearLayout root with a required name_exercise
 * TextView, a video_area LinearLayout and a video_exercise MutedVideoView. bind finds them in that
 * order and throws on the first missing one, naming its resource id, and otherwise wraps the root
 * and the three views in a binding whose fields are all non-null. inflate creates the layout,
 * optionally attaches it, and delegates to bind.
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

public final class PlayVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameExercise;

  @NonNull
  public final LinearLayout videoArea;

  @NonNull
  public final MutedVideoView videoExercise;

  private PlayVideoFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView nameExercise,
      @NonNull LinearLayout videoArea, @NonNull MutedVideoView videoExercise) {
    this.rootView = rootView;
    this.nameExercise = nameExercise;
    this.videoArea = videoArea;
    this.videoExercise = videoExercise;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root rather than the parent, which bind needs
    // for its lookups and cast.
    View root = inflater.inflate(R.layout.play_video_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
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
      // The result is assigned to the MutedVideoView type, so a view with this id of another class
      // fails with ClassCastException rather than the missing-view exception.
      MutedVideoView videoExercise = rootView.findViewById(id);
      if (videoExercise == null) {
        break missingId;
      }

      return new PlayVideoFragmentBinding((LinearLayout) rootView, nameExercise, videoArea,
          videoExercise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
