/*
 * Binds the number_picker_height layout, whose root is itself a NumberPicker with no children to
 * look up. bind rejects a null view and casts it once for the numberPicker field, so numberPicker
 * and getRoot return the same picker.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class NumberPickerHeightBinding implements ViewBinding {
  @NonNull
  private final NumberPicker rootView;

  @NonNull
  public final NumberPicker numberPicker;

  private NumberPickerHeightBinding(@NonNull NumberPicker rootView,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @NonNull
  @Override
  public NumberPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the picker itself; with true the inflater would return the
    // parent, and bind would cast that instead.
    View root = inflater.inflate(R.layout.number_picker_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerHeightBinding bind(@NonNull View rootView) {
    // Needed because no findViewById call runs before the cast, and casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NumberPicker numberPicker = (NumberPicker) rootView;

    return new NumberPickerHeightBinding((NumberPicker) rootView, numberPicker);
  }
}
