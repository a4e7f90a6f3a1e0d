/*
 * Binds the three TextViews of the fragment_dbshjourney_item layout (item_data, item_nb and
 * item_text) to public final fields. It follows the same inflate, bind and construct sequence as
 * the other bindings and throws a NullPointerException at the first missing ID.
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

public final class FragmentDbshjourneyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemData;

  @NonNull
  public final TextView itemNb;

  @NonNull
  public final TextView itemText;

  private FragmentDbshjourneyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemData, @NonNull TextView itemNb, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemData = itemData;
    this.itemNb = itemNb;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbshjourneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the row is neither attached nor
    // given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbshjourneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbshjourney_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbshjourneyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_nb and item_text also appear in other item layouts. Each binding looks them up only
      // under the root it is given, so matching IDs across layouts do not mix.
      id = R.id.item_data;
      TextView itemData = (TextView) rootView.findViewById(id);
      if (itemData == null) {
        break missingId;
      }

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

      return new FragmentDbshjourneyItemBinding((LinearLayout) rootView, itemData, itemNb, itemText);
    }
    // The message names only the first missing ID; once the block has been left, the other views
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
