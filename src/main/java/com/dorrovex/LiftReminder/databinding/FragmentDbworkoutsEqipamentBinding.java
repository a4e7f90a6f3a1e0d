/*
 * Wraps the fragment_dbworkouts_eqipament layout and exposes three required children: the
 * LinearLayout linlist, the RecyclerView list and the TextView titleEq. inflate creates the layout
 * and hands its root to bind. bind looks the three up in that order and constructs the binding
 * only when all are present.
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

public final class FragmentDbworkoutsEqipamentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linlist;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleEq;

  private FragmentDbworkoutsEqipamentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linlist, @NonNull RecyclerView list, @NonNull TextView titleEq) {
    this.rootView = rootView;
    this.linlist = linlist;
    this.list = list;
    this.titleEq = titleEq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsEqipamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsEqipamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_eqipament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsEqipamentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If title_eq is the one missing, the break leaves id at
    // R.id.title_eq and the message names it.
    missingId: {
      id = R.id.linlist;
      LinearLayout linlist = rootView.findViewById(id);
      if (linlist == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title_eq;
      TextView titleEq = rootView.findViewById(id);
      if (titleEq == null) {
        break missingId;
      }

      return new FragmentDbworkoutsEqipamentBinding((LinearLayout) rootView, linlist, list,
          titleEq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
