/*
 * Binds the fragment_dbmylifeprofile_img layout: three TextViews with ids comp_ses_1 to comp_ses_3
 * and an ImageView with id imageProfile, found under a LinearLayout root. inflate creates the tree
 * and passes it to bind, which checks the four ids in that order. bind either builds the instance
 * or throws a NullPointerException naming the first id it could not find. The fields are final and
 * set only by the private constructor.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbmylifeprofileImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three comp_ses fields are looked up in bind in the same order they are declared here.
   */
  @NonNull
  public final TextView compSes1;

  @NonNull
  public final TextView compSes2;

  @NonNull
  public final TextView compSes3;

  @NonNull
  public final ImageView imageProfile;

  private FragmentDbmylifeprofileImgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compSes1, @NonNull TextView compSes2, @NonNull TextView compSes3,
      @NonNull ImageView imageProfile) {
    this.rootView = rootView;
    this.compSes1 = compSes1;
    this.compSes2 = compSes2;
    this.compSes3 = compSes3;
    this.imageProfile = imageProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbmylifeprofileImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbmylifeprofileImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot returns the layout's root, and addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dbmylifeprofile_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbmylifeprofileImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.comp_ses_1;
      TextView compSes1 = rootView.findViewById(id);
      if (compSes1 == null) {
        break missingId;
      }

      id = R.id.comp_ses_2;
      TextView compSes2 = rootView.findViewById(id);
      if (compSes2 == null) {
        break missingId;
      }

      id = R.id.comp_ses_3;
      TextView compSes3 = rootView.findViewById(id);
      if (compSes3 == null) {
        break missingId;
      }

      // imageProfile is checked last, so it is reported only when all three TextViews were found.
      id = R.id.imageProfile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      // Reached only with all four views non-null.
      return new FragmentDbmylifeprofileImgBinding((LinearLayout) rootView, compSes1, compSes2,
          compSes3, imageProfile);
    }
    // For example, a missing comp_ses_2 gives "Missing required view with ID:
    // com.dorrovex.LiftReminder:id/comp_ses_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
