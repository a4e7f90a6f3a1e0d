/*
 * Gives typed access to the views of the fragment_dbworkouts_journeys_old layout: a LinearLayout
 * root, three ImageViews and six TextViews. Both inflate overloads end in bind. bind resolves
 * every child id in a fixed order and only then builds the immutable instance through the private
 * constructor. Binding stops at the first absent id and throws a NullPointerException that names
 * it, so the layout file and this class must keep the same ids.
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

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsJourneysOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textForget1;

  @NonNull
  public final TextView textJourneys;

  @NonNull
  public final TextView textJourneys2;

  @NonNull
  public final TextView textType1;

  @NonNull
  public final TextView textType2;

  @NonNull
  public final TextView textType3;

  private FragmentDbworkoutsJourneysOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TextView textForget1, @NonNull TextView textJourneys,
      @NonNull TextView textJourneys2, @NonNull TextView textType1, @NonNull TextView textType2,
      @NonNull TextView textType3) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textForget1 = textForget1;
    this.textJourneys = textJourneys;
    this.textJourneys2 = textJourneys2;
    this.textType1 = textType1;
    this.textType2 = textType2;
    this.textType3 = textType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsJourneysOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsJourneysOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so bind receives the layout's own root rather than
    // the parent that the inflater would return when attaching.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_journeys_old, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsJourneysOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if imageView1 and imageView2 are found but imageView3 is not, id still holds
      // R.id.imageView3 when the break runs, and the exception below names that entry.
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.text_forget_1;
      TextView textForget1 = rootView.findViewById(id);
      if (textForget1 == null) {
        break missingId;
      }

      id = R.id.text_journeys;
      TextView textJourneys = rootView.findViewById(id);
      if (textJourneys == null) {
        break missingId;
      }

      id = R.id.text_journeys_2;
      TextView textJourneys2 = rootView.findViewById(id);
      if (textJourneys2 == null) {
        break missingId;
      }

      id = R.id.text_type_1;
      TextView textType1 = rootView.findViewById(id);
      if (textType1 == null) {
        break missingId;
      }

      id = R.id.text_type_2;
      TextView textType2 = rootView.findViewById(id);
      if (textType2 == null) {
        break missingId;
      }

      id = R.id.text_type_3;
      TextView textType3 = rootView.findViewById(id);
      if (textType3 == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentDbworkoutsJourneysOldBinding((LinearLayout) rootView, imageView1, imageView2,
          imageView3, textForget1, textJourneys, textJourneys2, textType1, textType2, textType3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
