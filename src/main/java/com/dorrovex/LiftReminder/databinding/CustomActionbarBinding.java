/*
 * Holds typed references to the views of the custom_actionbar layout: a RelativeLayout root with a
 * home button, a left text label, a media container, a media route button and a progress bar.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing view
 * tree to bind. Both paths end in bind, which looks up each child by ID and builds the object only
 * when every one is present. The references are final and set once in the private constructor, so
 * a binding never changes after it is created.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.uiitems.CustomMediaRouteButton;

public final class CustomActionbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final TextView btnTextLeft;

  @NonNull
  public final LinearLayout mediaPlacex;

  @NonNull
  public final CustomMediaRouteButton mediaRouteButton;

  @NonNull
  public final ProgressBar progressExercices;

  private CustomActionbarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnHome,
      @NonNull TextView btnTextLeft, @NonNull LinearLayout mediaPlacex,
      @NonNull CustomMediaRouteButton mediaRouteButton, @NonNull ProgressBar progressExercices) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnTextLeft = btnTextLeft;
    this.mediaPlacex = mediaPlacex;
    this.mediaRouteButton = mediaRouteButton;
    this.progressExercices = progressExercices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below lets the parent supply layout
    // parameters while leaving attachment to the flag. With attachToParent true and a null parent,
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is missing the break leaves
    // id pointing at that view. For example, if btn_home is found but btn_text_left is not, the
    // exception names btn_text_left. Lookups run in a fixed order and only the first missing view
    // is reported.
    missingId: {
      id = R.id.btn_home;
      Button btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_text_left;
      TextView btnTextLeft = rootView.findViewById(id);
      if (btnTextLeft == null) {
        break missingId;
      }

      id = R.id.media_placex;
      LinearLayout mediaPlacex = rootView.findViewById(id);
      if (mediaPlacex == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      CustomMediaRouteButton mediaRouteButton = rootView.findViewById(id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.progress_exercices;
      ProgressBar progressExercices = rootView.findViewById(id);
      if (progressExercices == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new CustomActionbarBinding((RelativeLayout) rootView, btnHome, btnTextLeft,
          mediaPlacex, mediaRouteButton, progressExercices);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
