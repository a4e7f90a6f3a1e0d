/*
 * Binds the fragment_liftlife_cprof_i_label layout to typed fields: its LinearLayout root, an
 * ImageView ck_img and a Button name_button. The single-argument inflate delegates with no parent,
 * the three-argument inflate builds the view tree, and bind resolves the children and builds the
 * instance.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLiftlifeCprofILabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ckImg;

  @NonNull
  public final Button nameButton;

  private FragmentLiftlifeCprofILabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ckImg, @NonNull Button nameButton) {
    this.rootView = rootView;
    this.ckImg = ckImg;
    this.nameButton = nameButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftlifeCprofILabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftlifeCprofILabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liftlife_cprof_i_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first id not found: a root holding ck_img but lacking name_button throws
   * NullPointerException naming name_button. The root itself must be a LinearLayout for the cast
   * in the return.
   */
  @NonNull
  public static FragmentLiftlifeCprofILabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ck_img;
      ImageView ckImg = rootView.findViewById(id);
      if (ckImg == null) {
        break missingId;
      }

      id = R.id.name_button;
      Button nameButton = rootView.findViewById(id);
      if (nameButton == null) {
        break missingId;
      }

      return new FragmentLiftlifeCprofILabelBinding((LinearLayout) rootView, ckImg, nameButton);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in the root's
    // resources, which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
