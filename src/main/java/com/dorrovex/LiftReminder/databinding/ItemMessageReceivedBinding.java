/*
 * Binds the item_message_received layout, a RelativeLayout root holding an avatar image and three
 * text views, so a caller can fill one received message without repeated id lookups. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds the four children in a fixed
 * order and throws on the first missing one. The root field is the root view itself, so it can
 * never be reported missing.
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

public final class ItemMessageReceivedBinding implements ViewBinding {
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
   * Same object as rootView, exposed as a public field besides getRoot.
   */
  @NonNull
  public final RelativeLayout root;

  private ItemMessageReceivedBinding(@NonNull RelativeLayout rootView,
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
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so the root is neither
    // attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Adding the view is done below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so after a break it still identifies the child that
    // findViewById did not return.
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

      // Taken from the root rather than looked up, so this step cannot fail for a missing id. It
      // still requires the root to be a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemMessageReceivedBinding((RelativeLayout) rootView, messageAvatar, messageBubble,
          messageSender, messageTimestamp, root);
    }
    // The numeric id left in id is converted to its resource name so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
