/*
 * Binds the more_fragment layout. It exposes a LinearLayout root with an edit-profile Button, a
 * profile ImageView, a RecyclerView found by id list, and two TextViews found by ids
 * name_and_version and nameProfile. inflate builds the tree detached, attaches it on request, and
 * delegates to bind. bind looks up the five ids in declaration order and throws at the first one
 * that is missing, so an instance never holds a null view.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class MoreFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editProfileButton;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nameAndVersion;

  @NonNull
  public final TextView nameProfile;

  /**
   * bind passes the arguments by position. nameAndVersion and nameProfile share a type, so
   * swapping them would compile but would bind the wrong views.
   */
  private MoreFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button editProfileButton, @NonNull ImageView imageProfile,
      @NonNull RecyclerView list, @NonNull TextView nameAndVersion,
      @NonNull TextView nameProfile) {
    this.rootView = rootView;
    this.editProfileButton = editProfileButton;
    this.imageProfile = imageProfile;
    this.list = list;
    this.nameAndVersion = nameAndVersion;
    this.nameProfile = nameProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the LinearLayout root rather than the parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.more_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each findViewById searches the whole subtree under the root.
      id = R.id.edit_profile_button;
      Button editProfileButton = rootView.findViewById(id);
      if (editProfileButton == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name_and_version;
      TextView nameAndVersion = rootView.findViewById(id);
      if (nameAndVersion == null) {
        break missingId;
      }

      id = R.id.nameProfile;
      TextView nameProfile = rootView.findViewById(id);
      if (nameProfile == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MoreFragmentBinding((LinearLayout) rootView, editProfileButton, imageProfile, list,
          nameAndVersion, nameProfile);
    }
    // id names the failing lookup. If the first three views are found but name_and_version is not,
    // the message names name_and_version and nameProfile is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
