/*
 * Process-wide singleton that keeps the wellness screens' item lists and passes most journey,
 * session history and workout requests on to the WorkoutsManager singleton, writing fetched
 * results into the LLStorage instance. Most loader callbacks store data only on success and then
 * call an optional LoadUpdate, so a listener that reads storage in onUpdate sees the new values.
 * findJourneyInfo reads stored progress back and starts program and workout requests from it.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.MutableLiveData;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.commands.LApiDeleteActivity;
import com.dorrovex.conciergeapp.api.commands.LApiGetMixedStats;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.LiftClientWorkouts;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.SessionHistory;
import com.dorrovex.conciergeapp.api.query.ClientWOQuery;
import com.dorrovex.conciergeapp.ui.workouts.WorkoutsManager;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;

import java.util.ArrayList;
import java.util.List;

public class MyWellnessManager {
    private static MyWellnessManager _inst;

    List<UiItem> mItems;

    List<UiItem> mActivityItems;

    LLStorage mLS = LLStorage.Instance();
    boolean firstTime = true;

    private static final Integer JOURNEY_UPDATE = 3;
    private static final Integer JOURNEY_PROGRESS = 4;
    WorkoutsManager workoutsManager = WorkoutsManager.Instance();

    private MyWellnessManager(){

    }

    /**
     * Creates the instance lazily on first call. Every later call returns that same object, so its
     * lists and flags are shared by all callers.
     */
    public static MyWellnessManager Instance(){
        if(_inst == null)
            _inst = new MyWellnessManager();

        return _inst;
    }

    /**
     * The list is built once, with three entries in a fixed order, and the same object is returned
     * afterwards. A caller that changes it changes it for everyone.
     */
    public List<UiItem> getUIItems(){
        if(mItems == null){

            mItems = new ArrayList<>();
            mItems.add(new UiStatsItem(10100, ""));
            mItems.add(new UiItem(5));
            mItems.add(new UiStatsItem(7, ""));
        }
        // Runs on every call, not only when the list is created, so each fetch of the list also
        // asks WorkoutsManager to load its first data.
        loadFirstData();
        return mItems;
    }
    public List<UiItem> getActivityUIItems(){
        if(mActivityItems == null){

            mActivityItems = new ArrayList<>();
            mActivityItems.add(new UiItem(3));
            mActivityItems.add(new UiStatsItem(4, ""));
            mActivityItems.add(new UiItem(5));
            mActivityItems.add(new UiStatsItem(6, ""));
        }
        loadFirstData();
        return mActivityItems;
    }
    public void loadFirstData(){
        workoutsManager.loadFirstData(null);
    }

    public JourneyGetType getSelectedJourneyType(){ return  mLS.getSelectedJourneyType(); }
    public int getSelectedJourneyLevel(){ return  mLS.getSelectedJourneyLevel(); }
    public JourneyProgress getProgressJourney(){return  mLS.getProgressJourney();}
    public void setSesionHistory(List<SessionHistory> sessionHistories){mLS.setSesionHistory(sessionHistories);}
    public void updateProgressJourney(List<JourneyProgress> progresses){mLS.updateProgressJourney(progresses);}
    public List<JourneyProgress> getHistoryInfo(){return mLS.getHistoryInfo();}
    public List<SessionHistory> getSesionHistory(){return mLS.getSesionHistory();}

    /**
     * Returns whatever WorkoutsManager.loadPage returns. On success the page is passed to
     * setSesionHistory before the listener, if any, is told; on failure neither happens.
     */
    public boolean loadSesionHistory(int page, LoadUpdate listner){

        return workoutsManager.loadPage(page, (success, sesionHistory) -> {
            if(success) {
                mLS.setSesionHistory(sesionHistory);
                if(listner != null) listner.onUpdate();
            }
        });
    }

    public void cleanSessionHistory(){mLS.cleanSessionHistory();}
    public void cleanSessionHistoryPoints(){mLS.cleanSessionHistoryPoints();}
    public List<SessionHistory> getSesionHistoryPoints(){return mLS.getSesionHistoryPoints();}
    public boolean getActivityPointsForChallenge(int clientChallengeId, int skip, int take, MyWellnessManager.LoadUpdate listner){

        return workoutsManager.getActivityPointsForChallenge(clientChallengeId, skip, take, (success, sessionHistoryPoints) -> {
            if(success) {
                mLS.setSesionHistoryPoints(sessionHistoryPoints);
                if(listner != null) listner.onUpdate();
            }
        });
    }
    public LiftWorkout getWorkoutById(int id){ return workoutsManager.getWorkoutById(id); }
    public void setRecomandedWorkout(LiftWorkout w){workoutsManager.setRecomandedWorkout(w);}
    public int getDBWorkouts(){return workoutsManager.getDBWorkouts();}
    public void setDBWorkouts(int value){workoutsManager.setDBWorkouts(value);};
    public LiftWorkout getRecomandedWorkout(){return workoutsManager.getRecomandedWorkout();}
    public void setJourneyRecomendedMode(boolean mode){workoutsManager.setJourneyRecomendedMode(mode);}
    public void setCurrentWorkout(LiftWorkout w){workoutsManager.setCurrentWorkout(w);};
    public void getMixedStats(LApiGetMixedStats.GetMixedStatsListner listner){workoutsManager.getMixedStats(listner);};
    public void setHistoryInfo(List<JourneyProgress> journeys) { mLS.setHistoryInfo(journeys);};

    public boolean loadJourneyProgress(boolean forceLoad, WorkoutsManager.OnCompleteListner listner){
        return workoutsManager.loadJourneyProgress(forceLoad, listner);
    }

    public MutableLiveData<Integer> getUIState(){
        return workoutsManager.uiState;
    }

    public void removeActivity(int act, LApiDeleteActivity.DeleteActivityListner listner){workoutsManager.removeActivity(act, listner);}

    public int getJourneyIdFromType(int num){
        return mLS.getJourneyIdFromType(num);
    };

    /**
     * When firstTime or forceLoad is set, starts three independent loads: journey progress,
     * session history page 1 and session stats. The listener can fire once for each, in whatever
     * order they finish. The stats callback notifies even on failure and stores nothing here. The
     * method always returns false.
     */
    public boolean loadHistoryInfo(boolean forceLoad, LoadUpdate listner){
        if(firstTime ||  forceLoad){
            workoutsManager.loadJourney((success, journey, extra) -> {
                if (success) {
                    // Both stores receive the same journey list, first as progress and then as
                    // history info.
                    mLS.updateProgressJourney(journey);
                    mLS.setHistoryInfo(journey);
                    if(listner != null) listner.onUpdate();
                }
            });

            workoutsManager.loadPage(1, (success, sesionHistory) -> {
                if(success) {
                    mLS.setSesionHistory(sesionHistory);
                    if(listner != null) listner.onUpdate();
                }
            });

            workoutsManager.loadSessionStats((success, sessionsWeek, sessionsMonth, contSessionsWeek) -> {
                if(listner != null) listner.onUpdate();
            });

            firstTime = true;
        }
        return  false;
    }

    /**
     * Acts only when stored progress exists and is active. It clears workouts and copies the
     * journey's type and level into storage, then requests that journey's programs and the client
     * workouts for its level.
     */
    public void findJourneyInfo(){
        JourneyProgress progress = mLS.getProgressJourney();
        if(progress != null && progress.active){
            workoutsManager.clearWorkouts();
            mLS.setSelectedJourneyType(progress.getJourneyType());
            mLS.setSelectedJourneyLevel(progress.getJourneyLevel());
            // The callback posts JOURNEY_UPDATE whether or not it succeeded. When the call itself
            // returns true, the same value is also posted at once.
            if(workoutsManager.getJourneyPrograms((success, programs) -> workoutsManager.statusUpdate.setValue(JOURNEY_UPDATE),
                    progress.getJourneyId())){
                workoutsManager.statusUpdate.setValue(JOURNEY_UPDATE);
            }

            ClientWOQuery clientWOQuery = new ClientWOQuery();
            // The level is sent as its decimal string, e.g. level 2 becomes "2".
            clientWOQuery.addLevels(Integer.toString(progress.getJourneyLevel()));

            if(workoutsManager.getClientWorkouts(clientWOQuery,
                    (success, clientWorkoutDetails) -> onGetClientWorkouts(success, clientWorkoutDetails))){
                workoutsManager.statusUpdate.setValue(JOURNEY_UPDATE);
            }
            // Set right after the requests start, without waiting for their callbacks.
            workoutsManager.setDBWorkouts(3);
        }
    }
    public void onGetClientWorkouts(Boolean success, LiftClientWorkouts clientWorkoutDetails) {
        if(!success)
            return;
        if (clientWorkoutDetails != null && clientWorkoutDetails.result != null) {
            clientWorkoutDetails.result.size();
        }
    }

    /**
     * Called with no arguments after storage has been updated. Listeners read the new data through
     * the getters.
     */
    public interface LoadUpdate {
        void onUpdate();
    }
}
