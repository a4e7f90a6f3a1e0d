/*
 * Wraps a wellness_activity_fragment_item view: the root LinearLayout and its single
 * activity_time_label TextView. The label is found once in bind and is then reachable as a field
 * without further lookups. Both inflate overloads pass through bind, which throws if the label is
 * absent.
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
 * View binding for the wellness_activity_fragment_item layout, with a
 * {@link LinearLayout} as <em>root</em>.
 */
@SuppressWarnings("unused")
public final class WellnessActivityFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTimeLabel;

  private WellnessActivityFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTimeLabel) {
    this.rootView = rootView;
    this.activityTimeLabel = activityTimeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WellnessActivityFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WellnessActivityFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added with addView
    // after inflation rather than by the inflater.
    @NonNull View root = inflater.inflate(R.layout.wellness_activity_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WellnessActivityFragmentItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // With only one required view, any failure here reports activity_time_label. The labeled block
    // gives the same single exit to the throw as the bindings with several views.
    missingId: {
      id = R.id.activity_time_label;
      TextView activityTimeLabel = rootView.findViewById(id);
      if (activityTimeLabel == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayout root. A view of another class fails here with
      // ClassCastException even though the label was found.
      return new WellnessActivityFragmentItemBinding((LinearLayout) rootView, activityTimeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
