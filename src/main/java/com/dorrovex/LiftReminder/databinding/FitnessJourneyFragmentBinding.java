/*
 * Binds the fitness_journey_fragment layout, whose LinearLayout root holds three parallel groups:
 * the containers linearType1–3, the images imageView1–3 and the texts textType1–3. The root also
 * holds the titleJourneys, textJourneys, textJourneys2 and textForget1 texts. inflate creates the
 * tree and passes it to bind. bind looks up all thirteen children one at a time, in a fixed order,
 * and throws on the first missing one. The fields are final and set once in the private
 * constructor, so a binding always refers to the views of the single tree it was built from.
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

public final class FitnessJourneyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields are plain references; the numbering follows the layout ids imageView1,
   * linear_type_1, text_type_1 and so on, and says nothing about how the views relate.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearType1;

  @NonNull
  public final LinearLayout linearType2;

  @NonNull
  public final LinearLayout linearType3;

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

  @NonNull
  public final TextView titleJourneys;

  /**
   * Parameters come in long runs of the same type, such as seven TextViews in a row. Swapping two
   * of them in bind or here would still compile but would put the wrong widget in a field, so the
   * order must match the call in bind.
   */
  private FitnessJourneyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearType1, @NonNull LinearLayout linearType2,
      @NonNull LinearLayout linearType3, @NonNull TextView textForget1,
      @NonNull TextView textJourneys, @NonNull TextView textJourneys2, @NonNull TextView textType1,
      @NonNull TextView textType2, @NonNull TextView textType3, @NonNull TextView titleJourneys) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearType1 = linearType1;
    this.linearType2 = linearType2;
    this.linearType3 = linearType3;
    this.textForget1 = textForget1;
    this.textJourneys = textJourneys;
    this.textJourneys2 = textJourneys2;
    this.textType1 = textType1;
    this.textType2 = textType2;
    this.textType3 = textType3;
    this.titleJourneys = titleJourneys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessJourneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessJourneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching happens in the next step, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fitness_journey_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessJourneyFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      // Lookups run in the order of the fields. When several views are missing, only the earliest
      // one in this sequence appears in the error.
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

      id = R.id.linear_type_1;
      LinearLayout linearType1 = rootView.findViewById(id);
      if (linearType1 == null) {
        break missingId;
      }

      id = R.id.linear_type_2;
      LinearLayout linearType2 = rootView.findViewById(id);
      if (linearType2 == null) {
        break missingId;
      }

      id = R.id.linear_type_3;
      LinearLayout linearType3 = rootView.findViewById(id);
      if (linearType3 == null) {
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

      // Example: if only text_journeys_2 is missing, the eight lookups before it succeed, the
      // break runs with id equal to R.id.text_journeys_2, and nothing after it is looked up.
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

      // titleJourneys is the last check. Reaching the constructor below means all thirteen lookups
      // returned non-null views.
      id = R.id.title_journeys;
      TextView titleJourneys = rootView.findViewById(id);
      if (titleJourneys == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout surfaces as
      // ClassCastException after all children were found.
      return new FitnessJourneyFragmentBinding((LinearLayout) rootView, imageView1, imageView2,
          imageView3, linearType1, linearType2, linearType3, textForget1, textJourneys, textJourneys2,
          textType1, textType2, textType3, titleJourneys);
    }
    // id holds the value set just before the failing lookup. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
