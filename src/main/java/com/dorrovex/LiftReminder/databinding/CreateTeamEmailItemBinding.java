/*
 * Inflates or wraps the create_team_email_item row, a LinearLayout whose one required child is the
 * name text; emailArea refers to the root itself, so the holder exposes the same view through two
 * members.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class CreateTeamEmailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emailArea;

  @NonNull
  public final TextView name;

  private CreateTeamEmailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailArea, @NonNull TextView name) {
    this.rootView = rootView;
    this.emailArea = emailArea;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTeamEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTeamEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent true adds it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.create_team_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTeamEmailItemBinding bind(@NonNull View rootView) {
    // The root layout itself is the email area.
    LinearLayout emailArea = (LinearLayout) rootView;

    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before name is checked.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same root object.
      return new CreateTeamEmailItemBinding((LinearLayout) rootView, emailArea, name);
    }
    // name is the only child searched, so this always reports the name of R.id.name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
