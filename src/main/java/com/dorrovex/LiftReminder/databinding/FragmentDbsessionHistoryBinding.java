/*
 * Binds the twelve required views of the fragment_dbsession_history layout to public final fields:
 * two RecyclerViews, two Buttons, several LinearLayout groups, TextViews and a SwipeRefreshLayout.
 * inflate builds the tree from that layout, bind finds each view by ID in declaration order, and
 * the private constructor stores the results. A missing view stops binding at that point with a
 * NullPointerException naming its ID.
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

/**
 * Both RecyclerViews and the SwipeRefreshLayout are only exposed as fields; any adapter, layout
 * manager or refresh listener has to be set by the caller on these references.
 */
public final class FragmentDbsessionHistoryBinding implements ViewBinding {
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
   * The ID list is also used by the journey details binding. Each bind searches only the root it
   * receives, so the two layouts can share the ID without one binding picking up the other's view.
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

  @NonNull
  public final SwipeRefreshLayout swItems;

  private FragmentDbsessionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeJTypeLevel, @NonNull LinearLayout activeJourney,
      @NonNull Button btJourneys, @NonNull Button btSessions, @NonNull TextView journeyWorkouts,
      @NonNull LinearLayout journeysGroup, @NonNull RecyclerView list,
      @NonNull RecyclerView listSessions, @NonNull TextView noActive,
      @NonNull TextView noCompleted, @NonNull LinearLayout sessionsGroup,
      @NonNull SwipeRefreshLayout swItems) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbsessionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no ViewGroup to build layout params from, so the root's
    // own layout width and height attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbsessionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_dbsession_history, whose root must be a LinearLayout or the cast in bind
    // fails.
    View root = inflater.inflate(R.layout.fragment_dbsession_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbsessionHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If active_j_type_level is missing, id still holds this first value when the break runs, no
      // later view is looked up, and this ID is the one named in the message.
      id = R.id.active_j_type_level;
      TextView activeJTypeLevel = (TextView) rootView.findViewById(id);
      if (activeJTypeLevel == null) {
        break missingId;
      }

      id = R.id.active_journey;
      LinearLayout activeJourney = (LinearLayout) rootView.findViewById(id);
      if (activeJourney == null) {
        break missingId;
      }

      id = R.id.bt_journeys;
      Button btJourneys = (Button) rootView.findViewById(id);
      if (btJourneys == null) {
        break missingId;
      }

      id = R.id.bt_sessions;
      Button btSessions = (Button) rootView.findViewById(id);
      if (btSessions == null) {
        break missingId;
      }

      id = R.id.journey_workouts;
      TextView journeyWorkouts = (TextView) rootView.findViewById(id);
      if (journeyWorkouts == null) {
        break missingId;
      }

      id = R.id.journeys_group;
      LinearLayout journeysGroup = (LinearLayout) rootView.findViewById(id);
      if (journeysGroup == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_sessions;
      RecyclerView listSessions = (RecyclerView) rootView.findViewById(id);
      if (listSessions == null) {
        break missingId;
      }

      id = R.id.no_active;
      TextView noActive = (TextView) rootView.findViewById(id);
      if (noActive == null) {
        break missingId;
      }

      id = R.id.no_completed;
      TextView noCompleted = (TextView) rootView.findViewById(id);
      if (noCompleted == null) {
        break missingId;
      }

      id = R.id.sessions_group;
      LinearLayout sessionsGroup = (LinearLayout) rootView.findViewById(id);
      if (sessionsGroup == null) {
        break missingId;
      }

      // This is the last check: reaching the return below needs all twelve lookups, ending with
      // sw_items, to have found a view.
      id = R.id.sw_items;
      SwipeRefreshLayout swItems = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swItems == null) {
        break missingId;
      }

      return new FragmentDbsessionHistoryBinding((LinearLayout) rootView, activeJTypeLevel,
          activeJourney, btJourneys, btSessions, journeyWorkouts, journeysGroup, list, listSessions,
          noActive, noCompleted, sessionsGroup, swItems);
    }
    // getResourceName only ever receives an ID whose lookup failed, never a default value, because
    // id is assigned before every lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
