/*
 * Wraps the fragment_dbworkouts_filter layout and exposes its four required children: the
 * MaterialButton btApply, the LinearLayouts btApplylin and linlist, and the RecyclerView list.
 * Either inflate overload builds the layout and passes its root to bind. bind finds the children
 * in that order and builds the binding when all exist; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btApply;

  /**
   * btApplylin and btApply come from separate IDs, bt_applylin and bt_apply, and are held as two
   * distinct views.
   */
  @NonNull
  public final LinearLayout btApplylin;

  @NonNull
  public final LinearLayout linlist;

  @NonNull
  public final RecyclerView list;

  private FragmentDbworkoutsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btApply, @NonNull LinearLayout btApplylin,
      @NonNull LinearLayout linlist, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.btApplylin = btApplylin;
    this.linlist = linlist;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsFilterBinding bind(@NonNull View rootView) {
    int id;
    // For example, if bt_apply is present but bt_applylin is absent, the second step breaks with
    // id equal to R.id.bt_applylin, and linlist and list are never looked up.
    missingId: {
      id = R.id.bt_apply;
      MaterialButton btApply = rootView.findViewById(id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.bt_applylin;
      LinearLayout btApplylin = rootView.findViewById(id);
      if (btApplylin == null) {
        break missingId;
      }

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

      return new FragmentDbworkoutsFilterBinding((LinearLayout) rootView, btApply, btApplylin,
          linlist, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
