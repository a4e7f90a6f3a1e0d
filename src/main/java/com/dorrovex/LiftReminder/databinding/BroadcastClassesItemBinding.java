/*
 * Binds the broadcast_classes_item layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds ten required child views by id and hands
 * them, with the root, to the private constructor. If any of those views is absent, bind stops at
 * the first missing one and throws with its resource name, so it never returns a partly filled
 * object.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;

public final class BroadcastClassesItemBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to LinearLayout, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView bgImageId;

  @NonNull
  public final ImageView boflex;

  @NonNull
  public final TextView idCoach;

  @NonNull
  public final RelativeLayout idItem;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idTitlebold;

  @NonNull
  public final MaterialButton reservedButton;

  @NonNull
  public final TextView timeSession;

  @NonNull
  public final MaterialButton toreserveButton;

  @NonNull
  public final MaterialButton updatingButton;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private BroadcastClassesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bgImageId, @NonNull ImageView boflex,
      @NonNull TextView idCoach, @NonNull RelativeLayout idItem, @NonNull TextView idTime,
      @NonNull TextView idTitlebold, @NonNull MaterialButton reservedButton,
      @NonNull TextView timeSession, @NonNull MaterialButton toreserveButton,
      @NonNull MaterialButton updatingButton) {
    this.rootView = rootView;
    this.bgImageId = bgImageId;
    this.boflex = boflex;
    this.idCoach = idCoach;
    this.idItem = idItem;
    this.idTime = idTime;
    this.idTitlebold = idTitlebold;
    this.reservedButton = reservedButton;
    this.timeSession = timeSession;
    this.toreserveButton = toreserveButton;
    this.updatingButton = updatingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, so the fields and the root belong to the
    // same tree.
    return rootView;
  }

  @NonNull
  public static BroadcastClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. Attaching stays under this method's control.
    View root = inflater.inflate(R.layout.broadcast_classes_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastClassesItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before it searches. A null result breaks out of this block, skipping the
    // return, so control falls to the throw below with id still naming the view that was not
    // found. Lookups run in field order, so if both boflex and id_coach are absent the message
    // names only boflex.
    missingId: {
      id = R.id.bg_image_id;
      ShapeableImageView bgImageId = rootView.findViewById(id);
      if (bgImageId == null) {
        break missingId;
      }

      id = R.id.boflex;
      ImageView boflex = rootView.findViewById(id);
      if (boflex == null) {
        break missingId;
      }

      id = R.id.id_coach;
      TextView idCoach = rootView.findViewById(id);
      if (idCoach == null) {
        break missingId;
      }

      id = R.id.id_item;
      RelativeLayout idItem = rootView.findViewById(id);
      if (idItem == null) {
        break missingId;
      }

      id = R.id.id_time;
      TextView idTime = rootView.findViewById(id);
      if (idTime == null) {
        break missingId;
      }

      id = R.id.id_titlebold;
      TextView idTitlebold = rootView.findViewById(id);
      if (idTitlebold == null) {
        break missingId;
      }

      id = R.id.reserved_button;
      MaterialButton reservedButton = rootView.findViewById(id);
      if (reservedButton == null) {
        break missingId;
      }

      id = R.id.time_session;
      TextView timeSession = rootView.findViewById(id);
      if (timeSession == null) {
        break missingId;
      }

      id = R.id.toreserve_button;
      MaterialButton toreserveButton = rootView.findViewById(id);
      if (toreserveButton == null) {
        break missingId;
      }

      id = R.id.updating_button;
      MaterialButton updatingButton = rootView.findViewById(id);
      if (updatingButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new BroadcastClassesItemBinding((LinearLayout) rootView, bgImageId, boflex, idCoach,
          idItem, idTime, idTitlebold, reservedButton, timeSession, toreserveButton,
          updatingButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
