/*
 * Holds the wellness screen's state as three integer LiveData streams that the fragment observes:
 * wellnessAction drives navigation, status drives the adapter's loading state, and statusLoad asks
 * for journey redraws. Most other methods delegate to the MyWellnessManager and WorkoutsManager
 * singletons, so what they read and write is shared process-wide and outlives this view model.
 * loadItems links the shared ChallengeCommon status to status through one observer and starts
 * challenge and journey loads. The workout handlers recompute the next recommendation through
 * JourneyTimeManager, set the WorkoutsManager workouts value and post an action code.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.commands.LApiGetMixedStats;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.LiftAppointmentNameType;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.SessionHistory;
import com.dorrovex.conciergeapp.api.items.UpdateJourney;
import com.dorrovex.conciergeapp.api.items.Workout;
import com.dorrovex.conciergeapp.fit.FitManager;
import com.dorrovex.conciergeapp.ui.workouts.JourneyTimeManager;
import com.dorrovex.conciergeapp.ui.workouts.WorkoutsManager;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWellnessViewModel extends ViewModel {

    MyWellnessManager mManager = MyWellnessManager.Instance();
    WorkoutsManager workoutsManager = WorkoutsManager.Instance();

    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();
    /**
     * status carries the ACTION_ constants below and statusLoad carries RELOAD_JOURNEY. Values
     * overlap across streams (RELOAD_JOURNEY and ACTION_VIEW_BELL_SIGNIN_CHALLENGE are both 2), so
     * a value means something only together with the stream it arrives on.
     */
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    public final MutableLiveData<Integer> wellnessAction = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusLoad = new MutableLiveData<>();
    public static final int ACTION_REFRESH_COMPLETED = 1;
    public static final int ACTION_VIEW_BELL_SIGNIN_CHALLENGE = 2;
    public static final int ACTION_VIEW_BELL_CHALLENGE = 3;
    public static final int ACTION_REFRESH_LOADING = 4;

    public static final int RELOAD_JOURNEY = 2;

    private final JourneyTimeManager journeyTimeManager = JourneyTimeManager.Instance();

    private boolean firstTime = true;

    /**
     * Last map returned by a successful mixed-stats fetch, empty until then. The flag below marks
     * a fetch in flight.
     */
    private Map<String, Integer> mixedInfo = new HashMap<String, Integer>();
    private boolean isMixedInfoFetching = false;
    public List<UiItem> getManager(){return mManager.getUIItems();}
    public List<UiItem> getActivityManager(){return mManager.getActivityUIItems();}

    public String getSelJourneyTypeStrings(){return getSelJourneyTypeString(mManager.getSelectedJourneyType());}
    public int getSelJourneyTypeStringId(){return getSelJourneyTypeStringId(mManager.getSelectedJourneyType());}

    /**
     * Only the three journey types have their own string; any other type falls to n_a.
     */
    int getSelJourneyTypeStringId(JourneyGetType type){
        switch (type){
            case GetLean:
                return R.string.get_lean;
            case GetFit:
                return R.string.get_fit;
            case GetStrong:
                return R.string.get_strong;
            default:
                return R.string.n_a;
        }
    }
    String getSelJourneyTypeString(JourneyGetType type){

        switch (type){
            case GetLean:
                return "Get Lean";
            case GetFit:
                return "Get Fit";
            case GetStrong:
                return "Get Strong";
        }
        return "N/A";
    }
    public int getJourneyLevelString(){ return getJourneyLevelString(mManager.getSelectedJourneyLevel()); }
    /**
     * Level 1 gives intermediate and 2 gives advanced; every other value, including 0 or
     * negatives, gives beginner.
     */
    public int getJourneyLevelString(int level){

        switch (level){
            case 1:
                return R.string.journey_level_intermediate;
            case 2:
                return R.string.journey_level_advanced;
            default:
                return R.string.journey_level_beginner;
        }
    }
    public JourneyProgress getProgressJourney(){return  mManager.getProgressJourney();}

    /**
     * Calls setTime(6) on the shared JourneyTimeManager before every read, so the week reported
     * always follows that call.
     */
    public int getCrtWeek(){
        journeyTimeManager.setTime(6);
        return journeyTimeManager.getCrtWeek();
    }


    public void loadHistoryInfo(boolean forceLoad, MyWellnessManager.LoadUpdate listner){mManager.loadHistoryInfo(forceLoad, listner);}
    public List<JourneyProgress> getHistoryInfo(){return mManager.getHistoryInfo();}
    public List<SessionHistory> getSesionHistory(){return mManager.getSesionHistory();}

    public int getDBWorkouts(){return  mManager.getDBWorkouts();}

    /**
     * Recomputes on every call. A next workout with id 0 or more, e.g. 12, is looked up by that
     * id, stored as the recommended workout and returned. Id -1 calls goToFinish and gives null.
     * Any other negative id, or no next workout, gives null with nothing changed. The fragment
     * calls this both when opening the dialog and on the button click, so each side effect can run
     * twice.
     */
    public LiftWorkout getRecomandedWO(){

        Workout reco =  journeyTimeManager.getNextRecomendedWorkout();

        if(reco!= null ){
            if(reco.id >= 0 ) {
                final LiftWorkout recomendedWO = mManager.getWorkoutById(reco.id);
                mManager.setRecomandedWorkout(recomendedWO);
                return recomendedWO;
            }else if(reco.id == -1){
                goToFinish();
            }
        }
        return null;
    }
    public void goToFinish(){mManager.setDBWorkouts(9);}

    /**
     * The recommendation is worked out again first, and only that fresh result is used. Only when
     * one exists is recommended mode entered, the workout made current, and action 7 posted.
     */
    public void onClickRecomendedWorkout(){
        final LiftWorkout w = getRecomandedWO();
        if(w != null) {
            mManager.setJourneyRecomendedMode(true);
            mManager.setDBWorkouts(8);
            mManager.setCurrentWorkout(w);
            setAction(7);
        }
    }
    public void setAction(int index){wellnessAction.setValue(index);}

    /**
     * Returns the cached map at once, so the first call gets an empty map. A new fetch starts only
     * when none is in flight; a caller arriving during a fetch gets the cache, and its listener is
     * never called. On success the cache is replaced before the listener runs; on failure only the
     * flag is cleared.
     */
    public Map<String, Integer> getMixedStats(LApiGetMixedStats.GetMixedStatsListner listner) {

      if (!isMixedInfoFetching) {
          isMixedInfoFetching = true;
          mManager.getMixedStats((success, stats) -> {
              if(success) {
                  mixedInfo = stats;
                  listner.onGetMixedStats(success, stats);
              }
              isMixedInfoFetching = false;
          });
      }
      return  mixedInfo;
    }
    // Status 1 maps to loading and 2 to completed; other values are ignored.
    private final Observer<Integer> mChallengeObserver = index -> {

        if(index == 1)
            status.setValue(ACTION_REFRESH_LOADING);
        else if(index == 2)
            status.setValue(ACTION_REFRESH_COMPLETED);
    };
    public void loadItems( boolean forceLoad, final LifecycleOwner owner){

        // One observer on the shared challenge status, moved to owner on every call.
        mChallengeCommon.statusChallenge.removeObserver(mChallengeObserver);
        mChallengeCommon.statusChallenge.observe(owner, mChallengeObserver);
        mChallengeCommon.loadChallengeItems(forceLoad);
        // forceLoad reaches both the challenge and journey loads. When the journey load completes,
        // both statusLoad and the WorkoutsManager uiState get RELOAD_JOURNEY, and the fragment
        // observes each separately.
        mManager.loadJourneyProgress(forceLoad, () -> {
            statusLoad.setValue(RELOAD_JOURNEY);
            mManager.workoutsManager.uiState.setValue(RELOAD_JOURNEY);
        });
    }
    public void setCurrentDetailChallangeId(int challengeId){
        mChallengeCommon.setCurrentDetailChallangeId(challengeId);
    }

    /**
     * On success the progress list is stored, then findJourneyInfo runs if checkActive is set;
     * otherwise the list is kept as history info. RELOAD_JOURNEY is posted even on failure, so the
     * screen redraws from what is stored.
     */
    public void getJourneyProgress(Boolean bSuccess, List<JourneyProgress> journeyProgress, boolean checkActive){
        if(bSuccess){
            mManager.updateProgressJourney(journeyProgress);
            if(checkActive){
              mManager.findJourneyInfo();
           }else{
               mManager.setHistoryInfo(journeyProgress);
            }
        }
        statusLoad.setValue(RELOAD_JOURNEY);
    }

    public LiftWorkout getWorkoutById(int id){ return mManager.getWorkoutById(id); }
    public void setRecomandedWorkout(LiftWorkout workout){mManager.setRecomandedWorkout(workout);}

    public void onClickSelectDifferentWorkout() {
        mManager.setDBWorkouts(4);
        wellnessAction.setValue(3);
    }

    public MutableLiveData<Integer> getUIState(){return mManager.getUIState();}

    private void UpdateFragment() {
    }

    private void hideProgressDialog() {
    }
    public void syncFit(final Context context){
        if(FitManager.Instance().hasGoogleFitPermisions(context)){
            FitManager.Instance().getInfoFromGoogleFit(context, null, null);
        }
    }

    /**
     * Builds the update from the journey id for levelInt, the id for the stored selected level,
     * and the stored progress's journeyUserId. With no stored progress, nothing is sent.
     */
    public void switchTo(int levelInt){
        int journeyId = mManager.getJourneyIdFromType(levelInt);
        int oldJourneyId = mManager.getJourneyIdFromType(mManager.getSelectedJourneyLevel());
        JourneyProgress jJourneyProgress = mManager.getProgressJourney();
        if(jJourneyProgress != null) {
            UpdateJourney updateJourneyData = new UpdateJourney(oldJourneyId, journeyId, jJourneyProgress.journeyUserId);
            workoutsManager.updateCurrentJourney(null, updateJourneyData);
        }
    }

    public int getSelectedJourneyLevel(){return mManager.getSelectedJourneyLevel();}
    /**
     * Sends the stop only when stored progress exists; its result is not stored here.
     */
    public void stopJourney(){
        JourneyProgress current = mManager.getProgressJourney();
        if(current != null) {
            workoutsManager.stopJourney((success, liftJourneyStopRet) -> hideProgressDialog(), current.journeyUserId);
        }
    }
    public void setDBWorkouts(int  value){
        workoutsManager.setDBWorkouts(value);
    }
    public void LoadJourneysData(WorkoutsManager.OnCompleteListner listner){
        workoutsManager.LoadJourneysDataCB(listner);
    }
    public LiftAppointmentNameType getWorkoutsNameTypes(int workId){ return workoutsManager.getWorkoutsNameTypes(workId); }
}
