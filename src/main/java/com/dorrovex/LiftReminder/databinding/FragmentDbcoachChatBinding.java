/*
 * Inflates fragment_dbcoach_chat and binds three views under a RelativeLayout root:
 * messengerButton, relativeLayout3 and unreadCounter. The inflate overloads hand the new tree to
 * bind, which looks the ids up in order and builds the binding only when all three are found;
 * otherwise it throws naming the first missing id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbcoachChatBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is RelativeLayout, so getRoot returns that type
   * and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button messengerButton;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView unreadCounter;

  private FragmentDbcoachChatBinding(@NonNull RelativeLayout rootView,
      @NonNull Button messengerButton, @NonNull RelativeLayout relativeLayout3,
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
  public static FragmentDbcoachChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbcoachChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below so that the inflater returns
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_dbcoach_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbcoachChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      // The first null stops the lookups: with messenger_button and unread_counter both absent,
      // only messenger_button is reported.
      id = R.id.messenger_button;
      Button messengerButton = rootView.findViewById(id);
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

      // Requires the bound view itself to be a RelativeLayout; a LinearLayout root fails this cast
      // with ClassCastException.
      return new FragmentDbcoachChatBinding((RelativeLayout) rootView, messengerButton,
          relativeLayout3, unreadCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
