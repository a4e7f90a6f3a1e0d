/*
 * Wraps the dlg_team_add_item layout: a title TextView, an email EditText with its label TextView,
 * and the root LinearLayout. Creation always runs inflate, then bind, then the private
 * constructor. bind either returns an instance with every field set or throws, so callers never
 * see a partly filled binding.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class DlgTeamAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailL;

  private DlgTeamAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTitle,
      @NonNull EditText email, @NonNull TextView emailL) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.dialogTitle = dialogTitle;
    this.email = email;
    this.emailL = emailL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgTeamAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTeamAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true; the addView call below does
    // the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_team_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTeamAddItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs first. A root that is not a LinearLayout fails
      // with ClassCastException before any missing child could be reported.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      // Example: if dialogTitle and email are found but email_l is not, id is left at R.id.email_l
      // when the break runs, and the thrown message names email_l.
      id = R.id.email_l;
      TextView emailL = rootView.findViewById(id);
      if (emailL == null) {
        break missingId;
      }

      return new DlgTeamAddItemBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput,
          dialogTitle, email, emailL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
