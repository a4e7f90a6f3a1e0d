/*
 * Binds add_other_activity_fragment, a RelativeLayout root containing a MaterialButton, a
 * LinearLayout and a RecyclerView. Both inflate overloads inflate detached and then call bind.
 * bind resolves bt_add_activity, lift_add_sessings and list in that order and throws a
 * NullPointerException naming the first absent id; otherwise it casts the root and stores all
 * views. The fields are final and set once, so the binding reflects the view tree as it was when
 * bind ran.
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

public final class AddOtherActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btAddActivity;

  @NonNull
  public final LinearLayout liftAddSessings;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView list;

  private AddOtherActivityFragmentBinding(@NonNull RelativeLayout rootView,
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
  public static AddOtherActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent; to get layout params from a container, call the three-argument overload with
    // that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOtherActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the new root rather than parent, which bind
    // needs to search and cast.
    View root = inflater.inflate(R.layout.add_other_activity_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddOtherActivityFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_add_activity;
      MaterialButton btAddActivity = rootView.findViewById(id);
      if (btAddActivity == null) {
        break missingId;
      }

      id = R.id.lift_add_sessings;
      LinearLayout liftAddSessings = rootView.findViewById(id);
      if (liftAddSessings == null) {
        break missingId;
      }

      // Reached only after the button and the LinearLayout were found. For example, if
      // lift_add_sessings and list are both absent, the message names lift_add_sessings and list
      // is never looked up.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root cast runs after all three lookups, so missing views are reported before a wrong
      // root type.
      return new AddOtherActivityFragmentBinding((RelativeLayout) rootView, btAddActivity,
          liftAddSessings, list);
    }
    // Turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
