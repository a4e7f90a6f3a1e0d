/*
 * Binds the item_message_sent layout, a RelativeLayout root holding an avatar image and three text
 * views, for one sent message. Its fields, lookup order and R.id constants match the
 * received-message binding, so the same field names work for both layouts. The two classes share
 * no type beyond ViewBinding. The inflate overloads inflate the layout and call bind, which finds
 * the four children and throws on the first one missing.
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

import com.dorrovex.LiftReminder.R;

public final class ItemMessageSentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageAvatar;

  @NonNull
  public final TextView messageBubble;

  @NonNull
  public final TextView messageSender;

  @NonNull
  public final TextView messageTimestamp;

  /**
   * Refers to the same RelativeLayout as rootView; it is assigned from the root in bind, not found
   * by id.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemMessageSentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageAvatar, @NonNull TextView messageBubble,
      @NonNull TextView messageSender, @NonNull TextView messageTimestamp,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.messageAvatar = messageAvatar;
    this.messageBubble = messageBubble;
    this.messageSender = messageSender;
    this.messageTimestamp = messageTimestamp;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, not by the inflater, and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a null result breaks out with the failing id ready for the
    // error message.
    missingId: {
      id = R.id.message_avatar;
      ImageView messageAvatar = rootView.findViewById(id);
      if (messageAvatar == null) {
        break missingId;
      }

      id = R.id.message_bubble;
      TextView messageBubble = rootView.findViewById(id);
      if (messageBubble == null) {
        break missingId;
      }

      id = R.id.message_sender;
      TextView messageSender = rootView.findViewById(id);
      if (messageSender == null) {
        break missingId;
      }

      id = R.id.message_timestamp;
      TextView messageTimestamp = rootView.findViewById(id);
      if (messageTimestamp == null) {
        break missingId;
      }

      // Not a lookup: the root doubles as the root field, so this cast is the only requirement on
      // it and no missing-id error can come from this step.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemMessageSentBinding((RelativeLayout) rootView, messageAvatar, messageBubble,
          messageSender, messageTimestamp, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
