/*
 * Exposes the message and title text views of a splash layout whose root is a RelativeLayout. A
 * caller either inflates through one of the inflate overloads, which end in bind, or calls bind on
 * a view tree it already holds. In both cases bind finds each view once by id and rejects a tree
 * that lacks either one.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLlBSplash4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtSplashMessage;

  @NonNull
  public final TextView txtSplashMessageTitle;

  private FragmentLlBSplash4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtSplashMessage, @NonNull TextView txtSplashMessageTitle) {
    this.rootView = rootView;
    this.txtSplashMessage = txtSplashMessage;
    this.txtSplashMessageTitle = txtSplashMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlBSplash4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlBSplash4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only for layout params. The following
    // addView does the attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_ll_b_splash4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlBSplash4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The id variable tracks the view being sought. For example, a missing message view breaks out
    // with id equal to R.id.txtSplashMessage, and the title lookup is skipped.
    missingId: {
      id = R.id.txtSplashMessage;
      TextView txtSplashMessage = rootView.findViewById(id);
      if (txtSplashMessage == null) {
        break missingId;
      }

      id = R.id.txtSplashMessageTitle;
      TextView txtSplashMessageTitle = rootView.findViewById(id);
      if (txtSplashMessageTitle == null) {
        break missingId;
      }

      // This cast succeeds only when the root is a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentLlBSplash4Binding((RelativeLayout) rootView, txtSplashMessage,
          txtSplashMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
