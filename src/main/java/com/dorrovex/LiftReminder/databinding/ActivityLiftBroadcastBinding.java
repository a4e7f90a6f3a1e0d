/*
 * Binds the lift broadcast screen, a RelativeLayout root with thirteen required children. These
 * include two LinearLayout containers, a header layout, two image views, a chat text field with an
 * image send button, a leave button, a message RecyclerView with a footer, and three text views.
 * bind looks each one up by id in a fixed order and stops at the first that returns null, throwing
 * a NullPointerException with that resource's name. It builds the binding only when all thirteen
 * are present.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class ActivityLiftBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout broadcastWaitingView;

  @NonNull
  public final LinearLayout broadcastview;

  /**
   * This is an ImageButton, not a Button, so the element at button_chatbox_send must be an
   * ImageButton or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton buttonChatboxSend;

  @NonNull
  public final EditText edittextChatbox;

  @NonNull
  public final RelativeLayout headerId;

  @NonNull
  public final ImageView imageLift;

  @NonNull
  public final ImageView imageOrg;

  @NonNull
  public final Button leaveSession;

  @NonNull
  public final LinearLayout listFooter;

  /**
   * A plain RecyclerView shows no items until an adapter and a layout manager are set on it, and
   * nothing in this class sets them.
   */
  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final TextView timeMessage;

  @NonNull
  public final TextView trainerMessage;

  @NonNull
  public final TextView typingIndicator;

  /**
   * The parameters come in the same order as the fields, and bind passes them by position.
   * Reordering either side would silently swap same-typed views, such as the three TextViews or
   * the two ImageViews.
   */
  private ActivityLiftBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout broadcastWaitingView, @NonNull LinearLayout broadcastview,
      @NonNull ImageButton buttonChatboxSend, @NonNull EditText edittextChatbox,
      @NonNull RelativeLayout headerId, @NonNull ImageView imageLift, @NonNull ImageView imageOrg,
      @NonNull Button leaveSession, @NonNull LinearLayout listFooter,
      @NonNull RecyclerView messageListView, @NonNull TextView timeMessage,
      @NonNull TextView trainerMessage, @NonNull TextView typingIndicator) {
    this.rootView = rootView;
    this.broadcastWaitingView = broadcastWaitingView;
    this.broadcastview = broadcastview;
    this.buttonChatboxSend = buttonChatboxSend;
    this.edittextChatbox = edittextChatbox;
    this.headerId = headerId;
    this.imageLift = imageLift;
    this.imageOrg = imageOrg;
    this.leaveSession = leaveSession;
    this.listFooter = listFooter;
    this.messageListView = messageListView;
    this.timeMessage = timeMessage;
    this.trainerMessage = trainerMessage;
    this.typingIndicator = typingIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root. When the flag is true the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lift_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftBroadcastBinding bind(@NonNull View rootView) {
    int id;
    // With several children missing, the exception names only the earliest in this order. For
    // example, if both edittext_chatbox and listFooter are absent, the message names
    // edittext_chatbox.
    missingId: {
      id = R.id.broadcastWaitingView;
      LinearLayout broadcastWaitingView = rootView.findViewById(id);
      if (broadcastWaitingView == null) {
        break missingId;
      }

      id = R.id.broadcastview;
      LinearLayout broadcastview = rootView.findViewById(id);
      if (broadcastview == null) {
        break missingId;
      }

      id = R.id.button_chatbox_send;
      ImageButton buttonChatboxSend = rootView.findViewById(id);
      if (buttonChatboxSend == null) {
        break missingId;
      }

      id = R.id.edittext_chatbox;
      EditText edittextChatbox = rootView.findViewById(id);
      if (edittextChatbox == null) {
        break missingId;
      }

      id = R.id.headerId;
      RelativeLayout headerId = rootView.findViewById(id);
      if (headerId == null) {
        break missingId;
      }

      // imageLift and imageOrg share the ImageView type, so swapping their ids in the layout would
      // still bind without error, just to the other view.
      id = R.id.imageLift;
      ImageView imageLift = rootView.findViewById(id);
      if (imageLift == null) {
        break missingId;
      }

      id = R.id.imageOrg;
      ImageView imageOrg = rootView.findViewById(id);
      if (imageOrg == null) {
        break missingId;
      }

      id = R.id.leave_session;
      Button leaveSession = rootView.findViewById(id);
      if (leaveSession == null) {
        break missingId;
      }

      id = R.id.listFooter;
      LinearLayout listFooter = rootView.findViewById(id);
      if (listFooter == null) {
        break missingId;
      }

      id = R.id.message_list_view;
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      // The three trailing TextViews are checked last, so a missing one is found only after every
      // earlier view was found.
      id = R.id.timeMessage;
      TextView timeMessage = rootView.findViewById(id);
      if (timeMessage == null) {
        break missingId;
      }

      id = R.id.trainerMessage;
      TextView trainerMessage = rootView.findViewById(id);
      if (trainerMessage == null) {
        break missingId;
      }

      id = R.id.typingIndicator;
      TextView typingIndicator = rootView.findViewById(id);
      if (typingIndicator == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups, so a wrong root type shows up as
      // ClassCastException only once every child was found.
      return new ActivityLiftBroadcastBinding((RelativeLayout) rootView, broadcastWaitingView,
          broadcastview, buttonChatboxSend, edittextChatbox, headerId, imageLift, imageOrg,
          leaveSession, listFooter, messageListView, timeMessage, trainerMessage, typingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
