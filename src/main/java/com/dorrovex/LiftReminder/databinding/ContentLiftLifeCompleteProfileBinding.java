/*
 * Wraps the content_lift_life_complete_profile layout behind getRoot only, exposing no children;
 * inflate routes through bind, which checks just for a null root.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class ContentLiftLifeCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentLiftLifeCompleteProfileBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLiftLifeCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLiftLifeCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout itself; attachToParent true then adds it below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.content_lift_life_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLiftLifeCompleteProfileBinding bind(@NonNull View rootView) {
    // Null is rejected here even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored as a View, so its concrete type is not checked.
    return new ContentLiftLifeCompleteProfileBinding(rootView);
  }
}
