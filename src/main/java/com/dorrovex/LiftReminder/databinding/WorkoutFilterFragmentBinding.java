/*
 * Binds the workout_filter_fragment layout: a LinearLayout root with a MaterialButton, two inner
 * LinearLayouts and a RecyclerView. inflate builds the tree from the layout resource and defers to
 * bind. bind confirms all four children exist, in the order bt_apply, bt_applylin, linlist, list,
 * before the private constructor stores them. The fields are final, so they stay fixed for the
 * life of the binding.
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

/**
 * View binding for the workout_filter_fragment layout, with a
 * {@link LinearLayout} as <em>root</em>.
 */
@SuppressWarnings("unused")
public final class WorkoutFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btApply;

  @NonNull
  public final LinearLayout btApplylin;

  @NonNull
  public final LinearLayout linlist;

  @NonNull
  public final RecyclerView list;

  private WorkoutFilterFragmentBinding(@NonNull LinearLayout rootView,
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
  public static WorkoutFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that never attaches, so no parent is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException. Callers that attach must pass a container.
    @NonNull View root = inflater.inflate(R.layout.workout_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutFilterFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Any null lookup jumps past the return to the throw below. bt_apply is checked first, so a
    // layout missing both bt_apply and list reports bt_apply.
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

      // The cast succeeds only if rootView is a LinearLayout, the root type that getRoot declares.
      return new WorkoutFilterFragmentBinding((LinearLayout) rootView, btApply, btApplylin, linlist,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
