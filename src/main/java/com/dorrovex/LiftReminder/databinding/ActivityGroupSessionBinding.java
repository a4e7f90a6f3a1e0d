/*
 * Binds the group session layout. It holds a CoordinatorLayout root, a RelativeLayout found by the
 * activity_main id and a LinearLayout found by the subscriberview id. Callers get a binding from
 * inflate or bind, both of which end in the same two ordered lookups, and then read the public
 * fields. A missing child produces a NullPointerException naming it.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class ActivityGroupSessionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout subscriberview;

  private ActivityGroupSessionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout subscriberview) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.subscriberview = subscriberview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's type is fixed by the layout file, and bind later casts it to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_group_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks the root itself as well as its descendants, so a root carrying this id
      // would also match.
      id = R.id.activity_main;
      RelativeLayout activityMain = rootView.findViewById(id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.subscriberview;
      LinearLayout subscriberview = rootView.findViewById(id);
      if (subscriberview == null) {
        break missingId;
      }

      return new ActivityGroupSessionBinding((CoordinatorLayout) rootView, activityMain,
          subscriberview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
