/*
 * Binds the challenge_chat_fragment layout, a ConstraintLayout holding one ChannelListView.
 * inflate builds the tree, and bind finds the list by id and wraps it together with the root. bind
 * throws with the resource name if the list is missing.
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

public final class ChallengeChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view exposed. Callers configure the list through this field.
   */
  @NonNull
  public final ChannelListView channelListView;

  private ChallengeChatFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static ChallengeChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeChatFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // With a single lookup, the block exists only so a null result can jump to the throw below
    // with id already set.
    missingId: {
      id = R.id.channelListView;
      ChannelListView channelListView = rootView.findViewById(id);
      if (channelListView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ChallengeChatFragmentBinding((ConstraintLayout) rootView, channelListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
