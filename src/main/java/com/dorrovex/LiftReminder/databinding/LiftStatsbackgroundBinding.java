/*
 * Binds the lift_statsbackground layout, a RelativeLayout root with one ImageView found by id
 * splash_image_id. That is the same id the splash background binding looks up, so both layouts
 * declare a view under that name. inflate detaches, optionally attaches and then delegates to
 * bind, which throws if the image is missing.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class LiftStatsbackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashImageId;

  private LiftStatsbackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView splashImageId) {
    this.rootView = rootView;
    this.splashImageId = splashImageId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftStatsbackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftStatsbackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which is what bind needs; a given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.lift_statsbackground, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftStatsbackgroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.splash_image_id;
      ImageView splashImageId = rootView.findViewById(id);
      if (splashImageId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LiftStatsbackgroundBinding((RelativeLayout) rootView, splashImageId);
    }
    // Only a missing splash_image_id leads here, so that id's resource name is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
