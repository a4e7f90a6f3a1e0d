/*
 * Binds the fragment_dbworkouts_journeys_get layout: a LinearLayout root with an ImageView, a
 * MaterialButton and two TextViews. inflate builds the tree, optionally attaches it to a parent,
 * and passes the root to bind, which resolves the four children by id and stops at the first
 * missing one. The ids imageView1, journey_start_button and title_journeys also appear in the
 * finish or journeys bindings, and each lookup is limited to the given tree.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsJourneysGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MaterialButton journeyStartButton;

  @NonNull
  public final TextView textJourneys;

  @NonNull
  public final TextView titleJourneys;

  /**
   * Private; bind is its only caller and supplies four children already checked for null.
   */
  private FragmentDbworkoutsJourneysGetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull MaterialButton journeyStartButton,
      @NonNull TextView textJourneys, @NonNull TextView titleJourneys) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.journeyStartButton = journeyStartButton;
    this.textJourneys = textJourneys;
    this.titleJourneys = titleJourneys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsJourneysGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsJourneysGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbworkouts_journeys_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsJourneysGetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.journey_start_button;
      MaterialButton journeyStartButton = rootView.findViewById(id);
      if (journeyStartButton == null) {
        break missingId;
      }

      id = R.id.text_journeys;
      TextView textJourneys = rootView.findViewById(id);
      if (textJourneys == null) {
        break missingId;
      }

      id = R.id.title_journeys;
      TextView titleJourneys = rootView.findViewById(id);
      if (titleJourneys == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have run.
      return new FragmentDbworkoutsJourneysGetBinding((LinearLayout) rootView, imageView1,
          journeyStartButton, textJourneys, titleJourneys);
    }
    // Reached only through a break; getResourceName maps the stored id back to its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
