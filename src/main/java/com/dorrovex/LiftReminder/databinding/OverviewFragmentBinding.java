/*
 * Binds the overview_fragment layout, a ScrollView root holding two MaterialButtons and two
 * TextViews. bind resolves bt_leave_challenge, bt_view_faq, time_challenge and week_start_day in
 * that order and throws on the first one absent, naming its resource id, so every public field of
 * a returned binding is non-null. inflate loads the layout without attaching, adds it to the
 * parent only on request and then calls bind on the new root.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class OverviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btLeaveChallenge;

  @NonNull
  public final MaterialButton btViewFaq;

  @NonNull
  public final TextView timeChallenge;

  @NonNull
  public final TextView weekStartDay;

  private OverviewFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btLeaveChallenge, @NonNull MaterialButton btViewFaq,
      @NonNull TextView timeChallenge, @NonNull TextView weekStartDay) {
    this.rootView = rootView;
    this.btLeaveChallenge = btLeaveChallenge;
    this.btViewFaq = btViewFaq;
    this.timeChallenge = timeChallenge;
    this.weekStartDay = weekStartDay;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps root as the ScrollView; the parent, when given, supplies layout params
    // only.
    View root = inflater.inflate(R.layout.overview_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    // The shared id variable holds whichever lookup ran last, so a layout missing both
    // time_challenge and week_start_day reports only time_challenge.
    missingId: {
      id = R.id.bt_leave_challenge;
      MaterialButton btLeaveChallenge = rootView.findViewById(id);
      if (btLeaveChallenge == null) {
        break missingId;
      }

      id = R.id.bt_view_faq;
      MaterialButton btViewFaq = rootView.findViewById(id);
      if (btViewFaq == null) {
        break missingId;
      }

      id = R.id.time_challenge;
      TextView timeChallenge = rootView.findViewById(id);
      if (timeChallenge == null) {
        break missingId;
      }

      id = R.id.week_start_day;
      TextView weekStartDay = rootView.findViewById(id);
      if (weekStartDay == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails this cast with ClassCastException.
      return new OverviewFragmentBinding((ScrollView) rootView, btLeaveChallenge, btViewFaq,
          timeChallenge, weekStartDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
