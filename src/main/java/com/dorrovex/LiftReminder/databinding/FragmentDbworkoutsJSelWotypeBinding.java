/*
 * Binds the fragment_dbworkouts_j_sel_wotype layout: a LinearLayout root holding a RecyclerView
 * and a TextView. inflate creates the tree from the layout resource, and bind looks up both
 * children, returning a binding with non-null fields or throwing NullPointerException with the
 * missing id's resource name.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsJSelWotypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleJourneys;

  private FragmentDbworkoutsJSelWotypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView titleJourneys) {
    this.rootView = rootView;
    this.list = list;
    this.titleJourneys = titleJourneys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsJSelWotypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsJSelWotypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because attaching inside inflate would make it return parent rather than
    // the new root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_j_sel_wotype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsJSelWotypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_journeys;
      TextView titleJourneys = rootView.findViewById(id);
      if (titleJourneys == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once both children were found.
      return new FragmentDbworkoutsJSelWotypeBinding((LinearLayout) rootView, list, titleJourneys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
