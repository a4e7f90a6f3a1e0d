/*
 * Binds the fragment_dbworkouts_jsellevel_item layout, a LinearLayout row holding two TextViews,
 * name and text. inflate builds the layout and passes its root to bind. bind looks up both ids in
 * order and either returns the binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class FragmentDbworkoutsJsellevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  private FragmentDbworkoutsJsellevelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsJsellevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsJsellevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the item's own root. The parent only supplies
    // layout params, and the view is added by hand below when the caller asks.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_jsellevel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsJsellevelItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // name is checked first, so if both views are missing, only name appears in the error.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      // Example: if name is found but text is not, the block exits with id equal to R.id.text, and
      // the message names text.
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new FragmentDbworkoutsJsellevelItemBinding((LinearLayout) rootView, name, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
