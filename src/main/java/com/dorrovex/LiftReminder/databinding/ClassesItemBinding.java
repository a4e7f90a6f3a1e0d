/*
 * Inflates or wraps the classes_item layout, a LinearLayout row, and holds typed references to its
 * seven required children: a coach text, a ShapeableImageView thumbnail, two time texts, a bold
 * title and two text views named as join and info controls. Both inflate overloads end in bind,
 * which resolves every child before any holder exists, so a returned instance never has a null
 * field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;

public final class ClassesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCoach;

  @NonNull
  public final ShapeableImageView idImgThumb;

  @NonNull
  public final TextView idImgTime;

  @NonNull
  public final TextView idTime;

  @NonNull
  public final TextView idTitlebold;

  @NonNull
  public final TextView joinSessionButton;

  @NonNull
  public final TextView mButtonInfo;

  /**
   * Private, so bind is the only source of instances, and it passes only views it has already
   * found.
   */
  private ClassesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idCoach,
      @NonNull ShapeableImageView idImgThumb, @NonNull TextView idImgTime,
      @NonNull TextView idTime, @NonNull TextView idTitlebold,
      @NonNull TextView joinSessionButton, @NonNull TextView mButtonInfo) {
    this.rootView = rootView;
    this.idCoach = idCoach;
    this.idImgThumb = idImgThumb;
    this.idImgTime = idImgTime;
    this.idTime = idTime;
    this.idTitlebold = idTitlebold;
    this.joinSessionButton = joinSessionButton;
    this.mButtonInfo = mButtonInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout, since the inflater returns the parent
    // instead when attaching; the parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.classes_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A failed check breaks out of this block, skipping the return, with id left on the absent
    // view: if id_time is missing, id holds R.id.id_time when the name lookup below runs.
    missingId: {
      id = R.id.id_coach;
      TextView idCoach = rootView.findViewById(id);
      if (idCoach == null) {
        break missingId;
      }

      id = R.id.id_img_thumb;
      ShapeableImageView idImgThumb = rootView.findViewById(id);
      if (idImgThumb == null) {
        break missingId;
      }

      id = R.id.id_img_time;
      TextView idImgTime = rootView.findViewById(id);
      if (idImgTime == null) {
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

      id = R.id.join_session_button;
      TextView joinSessionButton = rootView.findViewById(id);
      if (joinSessionButton == null) {
        break missingId;
      }

      id = R.id.m_buttonInfo;
      TextView mButtonInfo = rootView.findViewById(id);
      if (mButtonInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all seven
      // children were found.
      return new ClassesItemBinding((LinearLayout) rootView, idCoach, idImgThumb, idImgTime,
          idTime, idTitlebold, joinSessionButton, mButtonInfo);
    }
    // Gives a readable message, e.g. "com.dorrovex.LiftReminder:id/id_coach" instead of the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
