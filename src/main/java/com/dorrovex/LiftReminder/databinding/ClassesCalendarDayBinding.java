/*
 * Binds the classes_calendar_day layout: a FrameLayout root with a day TextView and a plain View
 * under id exThreeDotView. inflate builds the tree and calls bind. bind finds both children in
 * order and wraps them with the root, or throws a NullPointerException naming the first absent id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class ClassesCalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exOneDayText;

  /**
   * Kept as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View exThreeDotView;

  private ClassesCalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView exOneDayText,
      @NonNull View exThreeDotView) {
    this.rootView = rootView;
    this.exOneDayText = exOneDayText;
    this.exThreeDotView = exThreeDotView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means bind receives this layout's root; the optional
    // addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.classes_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesCalendarDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      TextView exOneDayText = rootView.findViewById(R.id.exOneDayText);
      if (exOneDayText == null) {
        id = R.id.exOneDayText;
        break missingId;
      }
      View exThreeDotView = rootView.findViewById(R.id.exThreeDotView);
      if (exThreeDotView == null) {
        id = R.id.exThreeDotView;
        break missingId;
      }
      return new ClassesCalendarDayBinding((FrameLayout) rootView, exOneDayText, exThreeDotView);
    }
    // id holds the id from whichever break fired; its resource name makes the error identify the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
