/*
 * Binds the edit_profile_fragment layout, whose FrameLayout root contains a profile ImageView and
 * a RecyclerView. inflate creates the tree and hands it to bind. bind resolves imageProfile and
 * then list by id and constructs the binding only when both exist.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class EditProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final RecyclerView list;

  private EditProfileFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageProfile, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, addView attaches
    // the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.edit_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.imageProfile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.list;
      // If the view with id list is not a RecyclerView, the generic findViewById result fails with
      // ClassCastException on this assignment, not with the missing-view error.
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found. A different root type
      // throws ClassCastException here.
      return new EditProfileFragmentBinding((FrameLayout) rootView, imageProfile, list);
    }
    // This line is reached only through a break, so id is the first of imageProfile and list that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
