/*
 * Renders the activity tab of the wellness screen by adding three row kinds to MyWellnessAdapter:
 * a stats card, a session-history card and a past-journey card. Each is chosen by view type, and
 * every other type is built by the superclass. The nested holders read from the
 * MyWellnessViewModel given to the constructor, either attaching a nested list adapter or filling
 * text fields from a statistics map. Clicks are not resolved here: the session card writes an
 * action code to the view model's wellnessAction, which WellnessActivitiesFragment observes and
 * turns into navigation.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.commands.LApiGetMixedStats;

import java.util.Map;

public class WellnessActivitiesAdapter extends MyWellnessAdapter {

    public WellnessActivitiesAdapter(MyWellnessViewModel mViewModel) {
        // The view model's activity manager goes to the superclass, and the holders below reach
        // the view model itself through myWellnessViewModel.
        super(mViewModel.getActivityManager(), mViewModel);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 3: stats, 4: session history, 6: past journey
        switch ( viewType ) {
            case 3:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_wellness_fragment_item4, parent, false);
                return new StatsViewHolder(view1);
            case 4:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_wellness_fr_item_session_journey, parent, false);
                return new SessionsJourneyViewHolder(view2);
            case 6:
                View view3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_wellness_fr_item_past_journey, parent, false);
                return new PastJourneyViewHolder(view3);
        }
        // Any type other than 3, 4 or 6 is built by MyWellnessAdapter, so shared rows keep their
        // own layouts.
        return super.onCreateViewHolder(parent, viewType);
    }

     public class PastJourneyViewHolder extends ViewCommon {
        RecyclerView rView;

        PastJourneyAdapter pastJourneyAdapter;

        public PastJourneyViewHolder(View view) {
            super(view);
            rView = view.findViewById(R.id.past_list);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // rView is declared as a RecyclerView, so this test only fails when findViewById found
            // nothing and returned null.
            if (rView instanceof RecyclerView){
                // A new nested adapter is created on every bind and replaces whatever the previous
                // bind attached.
                pastJourneyAdapter = new PastJourneyAdapter(myWellnessViewModel);
                rView.setAdapter(pastJourneyAdapter);
            }
        }

    }
    public class SessionsJourneyViewHolder extends ViewCommon {
        RecyclerView rView;
        TextView showAll;

        SessionsJourneyAdapter sessionsJourneyAdapter;

        public SessionsJourneyViewHolder(View view) {
            super(view);
            rView = view.findViewById(R.id.session_list);
            showAll = view.findViewById(R.id.session_show_all);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (rView instanceof RecyclerView){
                myWellnessViewModel.getProgressJourney();

                sessionsJourneyAdapter = new SessionsJourneyAdapter(false, myWellnessViewModel.getSesionHistory());
                rView.setAdapter(sessionsJourneyAdapter);
            }
             // The 6 written here reaches the wellnessAction observer in
             // WellnessActivitiesFragment, which navigates to the full session history
             // destination.
             showAll.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // 6: see all session history
                     myWellnessViewModel.wellnessAction.setValue(6);
                 }
             });
        }

    }


    public class StatsViewHolder extends ViewCommon {

        private final TextView last_7_days, last_14_days,last_30_days, last_oall_days;

        public StatsViewHolder(View view) {
            super(view);
            last_7_days = view.findViewById(R.id.last_7_days_id);
            last_14_days = view.findViewById(R.id.last_14_days_id);
            last_30_days = view.findViewById(R.id.last_30_days_id);
            last_oall_days = view.findViewById(R.id.last_oall_days_id);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // getMixedStats returns a map for immediate display and also takes a listener for a
            // later result. The listener redraws only when its flag argument is true; otherwise
            // the card keeps what the returned map showed.
            Map<String,Integer> mymap = myWellnessViewModel.getMixedStats(new LApiGetMixedStats.GetMixedStatsListner() {
                @Override
                public void onGetMixedStats(Boolean error, @NonNull Map<String, Integer> map) {
                    if (error==true){
                        updateUI(map);
                    }
                }
            });
            updateUI(mymap);
        }


        /**
         * Each of the four counters is filled on its own: a view that was not found is skipped,
         * and a missing key shows "-". For example, a map holding only last7Count=5 shows "5" for
         * the 7-day counter and "-" for the 14-day, 30-day and total counters.
         */
        private void updateUI(@NonNull Map<String,Integer> map){

            if (last_7_days != null) {
                Integer last_7days = map.get("last7Count");
                if (last_7days != null) {
                    String txt = String.format("%d", last_7days);
                    last_7_days.setText(txt);
                } else {
                    last_7_days.setText("-");
                }
            }
            if (last_14_days != null) {
                Integer last_14days = map.get("last14Count");
                if (last_14days != null) {
                    String txt = String.format("%d", last_14days);
                    last_14_days.setText(txt);
                } else {
                    last_14_days.setText("-");
                }
            }
            if (last_30_days != null) {
                Integer last_30days = map.get("last30Count");
                if (last_30days != null) {
                    String txt = String.format("%d", last_30days);
                    last_30_days.setText(txt);
                } else {
                    last_30_days.setText("-");
                }
            }
            if (last_oall_days != null) {
                Integer lastoalldays = map.get("totalCount");
                if (lastoalldays != null) {
                    String txt = String.format("%d", lastoalldays);
                    last_oall_days.setText(txt);
                } else {
                    last_oall_days.setText("-");
                }
            }
        }
    }

    @Override
    public void goViewChalendgeDetails(@NonNull ChallengeViewDetailMode item) {

    }

    @Override
    public void updateTitle() {

    }

    @Override
    public void updateUI_I() {
        // Loading leaves a single placeholder item (10100) and moves the state to Main, so the
        // next call takes the Main branch. Main clears the stack view and the items and adds
        // nothing back here.
        switch (mStateView) {
            case Loading:
                clearUIItems();
                mItems.add(0, new UiInfoChallengeItem(10100, ChallengeTableSectionEnum.Loading));
                mStateView = ChallengeTableSectionEnum.Main;
                break;
            case Main:
                clearStackView();
                clearUIItems();
                break;
        }
    }
}
