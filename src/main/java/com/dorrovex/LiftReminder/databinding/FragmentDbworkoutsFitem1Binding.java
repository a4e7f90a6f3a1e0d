/*
 * Wraps the fragment_dbworkouts_fitem_1 layout, rooted in a LinearLayout, and exposes its one
 * required TextView, sectiontext. inflate builds the layout and passes its root to bind, which
 * looks up sectiontext and either returns a binding or throws a NullPointerException naming the
 * ID.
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

public final class FragmentDbworkoutsFitem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectiontext;

  private FragmentDbworkoutsFitem1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView sectiontext) {
    this.rootView = rootView;
    this.sectiontext = sectiontext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsFitem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsFitem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind. A true attachToParent
    // then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_fitem_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsFitem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sectiontext;
      TextView sectiontext = rootView.findViewById(id);
      if (sectiontext == null) {
        break missingId;
      }

      return new FragmentDbworkoutsFitem1Binding((LinearLayout) rootView, sectiontext);
    }
    // Reached only after the break; getResourceName turns R.id.sectiontext into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
