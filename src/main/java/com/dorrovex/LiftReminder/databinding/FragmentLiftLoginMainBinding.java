/*
 * Binds the main login layout, giving typed access to a create-account button, a login
 * MaterialButton and the LinearLayout at or_separate. Inflate turns the layout resource into a
 * view tree and calls bind on the root. Bind requires all three ids and reports the first absent
 * one through a NullPointerException; otherwise it returns a holder whose fields never change.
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

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLiftLoginMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCreatenewaccount;

  /**
   * The view at loginin_button must be a MaterialButton; a plain Button there fails the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialButton logininButton;

  @NonNull
  public final LinearLayout orSeparate;

  private FragmentLiftLoginMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCreatenewaccount, @NonNull MaterialButton logininButton,
      @NonNull LinearLayout orSeparate) {
    this.rootView = rootView;
    this.btCreatenewaccount = btCreatenewaccount;
    this.logininButton = logininButton;
    this.orSeparate = orSeparate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiftLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; adding happens below when asked for, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_lift_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftLoginMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id the error names: with both bt_createnewaccount and
      // or_separate absent, it reports bt_createnewaccount.
      id = R.id.bt_createnewaccount;
      Button btCreatenewaccount = rootView.findViewById(id);
      if (btCreatenewaccount == null) {
        break missingId;
      }

      id = R.id.loginin_button;
      MaterialButton logininButton = rootView.findViewById(id);
      if (logininButton == null) {
        break missingId;
      }

      id = R.id.or_separate;
      LinearLayout orSeparate = rootView.findViewById(id);
      if (orSeparate == null) {
        break missingId;
      }

      return new FragmentLiftLoginMainBinding((RelativeLayout) rootView, btCreatenewaccount,
          logininButton, orSeparate);
    }
    // Yields a name of the form package:id/or_separate for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
