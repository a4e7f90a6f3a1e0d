/*
 * Binds the challenge_success_fragment layout: a RelativeLayout root holding a MaterialButton, a
 * title TextView and an ImageView. inflate builds the tree and delegates to bind. bind finds the
 * three children by id in declared order and returns a holder of final references. A missing child
 * stops bind with a NullPointerException naming its id. Nothing is cached between calls, so each
 * inflate or bind yields a new holder.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class ChallengeSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final TextView connectTitle;

  @NonNull
  public final ImageView splashImageId;

  private ChallengeSuccessFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btNext, @NonNull TextView connectTitle,
      @NonNull ImageView splashImageId) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.connectTitle = connectTitle;
    this.splashImageId = splashImageId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means bind sees the layout's own root rather than the
    // parent. addView then attaches it only on request.
    View root = inflater.inflate(R.layout.challenge_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeSuccessFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      MaterialButton btNext = rootView.findViewById(R.id.bt_next);
      if (btNext == null) {
        id = R.id.bt_next;
        break missingId;
      }
      TextView connectTitle = rootView.findViewById(R.id.connect_title);
      if (connectTitle == null) {
        id = R.id.connect_title;
        break missingId;
      }
      // bt_next and connect_title have already been found when this runs, so if splash_image_id is
      // the only absent view, the error names splash_image_id.
      ImageView splashImageId = rootView.findViewById(R.id.splash_image_id);
      if (splashImageId == null) {
        id = R.id.splash_image_id;
        break missingId;
      }
      return new ChallengeSuccessFragmentBinding((RelativeLayout) rootView, btNext, connectTitle,
          splashImageId);
    }
    // id is set only on a break path, so it names the view that failed; the resource name makes
    // the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
