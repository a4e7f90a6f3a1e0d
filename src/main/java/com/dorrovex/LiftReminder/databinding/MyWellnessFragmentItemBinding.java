/*
 * Wraps the my_wellness_fragment_item layout, whose root is a LinearLayout and which has no bound
 * children. Both inflate overloads end in bind, which only rejects a null view and casts it, so
 * callers work with the layout through getRoot.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class MyWellnessFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MyWellnessFragmentItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wellness_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFragmentItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because, with no child lookups, nothing else touches rootView
    // before the cast, and casting null would succeed without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyWellnessFragmentItemBinding((LinearLayout) rootView);
  }
}
