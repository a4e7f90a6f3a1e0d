/*
 * Wraps the fragment_dbworkouts_eq_item layout, whose root is a RelativeLayout, and exposes its
 * single required CheckBox, chk1. inflate builds the layout and passes its root to bind, which
 * finds chk1 or throws a NullPointerException naming the missing ID.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsEqItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chk1;

  private FragmentDbworkoutsEqItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chk1) {
    this.rootView = rootView;
    this.chk1 = chk1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsEqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsEqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_eq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsEqItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chk1;
      CheckBox chk1 = rootView.findViewById(id);
      if (chk1 == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; any other view type throws
      // ClassCastException.
      return new FragmentDbworkoutsEqItemBinding((RelativeLayout) rootView, chk1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
