/*
 * Wraps the fragment_dbschedule layout, which has a RelativeLayout root, and exposes an image
 * view, three text views and two buttons. It differs from the schedule2 binding only in its first
 * field, an ImageView found under R.id.boflex instead of a RelativeLayout. The other five IDs and
 * their lookup order are the same. bind is the single place where views are resolved, and it
 * throws rather than return a partly filled binding.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbscheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private FragmentDbscheduleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boflex,
      @NonNull TextView idCoach, @NonNull TextView idTime, @NonNull TextView idTitlebold,
      @NonNull Button mButtonInfo, @NonNull Button rButton) {
    this.rootView = rootView;
    this.boflex = boflex;
    this.idCoach = idCoach;
    this.idTime = idTime;
    this.idTitlebold = idTitlebold;
    this.mButtonInfo = mButtonInfo;
    this.rButton = rButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbscheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbscheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbscheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label is used only by the breaks below. Leaving the block this way means a lookup
    // returned null, and id then names the failing view, e.g. R.id.m_buttonInfo if that button is
    // absent.
    missingId: {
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

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentDbscheduleBinding((RelativeLayout) rootView, boflex, idCoach, idTime,
          idTitlebold, mButtonInfo, rButton);
    }
    // getResourceName builds the readable name used in the message, and it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
