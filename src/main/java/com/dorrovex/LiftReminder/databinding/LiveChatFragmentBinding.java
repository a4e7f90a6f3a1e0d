/*
 * Binds the live_chat_fragment layout. It exposes a RelativeLayout root, a messenger
 * MaterialButton, a second RelativeLayout found by id relative_layout3, and an unread-counter
 * TextView. inflate creates the tree without attaching it, attaches it only if asked, and passes
 * the root to bind. bind resolves the three ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class LiveChatFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton messengerButton;

  /**
   * Found by id lookup, so it is whatever view carries relative_layout3. It is typed the same as
   * the root but held in its own field.
   */
  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView unreadCounter;

  /**
   * bind passes its arguments by position, in the same order as the fields above.
   */
  private LiveChatFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton messengerButton, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView unreadCounter) {
    this.rootView = rootView;
    this.messengerButton = messengerButton;
    this.relativeLayout3 = relativeLayout3;
    this.unreadCounter = unreadCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind expects; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.live_chat_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.messenger_button;
      MaterialButton messengerButton = rootView.findViewById(id);
      if (messengerButton == null) {
        break missingId;
      }

      id = R.id.relative_layout3;
      RelativeLayout relativeLayout3 = rootView.findViewById(id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.unread_counter;
      TextView unreadCounter = rootView.findViewById(id);
      if (unreadCounter == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new LiveChatFragmentBinding((RelativeLayout) rootView, messengerButton,
          relativeLayout3, unreadCounter);
    }
    // id keeps the last lookup tried. If messenger_button and relative_layout3 are found but
    // unread_counter is not, the message names unread_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
