/*
 * Binds fragment_ch_myteam_item, a RelativeLayout root holding an avatar ImageView, three
 * TextViews (idName, idNumber, pointsLabel) and a nested RelativeLayout called wArea. Both inflate
 * overloads funnel into bind. bind looks up the five children in order and stops at the first
 * missing one. It then throws with that child's resource name, so a returned binding always has
 * every field set.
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

public final class FragmentChMyteamItemBinding implements ViewBinding {
  /**
   * The root and wArea share the RelativeLayout type but are separate fields: rootView is the view
   * passed to bind, while wArea is whatever view carries the id w_area.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarChallenge;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final RelativeLayout wArea;

  private FragmentChMyteamItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarChallenge, @NonNull TextView idName, @NonNull TextView idNumber,
      @NonNull TextView pointsLabel, @NonNull RelativeLayout wArea) {
    this.rootView = rootView;
    this.avatarChallenge = avatarChallenge;
    this.idName = idName;
    this.idNumber = idNumber;
    this.pointsLabel = pointsLabel;
    this.wArea = wArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChMyteamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChMyteamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true, addView below attaches
    // the view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_ch_myteam_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChMyteamItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.avatar_challenge;
      ImageView avatarChallenge = rootView.findViewById(id);
      if (avatarChallenge == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = rootView.findViewById(id);
      if (idName == null) {
        break missingId;
      }

      // Example: if avatar_challenge and id_name are found but id_number is not, the break leaves
      // id at R.id.id_number, and points_label and w_area are never looked up.
      id = R.id.id_number;
      TextView idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.points_label;
      TextView pointsLabel = rootView.findViewById(id);
      if (pointsLabel == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so this lookup returns rootView when the root
      // carries the id w_area.
      id = R.id.w_area;
      RelativeLayout wArea = rootView.findViewById(id);
      if (wArea == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentChMyteamItemBinding((RelativeLayout) rootView, avatarChallenge, idName,
          idNumber, pointsLabel, wArea);
    }
    // id still holds the id of the first lookup that returned null, which getResourceName turns
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
