/*
 * Binds a small block with a LinearLayout root that holds a title and a message text view. The
 * block can be inflated on its own, or bind can wrap a copy already inside a larger tree, as
 * FragmentLlBSplashBinding does for each of its four groups. In both cases bind resolves both
 * views and throws if either is missing.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLlBSplashIt1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSplashGroup2Msg;

  @NonNull
  public final TextView txtSplashGroup2Title;

  private FragmentLlBSplashIt1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSplashGroup2Msg, @NonNull TextView txtSplashGroup2Title) {
    this.rootView = rootView;
    this.txtSplashGroup2Msg = txtSplashGroup2Msg;
    this.txtSplashGroup2Title = txtSplashGroup2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlBSplashIt1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlBSplashIt1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that layout params come from it. Attaching
    // is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ll_b_splash_it1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlBSplashIt1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Because findViewById searches beneath the given root, a nested caller's group view limits
    // the lookup to that group. A missing message view breaks out with id equal to
    // R.id.txtSplashGroup2Msg.
    missingId: {
      id = R.id.txtSplashGroup2Msg;
      TextView txtSplashGroup2Msg = rootView.findViewById(id);
      if (txtSplashGroup2Msg == null) {
        break missingId;
      }

      id = R.id.txtSplashGroup2Title;
      TextView txtSplashGroup2Title = rootView.findViewById(id);
      if (txtSplashGroup2Title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root, including a group view passed in by an
      // outer binding, is not a LinearLayout.
      return new FragmentLlBSplashIt1Binding((LinearLayout) rootView, txtSplashGroup2Msg,
          txtSplashGroup2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
