/*
 * Binds four TextViews of the fragment_dbshwo_other_details layout (item_activity_type, item_date,
 * item_duration and item_text) to public final fields. inflate produces the tree, and bind looks
 * each view up by ID in that order. Only a complete set reaches the private constructor; a gap
 * raises a NullPointerException with the missing ID's resource name.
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

/**
 * The fields hold views only and no text is set here, so callers fill item_date, item_duration and
 * the others through these references.
 */
public final class FragmentDbshwoOtherDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemActivityType;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDuration;

  @NonNull
  public final TextView itemText;

  private FragmentDbshwoOtherDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemActivityType, @NonNull TextView itemDate,
      @NonNull TextView itemDuration, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemActivityType = itemActivityType;
    this.itemDate = itemDate;
    this.itemDuration = itemDuration;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbshwoOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbshwoOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbshwo_other_details, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbshwoOtherDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_activity_type;
      TextView itemActivityType = (TextView) rootView.findViewById(id);
      if (itemActivityType == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = (TextView) rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      // If item_duration is absent after item_activity_type and item_date were found, the block is
      // left here with id holding the item_duration ID.
      id = R.id.item_duration;
      TextView itemDuration = (TextView) rootView.findViewById(id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = (TextView) rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // All four TextViews are non-null at this point, because any null broke out of the block
      // before this return.
      return new FragmentDbshwoOtherDetailsBinding((LinearLayout) rootView, itemActivityType,
          itemDate, itemDuration, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
