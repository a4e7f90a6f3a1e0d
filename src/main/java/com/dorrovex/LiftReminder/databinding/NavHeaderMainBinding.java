/*
 * Binds the nav_header_main layout, whose root is a RelativeLayout, to its required admin_user
 * TextView and image_photo ImageView. bind looks them up in that order under the root and throws
 * on the first one absent, naming it by resource name, so both fields are non-null on any returned
 * binding. inflate loads the layout unattached and adds it to the parent only when asked.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adminUser;

  @NonNull
  public final ImageView imagePhoto;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView adminUser,
      @NonNull ImageView imagePhoto) {
    this.rootView = rootView;
    this.adminUser = adminUser;
    this.imagePhoto = imagePhoto;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the header layout itself; with true it would return the
    // parent, and bind would then search and cast that instead.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.admin_user;
      TextView adminUser = rootView.findViewById(id);
      if (adminUser == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException.
      return new NavHeaderMainBinding((RelativeLayout) rootView, adminUser, imagePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
