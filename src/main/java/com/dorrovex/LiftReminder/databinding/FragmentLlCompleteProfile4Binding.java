/*
 * Holds typed references to the views of the fragment_ll_complete_profile4 layout: a LinearLayout
 * root, a btNext TextView, six Chip views, the ChipGroup chipGroupAvailable, three nested
 * FragmentLlCProfile1Binding objects and two text views. The inflate overloads build the view tree
 * and hand it to bind. bind looks up each child by ID once and passes the results to the private
 * constructor, so every field is fixed after construction. bind throws NullPointerException naming
 * the first ID it cannot find, so a caller gets either a complete binding or none.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.dorrovex.LiftReminder.R;

public final class FragmentLlCompleteProfile4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final Chip chip5;

  @NonNull
  public final Chip chip6;

  @NonNull
  public final ChipGroup chipGroupAvailable;

  /**
   * Each goal field wraps a sub-tree, found by ID, in its own FragmentLlCProfile1Binding, so that
   * sub-tree's children are reached through that object rather than through fields of this class.
   */
  @NonNull
  public final FragmentLlCProfile1Binding goal1;

  @NonNull
  public final FragmentLlCProfile1Binding goal2;

  @NonNull
  public final FragmentLlCProfile1Binding goal3;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSubTitle;

  /**
   * Only bind calls this constructor, and it stores the views that bind has already checked
   * without further validation.
   */
  private FragmentLlCompleteProfile4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btNext, @NonNull Chip chip1, @NonNull Chip chip2, @NonNull Chip chip3,
      @NonNull Chip chip4, @NonNull Chip chip5, @NonNull Chip chip6,
      @NonNull ChipGroup chipGroupAvailable, @NonNull FragmentLlCProfile1Binding goal1,
      @NonNull FragmentLlCProfile1Binding goal2, @NonNull FragmentLlCProfile1Binding goal3,
      @NonNull TextView txtMessage, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.chipGroupAvailable = chipGroupAvailable;
    this.goal1 = goal1;
    this.goal2 = goal2;
    this.goal3 = goal3;
    this.txtMessage = txtMessage;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this matches
   * calling the three-argument overload with null and false.
   */
  @NonNull
  public static FragmentLlCompleteProfile4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlCompleteProfile4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below, so here the
    // parent only supplies layout params. When attachToParent is true the parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_ll_complete_profile4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlCompleteProfile4Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the resource
    // ID whose lookup failed, and the exception can name it.
    int id;
    // Each step sets id first, then searches the whole subtree with findViewById; a null result
    // breaks out of the block and skips every later lookup. For example, if chip3 is absent, chip1
    // and chip2 succeed, id is left at R.id.chip3, and the exception names that ID.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.chip1;
      Chip chip1 = rootView.findViewById(id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip2;
      Chip chip2 = rootView.findViewById(id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      Chip chip3 = rootView.findViewById(id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip4;
      Chip chip4 = rootView.findViewById(id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chip5;
      Chip chip5 = rootView.findViewById(id);
      if (chip5 == null) {
        break missingId;
      }

      id = R.id.chip6;
      Chip chip6 = rootView.findViewById(id);
      if (chip6 == null) {
        break missingId;
      }

      id = R.id.chipGroupAvailable;
      ChipGroup chipGroupAvailable = rootView.findViewById(id);
      if (chipGroupAvailable == null) {
        break missingId;
      }

      id = R.id.goal1;
      View goal1 = rootView.findViewById(id);
      if (goal1 == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, from the view that was found, so a
      // missing goal1 view is reported here rather than inside FragmentLlCProfile1Binding.bind.
      FragmentLlCProfile1Binding binding_goal1 = FragmentLlCProfile1Binding.bind(goal1);

      id = R.id.goal2;
      View goal2 = rootView.findViewById(id);
      if (goal2 == null) {
        break missingId;
      }
      FragmentLlCProfile1Binding binding_goal2 = FragmentLlCProfile1Binding.bind(goal2);

      id = R.id.goal3;
      View goal3 = rootView.findViewById(id);
      if (goal3 == null) {
        break missingId;
      }
      FragmentLlCProfile1Binding binding_goal3 = FragmentLlCProfile1Binding.bind(goal3);

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = rootView.findViewById(id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException rather than with the missing-ID exception.
      return new FragmentLlCompleteProfile4Binding((LinearLayout) rootView, btNext, chip1, chip2,
          chip3, chip4, chip5, chip6, chipGroupAvailable, binding_goal1, binding_goal2,
          binding_goal3, txtMessage, txtSubTitle);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
