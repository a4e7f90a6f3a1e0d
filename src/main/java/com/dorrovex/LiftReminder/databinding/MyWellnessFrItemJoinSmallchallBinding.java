/*
 * Wraps the my_wellness_fr_item_join_smallchall layout, a ConstraintLayout root with a
 * ShapeableImageView, a MaterialButton and a TextView exposed as fields. inflate builds the tree
 * and hands the root to bind. bind looks up the three children in turn and either returns a
 * complete binding or throws a NullPointerException naming the first ID not found.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;

public final class MyWellnessFrItemJoinSmallchallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgImageId;

  @NonNull
  public final MaterialButton buttonId;

  @NonNull
  public final TextView titleId;

  private MyWellnessFrItemJoinSmallchallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgImageId, @NonNull MaterialButton buttonId,
      @NonNull TextView titleId) {
    this.rootView = rootView;
    this.bgImageId = bgImageId;
    this.buttonId = buttonId;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFrItemJoinSmallchallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays detached and gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFrItemJoinSmallchallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wellness_fr_item_join_smallchall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFrItemJoinSmallchallBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that failed; the return inside runs
    // only when all three lookups succeed.
    missingId: {
      id = R.id.bg_image_id;
      ShapeableImageView bgImageId = rootView.findViewById(id);
      if (bgImageId == null) {
        break missingId;
      }

      id = R.id.button_id;
      MaterialButton buttonId = rootView.findViewById(id);
      if (buttonId == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = rootView.findViewById(id);
      if (titleId == null) {
        break missingId;
      }

      return new MyWellnessFrItemJoinSmallchallBinding((ConstraintLayout) rootView, bgImageId,
          buttonId, titleId);
    }
    // getResourceName maps the numeric ID back to its resource name for the message, for example
    // title_id when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
