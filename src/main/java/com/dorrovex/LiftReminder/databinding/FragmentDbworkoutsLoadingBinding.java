/*
 * Binds the fragment_dbworkouts_loading layout, whose root is a RelativeLayout holding a logoImage
 * container, a progressBar image and a textJourneys label. inflate passes the new root to bind.
 * bind looks up the three ids in order and throws a NullPointerException naming the first missing
 * one.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout logoImage;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView textJourneys;

  private FragmentDbworkoutsLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout logoImage, @NonNull ImageView progressBar,
      @NonNull TextView textJourneys) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.textJourneys = textJourneys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so bind gets the inflated root itself. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logo_image;
      // findViewById is generic, so if the view with this id is not a LinearLayout, the assignment
      // throws ClassCastException instead of returning null.
      LinearLayout logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // progressBar is found as an ImageView, and the same type rule applies: a view of another
      // type under this id fails with ClassCastException here.
      ImageView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_journeys;
      TextView textJourneys = rootView.findViewById(id);
      if (textJourneys == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass. A different root
      // type throws ClassCastException.
      return new FragmentDbworkoutsLoadingBinding((RelativeLayout) rootView, logoImage, progressBar,
          textJourneys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
