/*
 * Wraps the fragment_dbworkouts_fitem_2 layout, rooted in a RelativeLayout, and exposes one
 * required CheckBox, chk1. inflate builds the layout and passes its root to bind. bind looks chk1
 * up by ID and returns the binding, or throws a NullPointerException naming the ID if it is
 * absent.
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

public final class FragmentDbworkoutsFitem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chk1;

  private FragmentDbworkoutsFitem2Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentDbworkoutsFitem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsFitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_fitem_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsFitem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chk1;
      CheckBox chk1 = rootView.findViewById(id);
      if (chk1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new FragmentDbworkoutsFitem2Binding((RelativeLayout) rootView, chk1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
