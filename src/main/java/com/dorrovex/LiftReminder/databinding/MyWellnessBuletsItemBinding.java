/*
 * Wraps the my_wellness_bulets_item layout, whose LinearLayout root is the only view it exposes;
 * no child lookups are made. The inflate overloads build the tree and pass its root to bind, which
 * rejects null and casts the root.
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

public final class MyWellnessBuletsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MyWellnessBuletsItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessBuletsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessBuletsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wellness_bulets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessBuletsItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and store a null root, so this check is the only place a
    // null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyWellnessBuletsItemBinding((LinearLayout) rootView);
  }
}
