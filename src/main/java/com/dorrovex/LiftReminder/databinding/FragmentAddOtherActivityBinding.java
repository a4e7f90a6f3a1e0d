/*
 * Binds fragment_add_other_activity, a RelativeLayout root holding a MaterialButton, a
 * LinearLayout called liftAddSessings and a RecyclerView. inflate builds the tree and passes it to
 * bind. bind looks up the three children in order and constructs the binding only when all are
 * present. A missing child ends in a NullPointerException carrying its resource name.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentAddOtherActivityBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns the concrete layout class without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btAddActivity;

  @NonNull
  public final LinearLayout liftAddSessings;

  @NonNull
  public final RecyclerView list;

  private FragmentAddOtherActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btAddActivity, @NonNull LinearLayout liftAddSessings,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btAddActivity = btAddActivity;
    this.liftAddSessings = liftAddSessings;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps whatever layout parameters inflation gives it without
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The following step does so explicitly, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_other_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOtherActivityBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bt_add_activity;
      MaterialButton btAddActivity = rootView.findViewById(id);
      if (btAddActivity == null) {
        break missingId;
      }

      // The spelling lift_add_sessings must match the layout's id exactly, otherwise this lookup
      // returns null and bind throws.
      id = R.id.lift_add_sessings;
      LinearLayout liftAddSessings = rootView.findViewById(id);
      if (liftAddSessings == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all three children are found. Another root
      // type would throw ClassCastException here.
      return new FragmentAddOtherActivityBinding((RelativeLayout) rootView, btAddActivity,
          liftAddSessings, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
