/*
 * Wraps the lift_notification_layout tree, whose root is a LinearLayout, and exposes two buttons
 * and four text views as final fields. inflate builds the tree detached, adds it to a parent only
 * when asked, then hands the root to bind. bind can also be called directly on an existing tree.
 * Lookups run in the order the fields are declared, and the first missing id aborts with a
 * NullPointerException that names it.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class LiftNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDashboard;

  @NonNull
  public final Button btSchedule;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleApp;

  /**
   * bind passes these arguments by position. Swapping two of the four TextView arguments would
   * still compile but would put the wrong view in a field.
   */
  private LiftNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDashboard, @NonNull Button btSchedule, @NonNull TextView time,
      @NonNull TextView timeText, @NonNull TextView timeTitle, @NonNull TextView titleApp) {
    this.rootView = rootView;
    this.btDashboard = btDashboard;
    this.btSchedule = btSchedule;
    this.time = time;
    this.timeText = timeText;
    this.timeTitle = timeTitle;
    this.titleApp = titleApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind expects; a given parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.lift_notification_layout, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftNotificationLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, not just its direct children.
      id = R.id.bt_dashboard;
      Button btDashboard = rootView.findViewById(id);
      if (btDashboard == null) {
        break missingId;
      }

      id = R.id.bt_schedule;
      Button btSchedule = rootView.findViewById(id);
      if (btSchedule == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title_app;
      TextView titleApp = rootView.findViewById(id);
      if (titleApp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LiftNotificationLayoutBinding((LinearLayout) rootView, btDashboard, btSchedule,
          time, timeText, timeTitle, titleApp);
    }
    // id keeps the value of the failed lookup. If only title_app is missing, five lookups succeed
    // and the message names title_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
