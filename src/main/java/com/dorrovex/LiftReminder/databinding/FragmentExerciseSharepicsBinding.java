/*
 * Binds the three required views of the fragment_exercise_sharepics layout to final public fields.
 * inflate inflates the layout without letting the inflater attach it, adds the root to a parent by
 * hand when asked, then calls bind. bind looks up imageView, label_share and pic_region in that
 * order, building the instance only when all three exist and otherwise throwing with the first
 * missing ID.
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

public final class FragmentExerciseSharepicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelShare;

  @NonNull
  public final LinearLayout picRegion;

  private FragmentExerciseSharepicsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView labelShare, @NonNull LinearLayout picRegion) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.labelShare = labelShare;
    this.picRegion = picRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseSharepicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseSharepicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is the layout's own root view; parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_exercise_sharepics, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseSharepicsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out with id holding the ID that was not found, skipping the
    // constructor.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_share;
      TextView labelShare = rootView.findViewById(id);
      if (labelShare == null) {
        break missingId;
      }

      id = R.id.pic_region;
      LinearLayout picRegion = rootView.findViewById(id);
      if (picRegion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentExerciseSharepicsBinding((LinearLayout) rootView, imageView, labelShare,
          picRegion);
    }
    // Example: without label_share, id is R.id.label_share and the message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
