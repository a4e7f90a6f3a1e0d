/*
 * Binds the fragment_liftlife_cprof_i_label_2 layout, holding its LinearLayout root together with
 * an ImageView ck_img and a TextView name. Callers get an instance from inflate, which inflates
 * and then calls bind, or from bind on an existing view.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLiftlifeCprofILabel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ckImg;

  @NonNull
  public final TextView name;

  private FragmentLiftlifeCprofILabel2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ckImg, @NonNull TextView name) {
    this.rootView = rootView;
    this.ckImg = ckImg;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftlifeCprofILabel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding the view by hand keeps bind working on the
   * layout's own root. With attachToRoot true, inflate would return the parent instead.
   */
  @NonNull
  public static FragmentLiftlifeCprofILabel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liftlife_cprof_i_label_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftlifeCprofILabel2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // ck_img is checked before name, so when both are absent the exception names ck_img. id always
    // holds the last id tried when the break fires.
    missingId: {
      id = R.id.ck_img;
      ImageView ckImg = rootView.findViewById(id);
      if (ckImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new FragmentLiftlifeCprofILabel2Binding((LinearLayout) rootView, ckImg, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
