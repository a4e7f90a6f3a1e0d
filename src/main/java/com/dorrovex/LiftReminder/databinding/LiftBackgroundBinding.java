/*
 * Binds the background layout: a RelativeLayout root containing a MutedVideoView found by ID.
 * inflate creates the tree from the layout resource and passes it to bind, which either returns a
 * binding with both views set or throws naming the missing ID.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.uiitems.MutedVideoView;

public final class LiftBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MutedVideoView videoView;

  private LiftBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull MutedVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lift_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is looked up, so a break here always means video_view was not found; id then
    // still holds that ID for the error text.
    missingId: {
      id = R.id.video_view;
      MutedVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new LiftBackgroundBinding((RelativeLayout) rootView, videoView);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
