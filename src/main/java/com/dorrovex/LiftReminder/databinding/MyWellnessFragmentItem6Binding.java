/*
 * Binds the my_wellness_fragment_item6 layout to a LinearLayout root and a single required
 * TextView. Inflation always goes through bind, which looks the label up by id and throws with its
 * resource name when it is absent, so a binding never holds a null label.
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

public final class MyWellnessFragmentItem6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTimeLabel;

  private MyWellnessFragmentItem6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTimeLabel) {
    this.rootView = rootView;
    this.activityTimeLabel = activityTimeLabel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFragmentItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFragmentItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated layout itself rather than the parent;
    // the parent is still used for layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.my_wellness_fragment_item6, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFragmentItem6Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.activity_time_label;
      TextView activityTimeLabel = rootView.findViewById(id);
      if (activityTimeLabel == null) {
        break missingId;
      }

      return new MyWellnessFragmentItem6Binding((LinearLayout) rootView, activityTimeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
