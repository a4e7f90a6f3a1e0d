/*
 * Binds the chat channel list screen, whose only required child is a Stream ChannelListView under
 * a ConstraintLayout root. inflate creates the views, and bind checks that the child exists before
 * building the holder.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

import io.getstream.chat.android.ui.channel.list.ChannelListView;

public final class ActivityChatChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelListView channelListView;

  private ActivityChatChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChannelListView channelListView) {
    this.rootView = rootView;
    this.channelListView = channelListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_channels, parent, false);
    // Adds the root to parent only when asked to. In that case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatChannelsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the list view may sit at any
      // depth inside the layout.
      id = R.id.channelListView;
      ChannelListView channelListView = rootView.findViewById(id);
      if (channelListView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityChatChannelsBinding((ConstraintLayout) rootView, channelListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
