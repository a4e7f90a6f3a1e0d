/*
 * Wraps the fragment_dbschedule_noitem layout, a LinearLayout root that holds one text view,
 * text_forget. bind is the single lookup point and throws a NullPointerException naming
 * text_forget if that view is absent, so a returned binding always carries a non-null textForget.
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

public final class FragmentDbscheduleNoitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textForget;

  private FragmentDbscheduleNoitemBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDbscheduleNoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbscheduleNoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // optional attach follows separately.
    View root = inflater.inflate(R.layout.fragment_dbschedule_noitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbscheduleNoitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the labeled block can only be left through its one break, so any
    // exception message names R.id.text_forget.
    missingId: {
      id = R.id.text_forget;
      TextView textForget = rootView.findViewById(id);
      if (textForget == null) {
        break missingId;
      }

      return new FragmentDbscheduleNoitemBinding((LinearLayout) rootView, textForget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
