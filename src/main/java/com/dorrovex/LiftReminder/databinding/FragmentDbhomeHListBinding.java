/*
 * Binds the fragment_dbhome_h_list layout by composing two other bindings instead of plain views.
 * The views with ids id_homenoitemshow and id_homeshow are each found under the LinearLayout root
 * and passed to the bind of FragmentDbhomeNoitemBinding and FragmentDbhomeListBinding. Each nested
 * bind checks its own children and throws on its own, so a failure can come from this method or
 * from either child. Callers reach the nested views through the two public binding fields.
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

public final class FragmentDbhomeHListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by FragmentDbhomeNoitemBinding.bind from the id_homenoitemshow view, so its getRoot is
   * that view.
   */
  @NonNull
  public final FragmentDbhomeNoitemBinding idHomenoitemshow;

  @NonNull
  public final FragmentDbhomeListBinding idHomeshow;

  private FragmentDbhomeHListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDbhomeHListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbhomeHListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbhome_h_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbhomeHListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.id_homenoitemshow;
      View idHomenoitemshow = rootView.findViewById(id);
      if (idHomenoitemshow == null) {
        break missingId;
      }
      // The child binding is built before the next lookup. A missing view inside it therefore
      // throws from the child's bind, naming the child's id, before id_homeshow is checked. The
      // child's cast also needs this view to be a LinearLayout.
      FragmentDbhomeNoitemBinding binding_idHomenoitemshow = FragmentDbhomeNoitemBinding.bind(idHomenoitemshow);

      id = R.id.id_homeshow;
      View idHomeshow = rootView.findViewById(id);
      if (idHomeshow == null) {
        break missingId;
      }
      FragmentDbhomeListBinding binding_idHomeshow = FragmentDbhomeListBinding.bind(idHomeshow);

      // Reached only when both views exist and both nested binds returned.
      return new FragmentDbhomeHListBinding((LinearLayout) rootView, binding_idHomenoitemshow,
          binding_idHomeshow);
    }
    // Only failures of the two direct lookups get here; errors raised inside the nested binds
    // leave the method directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
