/*
 * Inflates or wraps the create_challenge_team_fragment layout, a RelativeLayout page, and holds
 * typed references to six required children: a LinearLayout, a Button, a RecyclerView and three
 * text views. Either inflate overload passes the new view to bind, which resolves the children in
 * a fixed order and throws on the first missing id, so a returned holder always has every field
 * set.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class CreateChallengeTeamFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addEmailArea;

  @NonNull
  public final Button createTeamItemButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePage;

  /**
   * Only bind calls this, with views it has already found.
   */
  private CreateChallengeTeamFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addEmailArea, @NonNull Button createTeamItemButton,
      @NonNull RecyclerView list, @NonNull TextView name, @NonNull TextView title,
      @NonNull TextView titlePage) {
    this.rootView = rootView;
    this.addEmailArea = addEmailArea;
    this.createTeamItemButton = createTeamItemButton;
    this.list = list;
    this.name = name;
    this.title = title;
    this.titlePage = titlePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateChallengeTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateChallengeTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated page instead of the parent; attaching, when asked, happens
    // below.
    View root = inflater.inflate(R.layout.create_challenge_team_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateChallengeTeamFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A null lookup breaks out of this block and skips the return; id then holds the id being
    // searched, e.g. R.id.name if list was found but name was not.
    missingId: {
      id = R.id.add_email_area;
      LinearLayout addEmailArea = rootView.findViewById(id);
      if (addEmailArea == null) {
        break missingId;
      }

      id = R.id.create_team_item_button;
      Button createTeamItemButton = rootView.findViewById(id);
      if (createTeamItemButton == null) {
        break missingId;
      }

      id = R.id.list;
      // Assigning to RecyclerView casts the found view, so a view with this id of another type
      // throws ClassCastException.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_page;
      TextView titlePage = rootView.findViewById(id);
      if (titlePage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new CreateChallengeTeamFragmentBinding((RelativeLayout) rootView, addEmailArea,
          createTeamItemButton, list, name, title, titlePage);
    }
    // Gives a name such as "com.dorrovex.LiftReminder:id/list" in place of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
