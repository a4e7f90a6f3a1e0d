/*
 * Wraps an inflated list item layout whose root is itself a single TextView, giving typed access
 * to that root. Callers either inflate the layout through one of the two factory methods or wrap
 * an existing view with bind, and every path ends in bind, which casts the root.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class LeaderboardOptionListItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextView rootView;

  private LeaderboardOptionListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from the
    // parent; attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.leaderboard_option_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardOptionListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LeaderboardOptionListItemBinding((TextView) rootView);
  }
}
