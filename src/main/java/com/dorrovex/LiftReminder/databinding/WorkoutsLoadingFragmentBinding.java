/*
 * Binds the workouts_loading_fragment layout to a RelativeLayout root plus three children: a
 * LinearLayout, an ImageView and a TextView. inflate builds the view tree and hands the root to
 * bind, which looks the children up in a fixed order and stops at the first one it cannot find.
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

public final class WorkoutsLoadingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout logoImage;

  /**
   * Typed as ImageView although the id reads as a progress bar, so callers get ImageView methods
   * only.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView textJourneys;

  private WorkoutsLoadingFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static WorkoutsLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutsLoadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked, after inflation, so a null parent is fine with
    // attachToParent false.
    View root = inflater.inflate(R.layout.workouts_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutsLoadingFragmentBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so a missing view can be reported by name.
    int id;
    // Lookups run in the order logo_image, progress_bar, text_journeys; if two are missing, only
    // the first of them in this order is reported.
    missingId: {
      id = R.id.logo_image;
      LinearLayout logoImage = rootView.findViewById(R.id.logo_image);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ImageView progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_journeys;
      TextView textJourneys = rootView.findViewById(R.id.text_journeys);
      if (textJourneys == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; getRoot returns the same object
      // typed that way.
      return new WorkoutsLoadingFragmentBinding((RelativeLayout) rootView, logoImage, progressBar,
          textJourneys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
