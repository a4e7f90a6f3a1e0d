/*
 * Binds the start layout, with two required Buttons and the LinearLayout at lift_image. Inflate
 * builds the view tree from the layout resource and delegates to bind. Bind looks up the three ids
 * in order and returns the filled holder when all exist. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first absent id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLiftLoginStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSignup;

  @NonNull
  public final Button btStart;

  @NonNull
  public final LinearLayout liftImage;

  private FragmentLiftLoginStartBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSignup, @NonNull Button btStart, @NonNull LinearLayout liftImage) {
    this.rootView = rootView;
    this.btSignup = btSignup;
    this.btStart = btStart;
    this.liftImage = liftImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding the root happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lift_login_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftLoginStartBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // If both bt_start and lift_image are absent, the error names bt_start, which is checked
      // earlier.
      id = R.id.bt_signup;
      Button btSignup = rootView.findViewById(id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.bt_start;
      Button btStart = rootView.findViewById(id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.lift_image;
      LinearLayout liftImage = rootView.findViewById(id);
      if (liftImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new FragmentLiftLoginStartBinding((RelativeLayout) rootView, btSignup, btStart,
          liftImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
