/*
 * Binds the height_picker layout: two NumberPickers and an inner LinearLayout, all under a
 * LinearLayout root. Either inflate overload inflates the layout and then calls bind. bind looks
 * up the three children by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot resolve.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class HeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker inHeight;

  /**
   * A child found by R.id.parent. It is unrelated to the parent parameter of inflate, which is the
   * container the root may be added to.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NumberPicker piHeight;

  private HeightPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker inHeight,
      @NonNull LinearLayout parent, @NonNull NumberPicker piHeight) {
    this.rootView = rootView;
    this.inHeight = inHeight;
    this.parent = parent;
    this.piHeight = piHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check. The inflater itself is always told not to attach.
    View root = inflater.inflate(R.layout.height_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is updated just before each findViewById call, the error path after the block
    // reports exactly the id whose lookup returned null.
    missingId: {
      id = R.id.in_height;
      NumberPicker inHeight = rootView.findViewById(id);
      if (inHeight == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.pi_height;
      NumberPicker piHeight = rootView.findViewById(id);
      if (piHeight == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the cast then requires the layout's root to
      // be a LinearLayout.
      return new HeightPickerBinding((LinearLayout) rootView, inHeight, parent, piHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
