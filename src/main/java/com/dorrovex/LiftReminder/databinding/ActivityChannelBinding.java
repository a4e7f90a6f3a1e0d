/*
 * Holds the views of the channel screen, which combines Stream chat UI widgets: a message input, a
 * message list header and a message list under a ConstraintLayout root. bind resolves them in that
 * order, input, then header, then list, and wraps them with the root. inflate routes through bind,
 * so both ways of getting a binding enforce the same checks.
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

import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

public final class ActivityChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessageInputView messageInputView;

  @NonNull
  public final MessageListHeaderView messageListHeaderView;

  @NonNull
  public final MessageListView messageListView;

  /**
   * The constructor is private so instances only come from bind, which ensures every argument was
   * found in the view tree.
   */
  private ActivityChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessageInputView messageInputView,
      @NonNull MessageListHeaderView messageListHeaderView,
      @NonNull MessageListView messageListView) {
    this.rootView = rootView;
    this.messageInputView = messageInputView;
    this.messageListHeaderView = messageListHeaderView;
    this.messageListView = messageListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It only affects the root's layout parameters, because the inflater
    // never attaches.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after it can still read the last id
    // tried. For example, if the header is missing, id equals R.id.messageListHeaderView and the
    // list is never searched.
    int id;
    missingId: {
      id = R.id.messageInputView;
      MessageInputView messageInputView = rootView.findViewById(id);
      if (messageInputView == null) {
        break missingId;
      }

      id = R.id.messageListHeaderView;
      MessageListHeaderView messageListHeaderView = rootView.findViewById(id);
      if (messageListHeaderView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      MessageListView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      return new ActivityChannelBinding((ConstraintLayout) rootView, messageInputView,
          messageListHeaderView, messageListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
