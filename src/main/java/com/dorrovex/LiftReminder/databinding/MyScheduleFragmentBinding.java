/*
 * Wraps the my_schedule_fragment layout, rooted in a LinearLayout, whose two bound children are
 * included layouts rather than single widgets. bind finds each included root by ID and wraps it in
 * its own binding class, FragmentDbhomeNoitemBinding or FragmentDbhomeListBinding. Callers then
 * reach the nested widgets through idHomenoitemshow and idHomeshow. If either ID is not found, the
 * result is a NullPointerException that names it.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class MyScheduleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentDbhomeNoitemBinding idHomenoitemshow;

  @NonNull
  public final FragmentDbhomeListBinding idHomeshow;

  private MyScheduleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentDbhomeNoitemBinding idHomenoitemshow,
      @NonNull FragmentDbhomeListBinding idHomeshow) {
    this.rootView = rootView;
    this.idHomenoitemshow = idHomenoitemshow;
    this.idHomeshow = idHomeshow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyScheduleFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_homenoitemshow;
      // Looked up as a plain View because the nested binding's bind deals with the included
      // layout's own type and children.
      View idHomenoitemshow = rootView.findViewById(id);
      if (idHomenoitemshow == null) {
        break missingId;
      }
      // The first nested binding is built before the second ID is looked up, so this step runs
      // even when id_homeshow turns out to be missing.
      FragmentDbhomeNoitemBinding binding_idHomenoitemshow = FragmentDbhomeNoitemBinding.bind(idHomenoitemshow);

      id = R.id.id_homeshow;
      View idHomeshow = rootView.findViewById(id);
      if (idHomeshow == null) {
        break missingId;
      }
      FragmentDbhomeListBinding binding_idHomeshow = FragmentDbhomeListBinding.bind(idHomeshow);

      return new MyScheduleFragmentBinding((LinearLayout) rootView, binding_idHomenoitemshow,
          binding_idHomeshow);
    }
    // id still holds whichever of the two IDs was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
