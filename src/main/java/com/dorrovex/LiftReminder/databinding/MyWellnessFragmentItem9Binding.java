/*
 * Binds the my_wellness_fragment_item9 layout, a LinearLayout root with eight required children: a
 * ShapeableImageView, an ImageView, four TextViews and two Buttons. Callers get an instance from
 * inflate, which loads the layout and optionally adds it to a parent, or from bind on an existing
 * view. bind checks the children one at a time in declaration order and throws on the first absent
 * id, so no field of a returned binding is null.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;

public final class MyWellnessFragmentItem9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView bgImageId;

  @NonNull
  public final ImageView boflex;

  @NonNull
  public final TextView idCoach;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idTitlebold;

  @NonNull
  public final Button mButtonInfo;

  @NonNull
  public final Button rButton;

  @NonNull
  public final TextView timeSession;

  private MyWellnessFragmentItem9Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bgImageId, @NonNull ImageView boflex, @NonNull TextView idCoach,
      @NonNull TextView idTime, @NonNull TextView idTitlebold, @NonNull Button mButtonInfo,
      @NonNull Button rButton, @NonNull TextView timeSession) {
    this.rootView = rootView;
    this.bgImageId = bgImageId;
    this.boflex = boflex;
    this.idCoach = idCoach;
    this.idTime = idTime;
    this.idTitlebold = idTitlebold;
    this.mButtonInfo = mButtonInfo;
    this.rButton = rButton;
    this.timeSession = timeSession;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFragmentItem9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFragmentItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated layout; with true the inflater would
    // return the parent, and bind would search and cast that view instead.
    View root = inflater.inflate(R.layout.my_wellness_fragment_item9, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFragmentItem9Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    // Only the first missing view is reported; a layout lacking both id_time and r_button throws
    // naming id_time, since that lookup comes first.
    missingId: {
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // in the layout.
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

      id = R.id.r_button;
      Button rButton = rootView.findViewById(id);
      if (rButton == null) {
        break missingId;
      }

      id = R.id.time_session;
      TextView timeSession = rootView.findViewById(id);
      if (timeSession == null) {
        break missingId;
      }

      // The constructor stores the views as given; the root is only cast, so a non-LinearLayout
      // root throws ClassCastException rather than the missing-view exception.
      return new MyWellnessFragmentItem9Binding((LinearLayout) rootView, bgImageId, boflex, idCoach,
          idTime, idTitlebold, mButtonInfo, rButton, timeSession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
