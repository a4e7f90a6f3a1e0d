/*
 * Wraps the fragment_dbworkouts_fitem_3 layout, rooted in a LinearLayout, and exposes its one
 * required MaterialButton, btApply. inflate builds the layout and hands its root to bind. bind
 * finds bt_apply and returns the binding, or throws a NullPointerException with the resource name
 * of the missing ID.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsFitem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btApply;

  private FragmentDbworkoutsFitem3Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btApply) {
    this.rootView = rootView;
    this.btApply = btApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsFitem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsFitem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself reaches bind; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_fitem_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsFitem3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_apply;
      // The view under bt_apply must be a MaterialButton; another type fails the assignment with
      // ClassCastException.
      MaterialButton btApply = rootView.findViewById(id);
      if (btApply == null) {
        break missingId;
      }

      return new FragmentDbworkoutsFitem3Binding((LinearLayout) rootView, btApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
