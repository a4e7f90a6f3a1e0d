/*
 * Binds the note_dialog_container layout, a FrameLayout root that holds a required EditText. bind
 * casts the root once for the container field and again for rootView, so
 * customDialogLayoutDesignUserInput and getRoot return the same object. Only message_note is
 * looked up; if it is absent, the exception names its resource id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class NoteDialogContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final EditText messageNote;

  private NoteDialogContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customDialogLayoutDesignUserInput, @NonNull EditText messageNote) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.messageNote = messageNote;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the FrameLayout root rather than the parent; the
    // parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.note_dialog_container, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDialogContainerBinding bind(@NonNull View rootView) {
    // The root layout doubles as the dialog container view.
    FrameLayout customDialogLayoutDesignUserInput = (FrameLayout) rootView;

    // A root that is not a FrameLayout fails at the cast above with ClassCastException, before
    // message_note is searched.
    int id;
    missingId: {
      id = R.id.message_note;
      EditText messageNote = rootView.findViewById(id);
      if (messageNote == null) {
        break missingId;
      }

      return new NoteDialogContainerBinding((FrameLayout) rootView,
          customDialogLayoutDesignUserInput, messageNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
