/*
 * Binds the fragment_liftlife_l_splash layout to four typed children under a RelativeLayout root:
 * a MaterialButton, a LinearLayout, a LiftTextView and a TextView. Control runs from inflate,
 * which inflates without attaching and then attaches if asked, into bind, which resolves the
 * children and either constructs the binding or throws. No state is shared beyond the final fields
 * set once in the private constructor.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.uiitems.LiftTextView;

public final class FragmentLiftlifeLSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btStart;

  @NonNull
  public final LinearLayout liftImage;

  @NonNull
  public final LiftTextView txtSplashMessage;

  @NonNull
  public final TextView txtSplashMessageTitle;

  private FragmentLiftlifeLSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btStart, @NonNull LinearLayout liftImage,
      @NonNull LiftTextView txtSplashMessage, @NonNull TextView txtSplashMessageTitle) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.liftImage = liftImage;
    this.txtSplashMessage = txtSplashMessage;
    this.txtSplashMessageTitle = txtSplashMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root is inflated without container layout parameters and is
   * never attached.
   */
  @NonNull
  public static FragmentLiftlifeLSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftlifeLSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added before bind runs, so a missing child still
    // leaves it in parent after the exception.
    View root = inflater.inflate(R.layout.fragment_liftlife_l_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftlifeLSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each failed lookup breaks out with id set to that view's id. With every child present the
    // block returns, and the throw below is never reached.
    missingId: {
      id = R.id.bt_start;
      MaterialButton btStart = rootView.findViewById(id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.lift_image;
      LinearLayout liftImage = rootView.findViewById(id);
      if (liftImage == null) {
        break missingId;
      }

      id = R.id.txtSplashMessage;
      LiftTextView txtSplashMessage = rootView.findViewById(id);
      if (txtSplashMessage == null) {
        break missingId;
      }

      id = R.id.txtSplashMessageTitle;
      TextView txtSplashMessageTitle = rootView.findViewById(id);
      if (txtSplashMessageTitle == null) {
        break missingId;
      }

      return new FragmentLiftlifeLSplashBinding((RelativeLayout) rootView, btStart, liftImage,
          txtSplashMessage, txtSplashMessageTitle);
    }
    // The message joins the fixed prefix with the full resource name; for bt_start that is
    // something like package:id/bt_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
