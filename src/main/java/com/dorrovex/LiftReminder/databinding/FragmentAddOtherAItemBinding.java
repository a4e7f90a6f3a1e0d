/*
 * Binds fragment_add_other_a_item, a LinearLayout holding an icon, a label and an
 * AutoCompleteTextView called name. inflate builds the view tree and forwards it to bind. bind
 * resolves icon, label_name and name in that order, returns a binding with all three set, or
 * throws for the first one absent.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentAddOtherAItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final AutoCompleteTextView name;

  private FragmentAddOtherAItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView labelName, @NonNull AutoCompleteTextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelName = labelName;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOtherAItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent and false, so the root is neither attached
    // nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOtherAItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the manual addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.fragment_add_other_a_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOtherAItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      // The ids icon and label_name are also used by fragment_add_other_a2_item. Lookups are
      // scoped to rootView's own tree, so the two layouts do not interfere.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.name;
      // A view with id name of another type fails with ClassCastException on this assignment.
      AutoCompleteTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new FragmentAddOtherAItemBinding((LinearLayout) rootView, icon, labelName, name);
    }
    // Only a break reaches this point. Example: with icon and label_name found but name missing,
    // id equals R.id.name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
