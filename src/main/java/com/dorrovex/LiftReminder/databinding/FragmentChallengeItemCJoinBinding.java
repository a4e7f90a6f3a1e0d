/*
 * Binds the fragment_challenge_item_c_join layout: a root LinearLayout with six required children,
 * namely a ShapeableImageView, a MaterialButton, three TextViews and a LinearLayout container. The
 * inflate overloads produce the tree and pass it to bind. bind fills the final fields only when
 * every ID is found, and otherwise throws naming the first missing one.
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

public final class FragmentChallengeItemCJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView bgImageId;

  /**
   * Holds the MaterialButton view found under button_id, not an ID value.
   */
  @NonNull
  public final MaterialButton buttonId;

  @NonNull
  public final TextView dateId;

  @NonNull
  public final TextView idTitleType;

  @NonNull
  public final LinearLayout monthlyNotjoinedArea;

  @NonNull
  public final TextView newId;

  /**
   * Private, so every instance has passed bind's checks for all six views.
   */
  private FragmentChallengeItemCJoinBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bgImageId, @NonNull MaterialButton buttonId,
      @NonNull TextView dateId, @NonNull TextView idTitleType,
      @NonNull LinearLayout monthlyNotjoinedArea, @NonNull TextView newId) {
    this.rootView = rootView;
    this.bgImageId = bgImageId;
    this.buttonId = buttonId;
    this.dateId = dateId;
    this.idTitleType = idTitleType;
    this.monthlyNotjoinedArea = monthlyNotjoinedArea;
    this.newId = newId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemCJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemCJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the addView below attaches it once when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_challenge_item_c_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemCJoinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bg_image_id;
      ShapeableImageView bgImageId = rootView.findViewById(id);
      if (bgImageId == null) {
        break missingId;
      }

      id = R.id.button_id;
      // The result is cast to MaterialButton on assignment. A plain Button with this ID throws
      // ClassCastException instead of being treated as missing.
      MaterialButton buttonId = rootView.findViewById(id);
      if (buttonId == null) {
        break missingId;
      }

      id = R.id.date_id;
      TextView dateId = rootView.findViewById(id);
      if (dateId == null) {
        break missingId;
      }

      id = R.id.id_title_type;
      TextView idTitleType = rootView.findViewById(id);
      if (idTitleType == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_area;
      LinearLayout monthlyNotjoinedArea = rootView.findViewById(id);
      if (monthlyNotjoinedArea == null) {
        break missingId;
      }

      id = R.id.new_id;
      TextView newId = rootView.findViewById(id);
      if (newId == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a LinearLayout for the cast to pass.
      return new FragmentChallengeItemCJoinBinding((LinearLayout) rootView, bgImageId, buttonId,
          dateId, idTitleType, monthlyNotjoinedArea, newId);
    }
    // id is the ID whose lookup returned null. For example, if new_id is the only one missing, the
    // five earlier lookups pass and new_id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
