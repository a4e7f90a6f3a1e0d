/*
 * Binds activity_lift_login, a CoordinatorLayout root with two LinearLayouts, a
 * FragmentContainerView and two TextViews. Creation always passes through bind. bind looks up the
 * five ids in a fixed order and either throws a NullPointerException naming the first absent id,
 * or passes all five views to the private constructor with the root cast to CoordinatorLayout.
 * Instances therefore never carry null fields, and getRoot returns the same view that was inflated
 * or passed to bind.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class ActivityLiftLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout errorLayoutId;

  @NonNull
  public final LinearLayout logoImage;

  /**
   * Host view for fragments, found under R.id.main_content; the binding only holds the reference
   * and adds no fragments itself.
   */
  @NonNull
  public final FragmentContainerView mainContent;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtError;

  private ActivityLiftLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout errorLayoutId, @NonNull LinearLayout logoImage,
      @NonNull FragmentContainerView mainContent, @NonNull TextView txtClose,
      @NonNull TextView txtError) {
    this.rootView = rootView;
    this.errorLayoutId = errorLayoutId;
    this.logoImage = logoImage;
    this.mainContent = mainContent;
    this.txtClose = txtClose;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params suited to
    // the parent, yet still return the new root, which bind must receive.
    View root = inflater.inflate(R.layout.activity_lift_login, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiftLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order error_layout_id, logo_image, main_content, txtClose, txtError.
      // For example, if logo_image and txtError are both absent, id still holds R.id.logo_image
      // when the block is left, so only that id is reported.
      id = R.id.error_layout_id;
      LinearLayout errorLayoutId = rootView.findViewById(id);
      if (errorLayoutId == null) {
        break missingId;
      }

      id = R.id.logo_image;
      LinearLayout logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      // findViewById searches rootView and all of its descendants, so main_content may sit at any
      // depth under the root.
      id = R.id.main_content;
      FragmentContainerView mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      return new ActivityLiftLoginBinding((CoordinatorLayout) rootView, errorLayoutId, logoImage,
          mainContent, txtClose, txtError);
    }
    // The thrown type is NullPointerException even though nothing was dereferenced; the message
    // carries the package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
