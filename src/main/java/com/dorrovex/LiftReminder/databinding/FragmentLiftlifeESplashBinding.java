/*
 * Binds the fragment_liftlife_e_splash layout, whose RelativeLayout root holds a MaterialButton
 * bt_start, a LinearLayout lift_image, a LiftTextView txtSplashMessage and a TextView
 * txtSplashMessageTitle. inflate builds the tree without attaching it, optionally adds it to a
 * parent, and passes it to bind. bind finds all four children in a fixed order and constructs the
 * instance only when all are present, so every public field is non-null afterwards.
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

public final class FragmentLiftlifeESplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btStart;

  @NonNull
  public final LinearLayout liftImage;

  /**
   * Declared as LiftTextView, so the view under txtSplashMessage must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LiftTextView txtSplashMessage;

  @NonNull
  public final TextView txtSplashMessageTitle;

  private FragmentLiftlifeESplashBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static FragmentLiftlifeESplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout's own RelativeLayout root rather
   * than the parent, which bind needs for its cast.
   */
  @NonNull
  public static FragmentLiftlifeESplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liftlife_e_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftlifeESplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run bt_start, lift_image, txtSplashMessage, txtSplashMessageTitle. If only the title
    // is missing, id ends as R.id.txtSplashMessageTitle and that name appears in the message.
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

      return new FragmentLiftlifeESplashBinding((RelativeLayout) rootView, btStart, liftImage,
          txtSplashMessage, txtSplashMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
