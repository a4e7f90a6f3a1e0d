/*
 * Binds the fragment_dbworkouts_two_list layout, a LinearLayout with a labelName TextView and a
 * RecyclerView list. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up label_name and then list, and throws a NullPointerException naming the first id it
 * cannot find.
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

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsTwoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final RecyclerView list;

  private FragmentDbworkoutsTwoListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelName, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.labelName = labelName;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsTwoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsTwoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching done below. This way bind always
    // receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_two_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsTwoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // label_name is checked first, so if both views are missing, the error names label_name.
      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.list;
      // Example: if label_name is found but list is not, id is R.id.list, and the message names
      // list.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentDbworkoutsTwoListBinding((LinearLayout) rootView, labelName, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
