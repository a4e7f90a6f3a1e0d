/*
 * Binds the my_picture_detail_fragment layout, a LinearLayout root holding an ImageView found by
 * id imageView and an ImageButton found by id share_button. inflate creates the tree detached,
 * attaches it only if asked, and then calls bind. bind resolves imageView first and share_button
 * second, and throws a NullPointerException naming the first id it cannot find.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class MyPictureDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton shareButton;

  private MyPictureDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageButton shareButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPictureDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPictureDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own LinearLayout root; a parent, if given, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.my_picture_detail_fragment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPictureDetailFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageView;
      // findViewById searches the root and all its descendants, so nesting depth does not matter.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MyPictureDetailFragmentBinding((LinearLayout) rootView, imageView, shareButton);
    }
    // With imageView present but share_button absent, id still holds R.id.share_button, so the
    // message names share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
