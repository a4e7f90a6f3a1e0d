/*
 * Binds three TextViews of the fragment_dbshwoexs_details_item layout (item_nb, item_text and
 * item_time) to public final fields. inflate builds the tree, bind resolves the IDs in that order,
 * and the private constructor stores the views only once all three are found.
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

public final class FragmentDbshwoexsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNb;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTime;

  /**
   * Receives views that bind has already checked for null; the cast of the root to LinearLayout is
   * also done by bind before this call.
   */
  private FragmentDbshwoexsDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNb, @NonNull TextView itemText, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemNb = itemNb;
    this.itemText = itemText;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbshwoexsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbshwoexsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbshwoexs_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbshwoexsDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_nb;
      TextView itemNb = (TextView) rootView.findViewById(id);
      if (itemNb == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = (TextView) rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // item_time is the final lookup, so a missing item_time is reported only when item_nb and
      // item_text were both found first.
      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      return new FragmentDbshwoexsDetailsItemBinding((LinearLayout) rootView, itemNb, itemText,
          itemTime);
    }
    // Converts the failed numeric ID to its resource name so the exception text identifies the
    // view, then throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
