/*
 * Binds the fragment_getready layout, a RelativeLayout holding three text views, to typed fields.
 * inflate creates the layout and passes its root to bind. bind looks up body_label, count_label
 * and title_label in that order and throws for the first one missing.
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

public final class FragmentGetreadyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyLabel;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView titleLabel;

  private FragmentGetreadyBinding(@NonNull RelativeLayout rootView, @NonNull TextView bodyLabel,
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
  public static FragmentGetreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. The optional parent only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_getready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetreadyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw with id still set. If count_label is missing,
    // body_label has already been found, title_label is skipped and the message names count_label.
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

      // All three labels were found to reach this point, and the root must be a RelativeLayout for
      // the cast.
      return new FragmentGetreadyBinding((RelativeLayout) rootView, bodyLabel, countLabel,
          titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is reported through its resource name, so the failing view can be found in the layout
    // file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
