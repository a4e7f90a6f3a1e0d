/*
 * Connects the fragment_dbhome2 layout to typed references: a RelativeLayout, three TextViews and
 * two Buttons, all found under a RelativeLayout root. Both inflate overloads end in bind, and bind
 * can also be called directly on a view inflated elsewhere. bind looks the views up by id in a
 * fixed order and calls the private constructor only when all six are present. Otherwise it throws
 * a NullPointerException naming the first id it could not find. All fields are final, so an
 * instance describes one inflated view tree.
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

public final class FragmentDbhome2Binding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind gets it by casting the passed view, so a layout
   * whose root is not a RelativeLayout fails there with ClassCastException.
   */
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
  public final Button mButton;

  @NonNull
  public final Button mButtonInfo;

  private FragmentDbhome2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgImage,
      @NonNull TextView idCoach, @NonNull TextView idTime, @NonNull TextView idTitlebold,
      @NonNull Button mButton, @NonNull Button mButtonInfo) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.idCoach = idCoach;
    this.idTime = idTime;
    this.idTitlebold = idTitlebold;
    this.mButton = mButton;
    this.mButtonInfo = mButtonInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbhome2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbhome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's root rather than parent, and
    // bind must receive that root. The parent still supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dbhome2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbhome2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bg_image;
      RelativeLayout bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      // If bg_image is found but id_coach is not, id holds R.id.id_coach at the break, so the
      // error names id_coach. Views checked later, such as m_button, are not looked up at all.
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

      id = R.id.m_button;
      Button mButton = rootView.findViewById(id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.m_buttonInfo;
      Button mButtonInfo = rootView.findViewById(id);
      if (mButtonInfo == null) {
        break missingId;
      }

      return new FragmentDbhome2Binding((RelativeLayout) rootView, bgImage, idCoach, idTime,
          idTitlebold, mButton, mButtonInfo);
    }
    // Gives a name such as "com.dorrovex.LiftReminder:id/bg_image" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
