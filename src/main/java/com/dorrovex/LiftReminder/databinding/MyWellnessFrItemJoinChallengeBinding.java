/*
 * Wraps the my_wellness_fr_item_join_challenge layout, rooted in a ConstraintLayout, exposing a
 * ShapeableImageView, a MaterialButton and four TextViews. inflate creates the tree and passes its
 * root to bind. bind resolves the six children by ID in a fixed order and builds the binding only
 * when all are present. A missing child stops the search and is reported by its resource name in a
 * NullPointerException.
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

public final class MyWellnessFrItemJoinChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bgImageId;

  @NonNull
  public final MaterialButton buttonId;

  @NonNull
  public final TextView dateId;

  @NonNull
  public final TextView messageId;

  @NonNull
  public final TextView newId;

  @NonNull
  public final TextView titleId;

  private MyWellnessFrItemJoinChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgImageId, @NonNull MaterialButton buttonId,
      @NonNull TextView dateId, @NonNull TextView messageId, @NonNull TextView newId,
      @NonNull TextView titleId) {
    this.rootView = rootView;
    this.bgImageId = bgImageId;
    this.buttonId = buttonId;
    this.dateId = dateId;
    this.messageId = messageId;
    this.newId = newId;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFrItemJoinChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFrItemJoinChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters suited to that
    // container without adding it. The explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.my_wellness_fr_item_join_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFrItemJoinChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks on null; only a complete set of six reaches
    // the return.
    missingId: {
      // bg_image_id, button_id and title_id are also looked up by the small challenge binding.
      // Each lookup is confined to this root's subtree, so sharing these IDs across layouts does
      // not mix up their views.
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

      id = R.id.date_id;
      TextView dateId = rootView.findViewById(id);
      if (dateId == null) {
        break missingId;
      }

      id = R.id.message_id;
      TextView messageId = rootView.findViewById(id);
      if (messageId == null) {
        break missingId;
      }

      id = R.id.new_id;
      TextView newId = rootView.findViewById(id);
      if (newId == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = rootView.findViewById(id);
      if (titleId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching the type returned
      // by getRoot.
      return new MyWellnessFrItemJoinChallengeBinding((ConstraintLayout) rootView, bgImageId,
          buttonId, dateId, messageId, newId, titleId);
    }
    // If dateId is missing, for instance, id is R.id.date_id here and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
