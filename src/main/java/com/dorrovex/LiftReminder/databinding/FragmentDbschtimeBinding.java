/*
 * Wraps the fragment_dbschtime layout, a LinearLayout root with two text views found by the IDs
 * date and dayname. inflate always ends in bind, which looks up both IDs in that order and throws
 * a NullPointerException with the resource name of the first absent ID.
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

import com.dorrovex.LiftReminder.R;

public final class FragmentDbschtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dayname;

  private FragmentDbschtimeBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView dayname) {
    this.rootView = rootView;
    this.date = date;
    this.dayname = dayname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbschtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout parameters are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbschtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbschtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbschtimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only dayname is missing, date is found and dropped, id becomes R.id.dayname, and the
    // break leads to an exception naming dayname.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dayname;
      TextView dayname = rootView.findViewById(id);
      if (dayname == null) {
        break missingId;
      }

      // Because of the cast, bind rejects a root that is not a LinearLayout with a
      // ClassCastException.
      return new FragmentDbschtimeBinding((LinearLayout) rootView, date, dayname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
