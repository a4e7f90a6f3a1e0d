/*
 * Binds the fragment_liftlife_splash layout, resolving four children of its RelativeLayout root
 * into public final fields. inflate creates the tree, attaches it to a parent only on request and
 * hands it to bind. bind checks bt_start, lift_image, txtSplashMessage and txtSplashMessageTitle
 * in that order, and either builds the binding or throws for the first one missing.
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

/**
 * Instances are immutable: every field is final and set only by the private constructor, which
 * bind calls after all lookups succeed.
 */
public final class FragmentLiftlifeSplashBinding implements ViewBinding {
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

  private FragmentLiftlifeSplashBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentLiftlifeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static FragmentLiftlifeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liftlife_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftlifeSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // findViewById searches rootView itself and its descendants, so a duplicate id in the layout
    // resolves to whichever view the search meets first.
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

      // The RelativeLayout cast fixes the root type that getRoot returns.
      return new FragmentLiftlifeSplashBinding((RelativeLayout) rootView, btStart, liftImage,
          txtSplashMessage, txtSplashMessageTitle);
    }
    // Reached only when a lookup returned null; the failing id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
