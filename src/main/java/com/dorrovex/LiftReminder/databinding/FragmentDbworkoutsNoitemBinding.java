/*
 * Binds the fragment_dbworkouts_noitem layout, a LinearLayout holding one TextView, textForget.
 * inflate passes the inflated root to bind, which either wraps the view or throws a
 * NullPointerException naming the missing id.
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

public final class FragmentDbworkoutsNoitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textForget;

  private FragmentDbworkoutsNoitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textForget) {
    this.rootView = rootView;
    this.textForget = textForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsNoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsNoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens below, so bind sees the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_noitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsNoitemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view the block has one exit. If text_forget is found, the method
    // returns; otherwise id still holds R.id.text_forget when the message is built.
    missingId: {
      id = R.id.text_forget;
      TextView textForget = rootView.findViewById(id);
      if (textForget == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDbworkoutsNoitemBinding((LinearLayout) rootView, textForget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
