/*
 * Binds the fragment_dbhome layout: under a RelativeLayout root it looks up a RelativeLayout, an
 * ImageView, three TextViews and one Button. inflate builds the tree and hands it to bind. bind
 * checks the six ids in order and either returns a fully populated instance or throws a
 * NullPointerException with the first missing id's resource name. No lookup is retried and no
 * field is optional.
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

public final class FragmentDbhomeBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot, taken from the view passed to bind after a cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgImage;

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

  private FragmentDbhomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgImage,
      @NonNull ImageView boflex, @NonNull TextView idCoach, @NonNull TextView idTime,
      @NonNull TextView idTitlebold, @NonNull Button mButtonInfo) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.boflex = boflex;
    this.idCoach = idCoach;
    this.idTime = idTime;
    this.idTitlebold = idTitlebold;
    this.mButtonInfo = mButtonInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so this suits callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The view is then added by addView
    // below, and bind sees the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dbhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbhomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bg_image;
      RelativeLayout bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      // boflex is checked second, right after bg_image. When both are missing only bg_image is
      // reported, because the first break ends the block.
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

      // All six references are non-null here, matching the @NonNull fields.
      return new FragmentDbhomeBinding((RelativeLayout) rootView, bgImage, boflex, idCoach, idTime,
          idTitlebold, mButtonInfo);
    }
    // getResourceName gives the package-qualified form package:id/entry. It throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
