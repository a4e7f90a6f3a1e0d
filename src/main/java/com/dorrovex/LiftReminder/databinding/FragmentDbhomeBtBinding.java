/*
 * Binds the fragment_dbhome_bt layout, whose root is a LinearLayout, to seven typed views: a
 * RelativeLayout, an ImageView, three TextViews and two Buttons. Control goes from inflate to
 * bind, or straight to bind for a view built elsewhere. bind walks the ids in declaration order
 * and keeps the current one in id. It either builds the instance from all seven or throws a
 * NullPointerException naming the id that stopped it.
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

import com.dorrovex.LiftReminder.R;

public final class FragmentDbhomeBtBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to LinearLayout. Any other root type fails with
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final Button joinSessionButton;

  @NonNull
  public final Button mButtonInfo;

  private FragmentDbhomeBtBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgImage, @NonNull ImageView boflex, @NonNull TextView idCoach,
      @NonNull TextView idTime, @NonNull TextView idTitlebold, @NonNull Button joinSessionButton,
      @NonNull Button mButtonInfo) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.boflex = boflex;
    this.idCoach = idCoach;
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
  public static FragmentDbhomeBtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used for layout params and nothing is attached, so the caller adds the root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbhomeBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the layout's root, and
    // bind would search and cast the wrong view. Passing false and adding afterwards avoids that.
    View root = inflater.inflate(R.layout.fragment_dbhome_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbhomeBtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bg_image;
      RelativeLayout bgImage = rootView.findViewById(id);
      if (bgImage == null) {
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

      // join_session_button is sixth of seven. If it alone is missing, id is
      // R.id.join_session_button at the break, and the lookup of m_buttonInfo never runs.
      id = R.id.join_session_button;
      Button joinSessionButton = rootView.findViewById(id);
      if (joinSessionButton == null) {
        break missingId;
      }

      id = R.id.m_buttonInfo;
      Button mButtonInfo = rootView.findViewById(id);
      if (mButtonInfo == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new FragmentDbhomeBtBinding((LinearLayout) rootView, bgImage, boflex, idCoach, idTime,
          idTitlebold, joinSessionButton, mButtonInfo);
    }
    // id still holds the id of the failed lookup, since every break comes right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
