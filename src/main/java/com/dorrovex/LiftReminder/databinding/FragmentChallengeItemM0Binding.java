/*
 * Binds the fragment_challenge_item_m0 layout, whose root is a LinearLayout, to five typed fields:
 * an image, a MaterialButton, two text views and a LinearLayout. Both inflate calls lead into
 * bind, which finds each view by id and either returns a filled binding or throws, naming the
 * first id it could not find.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;

public final class FragmentChallengeItemM0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView bgImageId;

  @NonNull
  public final MaterialButton buttonId;

  @NonNull
  public final TextView dateId;

  @NonNull
  public final LinearLayout monthlyNotjoinedArea;

  @NonNull
  public final TextView monthlyNotjoinedTitle;

  private FragmentChallengeItemM0Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bgImageId, @NonNull MaterialButton buttonId,
      @NonNull TextView dateId, @NonNull LinearLayout monthlyNotjoinedArea,
      @NonNull TextView monthlyNotjoinedTitle) {
    this.rootView = rootView;
    this.bgImageId = bgImageId;
    this.buttonId = buttonId;
    this.dateId = dateId;
    this.monthlyNotjoinedArea = monthlyNotjoinedArea;
    this.monthlyNotjoinedTitle = monthlyNotjoinedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemM0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemM0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get LayoutParams suited to parent, while bind
    // still receives the root rather than parent.
    View root = inflater.inflate(R.layout.fragment_challenge_item_m0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemM0Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in the order bgImageId, buttonId, dateId, monthlyNotjoinedArea,
    // monthlyNotjoinedTitle. If, say, dateId is missing, id is R.id.date_id at the break and the
    // last two are never looked up.
    missingId: {
      id = R.id.bg_image_id;
      // The result is assigned to ShapeableImageView without a check, so a view of another type
      // under this id would throw ClassCastException here.
      ShapeableImageView bgImageId = rootView.findViewById(id);
      if (bgImageId == null) {
        break missingId;
      }

      id = R.id.button_id;
      MaterialButton buttonId = rootView.findViewById(id);
      if (buttonId == null) {
        break missingId;
      }

      id = R.id.date_id;
      TextView dateId = rootView.findViewById(id);
      if (dateId == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_area;
      LinearLayout monthlyNotjoinedArea = rootView.findViewById(id);
      if (monthlyNotjoinedArea == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_title;
      TextView monthlyNotjoinedTitle = rootView.findViewById(id);
      if (monthlyNotjoinedTitle == null) {
        break missingId;
      }

      // All five views exist here; the cast of rootView needs the layout's root to be a
      // LinearLayout.
      return new FragmentChallengeItemM0Binding((LinearLayout) rootView, bgImageId, buttonId,
          dateId, monthlyNotjoinedArea, monthlyNotjoinedTitle);
    }
    // The exception names the view by resource name rather than by number, for example one ending
    // in id/date_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
