/*
 * Binds the liftseldlg_singlechoice layout, whose root is itself a CheckedTextView. No child
 * lookup is needed: the text1 field and getRoot() refer to the same view object. inflate creates
 * it detached and attaches it only on request before calling bind.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class LiftseldlgSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private LiftseldlgSinglechoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftseldlgSinglechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftseldlgSinglechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.liftseldlg_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftseldlgSinglechoiceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. A null argument is reported here by name instead of
    // failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is used as text1 directly. A root of any other type throws ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new LiftseldlgSinglechoiceBinding((CheckedTextView) rootView, text1);
  }
}
