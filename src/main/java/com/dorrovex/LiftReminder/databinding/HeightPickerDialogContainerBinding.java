/*
 * Wraps the height_picker_dialog_container layout, whose root FrameLayout is itself the only bound
 * view. bind needs no child lookups: heightPickerContainer and getRoot both return the same
 * FrameLayout, so changes made through either affect one object.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class HeightPickerDialogContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout heightPickerContainer;

  private HeightPickerDialogContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout heightPickerContainer) {
    this.rootView = rootView;
    this.heightPickerContainer = heightPickerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightPickerDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeightPickerDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.height_picker_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightPickerDialogContainerBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so without this check a null root would be stored in both
    // fields. The check makes bind fail at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout; no id lookup is
    // involved.
    FrameLayout heightPickerContainer = (FrameLayout) rootView;

    return new HeightPickerDialogContainerBinding((FrameLayout) rootView, heightPickerContainer);
  }
}
