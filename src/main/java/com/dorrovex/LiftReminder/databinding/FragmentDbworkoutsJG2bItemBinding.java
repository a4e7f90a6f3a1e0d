/*
 * Binds the fragment_dbworkouts_j_g2b_item layout: a LinearLayout root with two TextViews,
 * itemText and itemTitleJ, looked up once and held as final fields. inflate builds the view tree
 * and hands it to bind, which checks the children in declaration order and either returns a
 * complete binding or throws.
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

public final class FragmentDbworkoutsJG2bItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTitleJ;

  private FragmentDbworkoutsJG2bItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemText, @NonNull TextView itemTitleJ) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.itemTitleJ = itemTitleJ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsJG2bItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsJG2bItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the new layout, and bind
    // would then search from the wrong root, so the layout is inflated detached and added
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_j_g2b_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsJG2bItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // Reached only when item_text was found; if both views are missing, the message names
      // item_text, the first one checked.
      id = R.id.item_title_j;
      TextView itemTitleJ = rootView.findViewById(id);
      if (itemTitleJ == null) {
        break missingId;
      }

      return new FragmentDbworkoutsJG2bItemBinding((LinearLayout) rootView, itemText, itemTitleJ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
