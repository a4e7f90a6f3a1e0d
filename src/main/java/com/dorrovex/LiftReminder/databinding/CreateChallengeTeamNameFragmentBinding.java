/*
 * Inflates or wraps the create_challenge_team_name_fragment layout, a RelativeLayout page, and
 * holds typed references to seven views: six children found by id and emailArea, which is the root
 * itself. Both inflate overloads end in bind, which checks the children in a fixed order, casts
 * the root partway through and throws on the first missing id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class CreateChallengeTeamNameFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addEmailArea;

  @NonNull
  public final Button createTeamButton;

  @NonNull
  public final EditText email;

  @NonNull
  public final RelativeLayout emailArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePage;

  @NonNull
  public final LinearLayout userpsw;

  /**
   * Private, so every instance comes from bind with all views resolved.
   */
  private CreateChallengeTeamNameFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addEmailArea, @NonNull Button createTeamButton,
      @NonNull EditText email, @NonNull RelativeLayout emailArea, @NonNull TextView title,
      @NonNull TextView titlePage, @NonNull LinearLayout userpsw) {
    this.rootView = rootView;
    this.addEmailArea = addEmailArea;
    this.createTeamButton = createTeamButton;
    this.email = email;
    this.emailArea = emailArea;
    this.title = title;
    this.titlePage = titlePage;
    this.userpsw = userpsw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateChallengeTeamNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateChallengeTeamNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated page rather than the parent; a requested attach is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.create_challenge_team_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateChallengeTeamNameFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out past the return, leaving id on the view that was not found.
    missingId: {
      id = R.id.add_email_area;
      LinearLayout addEmailArea = rootView.findViewById(id);
      if (addEmailArea == null) {
        break missingId;
      }

      id = R.id.create_team_button;
      Button createTeamButton = rootView.findViewById(id);
      if (createTeamButton == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // The root layout itself is the email area.
      RelativeLayout emailArea = (RelativeLayout) rootView;

      // The root cast just above runs before title, title_page and userpsw are looked up, so a
      // root that is not a RelativeLayout throws ClassCastException even if those are missing.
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

      id = R.id.userpsw;
      LinearLayout userpsw = rootView.findViewById(id);
      if (userpsw == null) {
        break missingId;
      }

      // emailArea and the root argument are the same object, so getRoot() and emailArea return one
      // view.
      return new CreateChallengeTeamNameFragmentBinding((RelativeLayout) rootView, addEmailArea,
          createTeamButton, email, emailArea, title, titlePage, userpsw);
    }
    // Names the missing id, e.g. "com.dorrovex.LiftReminder:id/userpsw".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id always holds an id that was searched for and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
