/*
 * Wraps the fragment_liftlife_cprof_i_edit layout and exposes its LinearLayout root, a label
 * TextView and an AutoCompleteTextView as final fields. Both inflate overloads end in bind, which
 * can also be given a view inflated elsewhere; every field is set once there and never changes.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLiftlifeCprofIEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final AutoCompleteTextView name;

  private FragmentLiftlifeCprofIEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelName, @NonNull AutoCompleteTextView name) {
    this.rootView = rootView;
    this.labelName = labelName;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftlifeCprofIEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters to the inflater, since attachToRoot is false. The root
   * is added afterwards only when attachToParent is true, and that step needs a non-null parent.
   */
  @NonNull
  public static FragmentLiftlifeCprofIEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liftlife_cprof_i_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for label_name, then name. A view that is present but of
   * another class fails with ClassCastException rather than the message below.
   */
  @NonNull
  public static FragmentLiftlifeCprofIEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.name;
      AutoCompleteTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new FragmentLiftlifeCprofIEditBinding((LinearLayout) rootView, labelName, name);
    }
    // If label_name is found but name is not, id still holds R.id.name, so the message ends with a
    // resource name such as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
