/*
 * Binds the fragment_dbmy_picture_detail layout: an ImageView with id imageView and an ImageButton
 * with id share_button under a LinearLayout root. inflate builds the tree and calls bind. bind
 * checks imageView and then share_button, returning a filled instance or throwing a
 * NullPointerException with the first missing id's name.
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

public final class FragmentDbmyPictureDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as ImageButton, so a view of an unrelated class under share_button fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageButton shareButton;

  private FragmentDbmyPictureDetailBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDbmyPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbmyPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_dbmy_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbmyPictureDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // If imageView is missing, the break comes before share_button is looked up. Only imageView
      // then appears in the error, even when both are absent.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // Both views were found, and the root passed in becomes rootView after the cast.
      return new FragmentDbmyPictureDetailBinding((LinearLayout) rootView, imageView, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
