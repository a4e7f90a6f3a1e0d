/*
 * Binds the group_classes_item layout, a LinearLayout root holding an image, text fields and
 * several buttons, to typed fields so a caller can fill one row without repeated id lookups.
 * Instances come from the inflate overloads, which inflate the layout and then call bind, or from
 * bind on a view inflated elsewhere. bind resolves all eleven children in a fixed order and stops
 * at the first one it cannot find. All fields are final and set once in the private constructor,
 * so a binding always points at the views of one inflated row.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class GroupClassesItemBinding implements ViewBinding {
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
  public final Button mButtonInfo;

  @NonNull
  public final MaterialButton reservedButton;

  @NonNull
  public final TextView timeSession;

  @NonNull
  public final MaterialButton toreserveButton;

  @NonNull
  public final MaterialButton updatingButton;

  private GroupClassesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bgImageId, @NonNull ImageView boflex,
      @NonNull TextView idCoach, @NonNull RelativeLayout idItem, @NonNull TextView idTime,
      @NonNull TextView idTitlebold, @NonNull Button mButtonInfo,
      @NonNull MaterialButton reservedButton, @NonNull TextView timeSession,
      @NonNull MaterialButton toreserveButton, @NonNull MaterialButton updatingButton) {
    this.rootView = rootView;
    this.bgImageId = bgImageId;
    this.boflex = boflex;
    this.idCoach = idCoach;
    this.idItem = idItem;
    this.idTime = idTime;
    this.idTitlebold = idTitlebold;
    this.mButtonInfo = mButtonInfo;
    this.reservedButton = reservedButton;
    this.timeSession = timeSession;
    this.toreserveButton = toreserveButton;
    this.updatingButton = updatingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the returned root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below. A true
    // value with a null parent is not allowed, since addView is called on parent without a check.
    View root = inflater.inflate(R.layout.group_classes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupClassesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom, and each failure breaks out at once. If, for example, both
    // id_time and time_session were absent, only id_time would be reported, because it is checked
    // first and the later lookups never run.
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

      id = R.id.m_buttonInfo;
      Button mButtonInfo = rootView.findViewById(id);
      if (mButtonInfo == null) {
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

      // Reached only when all eleven lookups returned a view. The cast requires the layout's root
      // to be a LinearLayout; any other type throws ClassCastException here.
      return new GroupClassesItemBinding((LinearLayout) rootView, bgImageId, boflex, idCoach,
          idItem, idTime, idTitlebold, mButtonInfo, reservedButton, timeSession, toreserveButton,
          updatingButton);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name, which
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
