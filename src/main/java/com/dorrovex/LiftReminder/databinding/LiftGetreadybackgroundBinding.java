/*
 * Binds the get-ready background layout: a RelativeLayout root holding one ImageView found by the
 * splash_image_id ID. inflate builds the tree and forwards it to bind; bind either returns a
 * binding with both views set or throws NullPointerException naming the missing ID.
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

public final class LiftGetreadybackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashImageId;

  private LiftGetreadybackgroundBinding(@NonNull RelativeLayout rootView,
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
  public static LiftGetreadybackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftGetreadybackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root without adding it; adding happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.lift_getreadybackground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftGetreadybackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splash_image_id;
      ImageView splashImageId = rootView.findViewById(id);
      if (splashImageId == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LiftGetreadybackgroundBinding((RelativeLayout) rootView, splashImageId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
