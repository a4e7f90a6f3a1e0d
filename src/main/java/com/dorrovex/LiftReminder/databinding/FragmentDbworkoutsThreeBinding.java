/*
 * Binds the fragment_dbworkouts_three layout, a LinearLayout row with an image and two labels,
 * name and time. inflate passes the root to bind. bind resolves imageView, label_name and
 * label_time in turn, and exposes the root a second time as itemview. The first id it cannot find
 * is named in a NullPointerException.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout itemview;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelTime;

  private FragmentDbworkoutsThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout itemview, @NonNull TextView labelName,
      @NonNull TextView labelTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemview = itemview;
    this.labelName = labelName;
    this.labelTime = labelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the row's root, which it also needs for itemview. The
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // itemview is not looked up by id; the root itself is reused. This cast runs before the
      // label checks, so a root that is not a LinearLayout throws ClassCastException before
      // label_name is looked up.
      LinearLayout itemview = (LinearLayout) rootView;

      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.label_time;
      // Example: if imageView and label_name are found but label_time is not, id is
      // R.id.label_time, and the exception names it.
      TextView labelTime = rootView.findViewById(id);
      if (labelTime == null) {
        break missingId;
      }

      return new FragmentDbworkoutsThreeBinding((LinearLayout) rootView, imageView, itemview,
          labelName, labelTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
