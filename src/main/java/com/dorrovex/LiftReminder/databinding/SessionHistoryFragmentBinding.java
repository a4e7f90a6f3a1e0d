/*
 * Inflates session_history_fragment under a LinearLayout root and gathers twelve views (two
 * buttons, two RecyclerViews, a SwipeRefreshLayout, text views and linear layouts) into final
 * public fields. inflate always ends in bind, which resolves the IDs in declaration order. It
 * either returns a complete binding or throws a NullPointerException naming the first ID it could
 * not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class SessionHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeJTypeLevel;

  @NonNull
  public final LinearLayout activeJourney;

  @NonNull
  public final Button btJourneys;

  @NonNull
  public final Button btSessions;

  @NonNull
  public final TextView journeyWorkouts;

  @NonNull
  public final LinearLayout journeysGroup;

  /**
   * Two RecyclerView fields of the same type sit side by side; list and listSessions are told
   * apart only by their IDs, list and list_sessions.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listSessions;

  @NonNull
  public final TextView noActive;

  @NonNull
  public final TextView noCompleted;

  @NonNull
  public final LinearLayout sessionsGroup;

  /**
   * Typed as SwipeRefreshLayout, so bind needs the view at sw_items to be one; any other widget
   * type there throws a ClassCastException in bind.
   */
  @NonNull
  public final SwipeRefreshLayout swItems;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private SessionHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeJTypeLevel, @NonNull LinearLayout activeJourney,
      @NonNull Button btJourneys, @NonNull Button btSessions, @NonNull TextView journeyWorkouts,
      @NonNull LinearLayout journeysGroup, @NonNull RecyclerView list,
      @NonNull RecyclerView listSessions, @NonNull TextView noActive, @NonNull TextView noCompleted,
      @NonNull LinearLayout sessionsGroup, @NonNull SwipeRefreshLayout swItems) {
    this.rootView = rootView;
    this.activeJTypeLevel = activeJTypeLevel;
    this.activeJourney = activeJourney;
    this.btJourneys = btJourneys;
    this.btSessions = btSessions;
    this.journeyWorkouts = journeyWorkouts;
    this.journeysGroup = journeysGroup;
    this.list = list;
    this.listSessions = listSessions;
    this.noActive = noActive;
    this.noCompleted = noCompleted;
    this.sessionsGroup = sessionsGroup;
    this.swItems = swItems;
  }

  /**
   * Returns the LinearLayout cast in bind. The fields may sit at any depth inside it, since
   * findViewById searches the whole subtree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters during inflation. The root joins it only when
    // attachToParent is true, and a null parent in that case throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.session_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionHistoryFragmentBinding bind(@NonNull View rootView) {
    // id is assigned just before each break. The success path returns from inside the block, so
    // the code after it runs only on failure, with id holding the first missing ID.
    int id;
    missingId: {
      // For example, with no_active absent, the first eight lookups succeed, id becomes
      // R.id.no_active, and no_completed, sessions_group and sw_items are not checked.
      TextView activeJTypeLevel = rootView.findViewById(R.id.active_j_type_level);
      if (activeJTypeLevel == null) {
        id = R.id.active_j_type_level;
        break missingId;
      }

      LinearLayout activeJourney = rootView.findViewById(R.id.active_journey);
      if (activeJourney == null) {
        id = R.id.active_journey;
        break missingId;
      }

      Button btJourneys = rootView.findViewById(R.id.bt_journeys);
      if (btJourneys == null) {
        id = R.id.bt_journeys;
        break missingId;
      }

      Button btSessions = rootView.findViewById(R.id.bt_sessions);
      if (btSessions == null) {
        id = R.id.bt_sessions;
        break missingId;
      }

      TextView journeyWorkouts = rootView.findViewById(R.id.journey_workouts);
      if (journeyWorkouts == null) {
        id = R.id.journey_workouts;
        break missingId;
      }

      LinearLayout journeysGroup = rootView.findViewById(R.id.journeys_group);
      if (journeysGroup == null) {
        id = R.id.journeys_group;
        break missingId;
      }

      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }

      RecyclerView listSessions = rootView.findViewById(R.id.list_sessions);
      if (listSessions == null) {
        id = R.id.list_sessions;
        break missingId;
      }

      TextView noActive = rootView.findViewById(R.id.no_active);
      if (noActive == null) {
        id = R.id.no_active;
        break missingId;
      }

      TextView noCompleted = rootView.findViewById(R.id.no_completed);
      if (noCompleted == null) {
        id = R.id.no_completed;
        break missingId;
      }

      LinearLayout sessionsGroup = rootView.findViewById(R.id.sessions_group);
      if (sessionsGroup == null) {
        id = R.id.sessions_group;
        break missingId;
      }

      SwipeRefreshLayout swItems = rootView.findViewById(R.id.sw_items);
      if (swItems == null) {
        id = R.id.sw_items;
        break missingId;
      }

      // The argument order must follow the constructor's. list and listSessions, like the several
      // TextViews and LinearLayouts, share types, so a swap would compile and bind the wrong view
      // to a field.
      return new SessionHistoryFragmentBinding((LinearLayout) rootView, activeJTypeLevel,
          activeJourney, btJourneys, btSessions, journeyWorkouts, journeysGroup, list, listSessions,
          noActive, noCompleted, sessionsGroup, swItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
