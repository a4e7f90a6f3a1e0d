/*
 * Wraps the fragment_dbworkouts_fitem_0 layout, rooted in a RelativeLayout, and exposes a TextView
 * progress2Tv and a RangeSeekBar seekBar. inflate builds the layout and hands the root to bind.
 * bind requires both views and throws a NullPointerException naming whichever ID is missing first.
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
import com.dorrovex.conciergeapp.uiitems.RangeSeekBar;

public final class FragmentDbworkoutsFitem0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView progress2Tv;

  /**
   * Typed as RangeSeekBar, so the view under the seekBar ID must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RangeSeekBar seekBar;

  private FragmentDbworkoutsFitem0Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView progress2Tv, @NonNull RangeSeekBar seekBar) {
    this.rootView = rootView;
    this.progress2Tv = progress2Tv;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsFitem0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsFitem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_fitem_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsFitem0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progress2_tv is checked before seekBar, so if both are absent the message names
      // progress2_tv.
      id = R.id.progress2_tv;
      TextView progress2Tv = rootView.findViewById(id);
      if (progress2Tv == null) {
        break missingId;
      }

      id = R.id.seekBar;
      RangeSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      return new FragmentDbworkoutsFitem0Binding((RelativeLayout) rootView, progress2Tv, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
