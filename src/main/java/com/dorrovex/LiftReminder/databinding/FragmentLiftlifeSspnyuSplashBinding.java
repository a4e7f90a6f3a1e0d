/*
 * Binds the fragment_liftlife_sspnyu_splash layout, giving typed, non-null access to its
 * MaterialButton bt_start, LinearLayout lift_image, LiftTextView txtSplashMessage and TextView
 * txtSplashMessageTitle under a RelativeLayout root. Instances come from inflate, which inflates
 * and optionally attaches before calling bind, or from bind on a view inflated elsewhere. bind
 * stops at the first child it cannot find and throws rather than returning a partial binding.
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

public final class FragmentLiftlifeSspnyuSplashBinding implements ViewBinding {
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

  private FragmentLiftlifeSspnyuSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btStart, @NonNull LinearLayout liftImage,
      @NonNull LiftTextView txtSplashMessage, @NonNull TextView txtSplashMessageTitle) {
    this.rootView = rootView;
    this.btStart = btStart;
    this.liftImage = liftImage;
    this.txtSplashMessage = txtSplashMessage;
    this.txtSplashMessageTitle = txtSplashMessageTitle;
  }

  /**
   * Returns the exact view bind was given, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftlifeSspnyuSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike inflating with attachToRoot true, this order hands bind the layout root. Passing a
   * parent still gives that root the parent's layout parameters.
   */
  @NonNull
  public static FragmentLiftlifeSspnyuSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liftlife_sspnyu_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftlifeSspnyuSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // With every child present, control reaches the return. A root holding bt_start and lift_image
    // but no txtSplashMessage breaks with id equal to R.id.txtSplashMessage.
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

      return new FragmentLiftlifeSspnyuSplashBinding((RelativeLayout) rootView, btStart, liftImage,
          txtSplashMessage, txtSplashMessageTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
