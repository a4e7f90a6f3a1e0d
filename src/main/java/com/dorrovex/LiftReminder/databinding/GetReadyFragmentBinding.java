/*
 * Binds the get_ready_fragment layout: a RelativeLayout root with three TextViews, bodyLabel,
 * countLabel and titleLabel. The inflate overloads create the tree and pass it to bind. bind finds
 * the three labels in order and throws NullPointerException naming the first missing ID.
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

public final class GetReadyFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView titleLabel;

  private GetReadyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView bodyLabel,
      @NonNull TextView countLabel, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.bodyLabel = bodyLabel;
    this.countLabel = countLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetReadyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetReadyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout params. A later addView
    // attaches it only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.get_ready_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetReadyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run body_label, count_label, title_label, each setting id first. For example, if
    // count_label is missing, body_label is found, title_label is never searched, and the message
    // names R.id.count_label.
    missingId: {
      id = R.id.body_label;
      TextView bodyLabel = rootView.findViewById(id);
      if (bodyLabel == null) {
        break missingId;
      }

      id = R.id.count_label;
      TextView countLabel = rootView.findViewById(id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails at this cast with
      // ClassCastException, not with the missing-ID exception.
      return new GetReadyFragmentBinding((RelativeLayout) rootView, bodyLabel, countLabel,
          titleLabel);
    }
    // Reached only through a break. getResourceName converts the failed numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
