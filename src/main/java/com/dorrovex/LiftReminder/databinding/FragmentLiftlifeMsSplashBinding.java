/*
 * Binds the fragment_liftlife_ms_splash layout, pairing its RelativeLayout root with the
 * MaterialButton bt_start, the LinearLayout lift_image, the LiftTextView txtSplashMessage and the
 * TextView txtSplashMessageTitle. Every path that yields an instance goes through bind, which
 * needs all four ids present under the root and throws NullPointerException naming the first
 * missing one. The constructor only stores the references it is given.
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

public final class FragmentLiftlifeMsSplashBinding implements ViewBinding {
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

  private FragmentLiftlifeMsSplashBinding(@NonNull RelativeLayout rootView,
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
   * Shorthand for inflating with no parent and no attachment, which leaves the caller to add
   * getRoot to a container.
   */
  @NonNull
  public static FragmentLiftlifeMsSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftlifeMsSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liftlife_ms_splash, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation makes the root an ordinary child of parent, while bind
      // still receives the root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftlifeMsSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups follow the fixed order bt_start, lift_image, txtSplashMessage,
    // txtSplashMessageTitle, so which missing view gets reported depends on this order, not on the
    // layout.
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

      return new FragmentLiftlifeMsSplashBinding((RelativeLayout) rootView, btStart, liftImage,
          txtSplashMessage, txtSplashMessageTitle);
    }
    // If txtSplashMessage is the missing view, the message reads Missing required view with ID:
    // followed by its resource name, ending in id/txtSplashMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
