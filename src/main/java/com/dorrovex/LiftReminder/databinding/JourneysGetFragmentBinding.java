/*
 * Binds the journeys_get_fragment layout: a LinearLayout root holding an image, a MaterialButton
 * and two text views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the four children in a fixed order. If one is absent, it stops and throws a
 * NullPointerException naming that id, so every field of a returned binding is a non-null view
 * from one inflated layout.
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

public final class JourneysGetFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view given to bind, cast to LinearLayout.
   */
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

  private JourneysGetFragmentBinding(@NonNull LinearLayout rootView,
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
  public static JourneysGetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The caller must attach the returned root
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneysGetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params. When attachToParent is true, the addView
    // call after it requires a non-null parent.
    View root = inflater.inflate(R.layout.journeys_get_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneysGetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the four lookups, so when one returns null, id names the
    // child that the layout lacks. For example, with text_journeys absent, the lookups for
    // imageView1 and journey_start_button succeed, and the break leaves id set to text_journeys,
    // which the error message then reports.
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

      // Reached only after all four lookups succeed. The LinearLayout cast is the last requirement
      // on the root.
      return new JourneysGetFragmentBinding((LinearLayout) rootView, imageView1, journeyStartButton,
          textJourneys, titleJourneys);
    }
    // Turns the leftover numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
