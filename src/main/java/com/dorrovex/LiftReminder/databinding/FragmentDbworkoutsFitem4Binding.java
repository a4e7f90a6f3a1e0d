/*
 * Wraps the fragment_dbworkouts_fitem_4 layout, rooted in a RelativeLayout, and exposes its one
 * required TextView, filterSel. inflate builds the layout and passes its root to bind, which looks
 * up filter_sel and either returns the binding or throws a NullPointerException naming the missing
 * ID.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsFitem4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterSel;

  private FragmentDbworkoutsFitem4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterSel) {
    this.rootView = rootView;
    this.filterSel = filterSel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsFitem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsFitem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, is bound; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_fitem_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsFitem4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_sel;
      TextView filterSel = rootView.findViewById(id);
      if (filterSel == null) {
        break missingId;
      }

      // Reached only when filter_sel was found; the cast fails with ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentDbworkoutsFitem4Binding((RelativeLayout) rootView, filterSel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
