/*
 * Wraps the my_team_fragment layout, rooted in a LinearLayout, exposing two MaterialButtons, three
 * TextViews and a RecyclerView as typed fields. inflate creates the view tree from the layout and
 * passes the freshly inflated root to bind. bind resolves the six children in a fixed order and
 * constructs the binding only when each lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first ID that was not found.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class MyTeamFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btInvite;

  @NonNull
  public final MaterialButton btTeamChat;

  @NonNull
  public final TextView invitationcode;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView members;

  @NonNull
  public final TextView teamName;

  private MyTeamFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btInvite, @NonNull MaterialButton btTeamChat,
      @NonNull TextView invitationcode, @NonNull RecyclerView list, @NonNull TextView members,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.btInvite = btInvite;
    this.btTeamChat = btTeamChat;
    this.invitationcode = invitationcode;
    this.list = list;
    this.members = members;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, because an inflater asked to attach returns the
    // parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.my_team_fragment, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the code after this block runs only for
    // a missing view and knows which one it was.
    missingId: {
      id = R.id.bt_invite;
      MaterialButton btInvite = rootView.findViewById(id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.bt_team_chat;
      MaterialButton btTeamChat = rootView.findViewById(id);
      if (btTeamChat == null) {
        break missingId;
      }

      id = R.id.invitationcode;
      TextView invitationcode = rootView.findViewById(id);
      if (invitationcode == null) {
        break missingId;
      }

      // R.id.list is also used by the rank layout. findViewById searches only this root and its
      // descendants, so the RecyclerView found here is the one inside my_team_fragment.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.members;
      TextView members = rootView.findViewById(id);
      if (members == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      return new MyTeamFragmentBinding((LinearLayout) rootView, btInvite, btTeamChat,
          invitationcode, list, members, teamName);
    }
    // Converts the numeric ID into a name such as "<package>:id/team_name" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
