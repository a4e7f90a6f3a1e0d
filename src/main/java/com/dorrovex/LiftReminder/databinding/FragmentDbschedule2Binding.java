/*
 * Wraps the fragment_dbschedule2 layout, whose root is a RelativeLayout, and exposes a nested
 * RelativeLayout, three text views and two buttons as final fields. inflate creates the view tree
 * and hands it to bind, and bind can also wrap a tree that was inflated elsewhere. bind looks up
 * the six IDs one at a time and builds the binding only if every lookup succeeds, so callers can
 * use each field without null checks.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbschedule2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgImage;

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

  /**
   * Private, so the only way to get an instance is through bind, after each view has been found.
   */
  private FragmentDbschedule2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgImage, @NonNull TextView idCoach, @NonNull TextView idTime,
      @NonNull TextView idTitlebold, @NonNull Button mButtonInfo, @NonNull Button rButton) {
    this.rootView = rootView;
    this.bgImage = bgImage;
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
  public static FragmentDbschedule2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbschedule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbschedule2, parent, false);
    // Inflation used attachToRoot false so that bind receives the layout's own root rather than
    // the parent. Attaching happens only here, which means parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbschedule2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. With id_coach and id_time both
    // absent, only id_coach is reported, since the break comes before id is reassigned.
    missingId: {
      id = R.id.bg_image;
      RelativeLayout bgImage = rootView.findViewById(id);
      if (bgImage == null) {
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

      return new FragmentDbschedule2Binding((RelativeLayout) rootView, bgImage, idCoach, idTime,
          idTitlebold, mButtonInfo, rButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
