/*
 * Keeps process-wide workout state: the cached workout list, an id-to-exercise map, the current
 * and recommended workout, and a workout-state number with its previous value. It also wraps
 * server requests so that each one returns true only when the server reports the request as in
 * progress. loadFirstData starts an exercise request and a journey chain. The chain runs
 * appointment types and journey types, then journeys for the selected type, then current progress.
 * An active journey clears workouts, stores its type and level, fetches its programs and sets
 * state 3; otherwise state 0 is set once from -1.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.MutableLiveData;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.commands.LApiDeleteActivity;
import com.dorrovex.conciergeapp.api.commands.LApiGetApointmentsTypes;
import com.dorrovex.conciergeapp.api.commands.LApiGetAutomatedWorkoutsCountForUser;
import com.dorrovex.conciergeapp.api.commands.LApiGetClientWorkouts;
import com.dorrovex.conciergeapp.api.commands.LApiGetExercisesForUser;
import com.dorrovex.conciergeapp.api.commands.LApiGetJourneyPrograms;
import com.dorrovex.conciergeapp.api.commands.LApiGetJourneyProgress;
import com.dorrovex.conciergeapp.api.commands.LApiGetJourneyTypes;
import com.dorrovex.conciergeapp.api.commands.LApiGetJourneysFromType;
import com.dorrovex.conciergeapp.api.commands.LApiGetMixedStats;
import com.dorrovex.conciergeapp.api.commands.LApiGetSessionHistory;
import com.dorrovex.conciergeapp.api.commands.LApiGetSessionPointHistory;
import com.dorrovex.conciergeapp.api.commands.LApiGetSessionStats;
import com.dorrovex.conciergeapp.api.commands.LApiGetWorkoutDetail;
import com.dorrovex.conciergeapp.api.commands.LApiGetWorkoutFilterList;
import com.dorrovex.conciergeapp.api.commands.LApiGetWorkoutTypesForUser;
import com.dorrovex.conciergeapp.api.commands.LApiSaveActivity;
import com.dorrovex.conciergeapp.api.commands.LApiStartJourney;
import com.dorrovex.conciergeapp.api.commands.LApiStopJourney;
import com.dorrovex.conciergeapp.api.commands.LApiUpdateCurrentJourney;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.JourneyType;
import com.dorrovex.conciergeapp.api.items.LiftAppointmentNameType;
import com.dorrovex.conciergeapp.api.items.LiftClientWorkouts;
import com.dorrovex.conciergeapp.api.items.LiftJourneyStartRet;
import com.dorrovex.conciergeapp.api.items.DorroVexData;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.LiftWorkoutDetails;
import com.dorrovex.conciergeapp.api.items.LiftWorkouts;
import com.dorrovex.conciergeapp.api.items.UpdateJourney;
import com.dorrovex.conciergeapp.api.query.ClientWOQuery;
import com.dorrovex.conciergeapp.api.query.GetAutomatedWorkoutsCountForUserQuery;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;
import com.dorrovex.conciergeapp.uiitems.LiftWorkoutGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class WorkoutsManager {
    /**
     * Checked and reset in getJourneysFromType, where the value 1 starts the pending journey
     * instead of loading progress.
     */
    private int mCmd = 0;
    private LiftWorkouts workouts;
    public final MutableLiveData<Integer> uiState = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusUpdate = new MutableLiveData<>();

    /**
     * These hold the workout-state value and the value it had before the latest setDBWorkouts. -1
     * means not yet decided, and findJourneyInfo relies on that to set 0 only once.
     */
    private int mDBPrevWorkouts = -1;
    private int mDBWorkouts = -1;
    private static WorkoutsManager _inst;
    private Map<Integer, Exercise> exerciseList;
    boolean isJourneyProgressLoaded = false;

    private LiftWorkout mCrtWorkSet;
    /**
     * Counts calls to getWorkoutDataLoaded since the last reset; AtomicInteger makes reading and
     * incrementing one step.
     */
    private AtomicInteger workoutDataLoaded = new AtomicInteger();
    private LiftWorkout recomandedWorkout;
    private LiftWorkoutGroup currentGroupWorkout;
    private int currentWorkoutLevel;
    private boolean journeyRecomendedMode;

    private final LLStorage mLS = LLStorage.Instance();
    private LiftApiServer mServer = LiftApiServer.Instance();

    WorkoutsManager() {

    }

    /**
     * Creates the instance on the first call. Every call also restores mServer if it is null, so
     * callers always get a manager with a server handle attempt made.
     */
    public static WorkoutsManager Instance() {
        if (_inst == null) {
            _inst = new WorkoutsManager();
        }

        _inst.serverCheck();
        return _inst;
    }

    private void serverCheck() {
        if (mServer == null)
            mServer = LiftApiServer.Instance();
    }


    public void clearAll() {
        clearWorkouts();
        loadDefaultValues();
    }

    public LiftWorkout getCurrentWorkout() {
        // A current workout whose exercises are not loaded is swapped for the entry with the same
        // id from the cached list, if one exists; otherwise the current one is kept.
        if (workouts != null && mCrtWorkSet != null && mCrtWorkSet.getExercises() == null) {
            LiftWorkout wall = workouts.getWorkout(mCrtWorkSet.getId());

            if (wall != null) {
                mCrtWorkSet = wall;
            }
        }
        return mCrtWorkSet;
    }

    public void setCurrentWorkout(LiftWorkout workout) {
        this.mCrtWorkSet = workout;
    }

    /**
     * Appends to the existing list, or creates it on first use; clientWorkouts itself must not be
     * null because its result field is read.
     */
    public void setClientWorkouts(LiftClientWorkouts clientWorkouts) {
        if (workouts != null) {
            workouts.addClientWorkouts(clientWorkouts.result);
        } else {
            workouts = new LiftWorkouts();
            workouts.addClientWorkouts(clientWorkouts.result);
        }
    }

    public void clearWorkouts() {
        workouts = null;
    }

    /**
     * Resets the state values, the selections and the load counter, so the next loadFirstData
     * starts the whole load again.
     */
    public void loadDefaultValues() {
        mDBPrevWorkouts = -1;
        mDBWorkouts = -1;

        recomandedWorkout = null;
        currentGroupWorkout = null;
        currentWorkoutLevel = 0;
        journeyRecomendedMode = false;

        isJourneyProgressLoaded = false;
        this.resetWorkoutDataLoaded();
    }

    public int getDBPrevWorkouts() {
        return mDBPrevWorkouts;
    }

    public int getDBWorkouts() {
        return mDBWorkouts;
    }

    public void setDBWorkouts(int mDBWorkouts) {
        // Example: from -1, setDBWorkouts(3) leaves prev at -1 and current at 3; a following
        // setDBWorkouts(0) gives prev 3 and current 0.
        this.mDBPrevWorkouts = this.mDBWorkouts;
        this.mDBWorkouts = mDBWorkouts;
    }

    /**
     * Merges into the map keyed by exercise id, so a duplicate id replaces the earlier exercise. A
     * null list still creates an empty map, and the map is then pushed into any cached workouts.
     */
    public void setExercises(List<Exercise> execiseList) {
        if (exerciseList == null)
            exerciseList = new HashMap<>();

        if (execiseList != null) {
            for (Exercise ex : execiseList) {
                this.exerciseList.put(ex.getId(), ex);
            }
        }

        updateWorkout();
    }

    /**
     * workout must not be null; the map passed is null until setExercises has run once.
     */
    public void updateExercises(LiftWorkout workout) {
        workout.setExercises(this.exerciseList);
    }

    private void updateWorkout() {
        if (workouts != null)
            workouts.updateExercises(exerciseList);
    }

    public LiftWorkout getWorkoutById(int id) {
        return workouts != null ? workouts.getWorkout(id) : null;
    }

    /**
     * The first program list becomes the cache itself, and later lists are added to it.
     */
    public void setJourneyPrograms(LiftWorkouts programs) {
        if (workouts != null) {
            workouts.add(programs);
        } else
            workouts = programs;
    }

    /**
     * Returns the count before incrementing: the first call after a reset gives 0, the next gives
     * 1, and so on. Callers treat 0 as "load not started yet".
     */
    public int getWorkoutDataLoaded() {
        return workoutDataLoaded.getAndIncrement();
    }

    public void resetWorkoutDataLoaded() {
        this.workoutDataLoaded.set(0);
    }

    public LiftWorkouts getWorkouts() {
        return workouts;
    }

    public void setWorkoutDetail(LiftWorkoutDetails workoutDetail) {
        // Details are dropped when no workouts are cached.
        if (this.workouts != null) {
            workouts.setWorkoutInfo(workoutDetail, exerciseList);
        }
    }

    public interface OnCompleteListner {
        void onComplete();
    }

    public LiftWorkout getRecomandedWorkout() {
        return recomandedWorkout;
    }

    public void setRecomandedWorkout(LiftWorkout recomandedWorkout) {
        this.recomandedWorkout = recomandedWorkout;
    }

    public LiftWorkoutGroup getCurrentGroupWorkout() {
        return currentGroupWorkout;
    }

    public void setCurrentWorkoutLevel(int currentWorkoutLevel) {
        this.currentWorkoutLevel = currentWorkoutLevel;
    }

    public int getCurrentWorkoutLevel() {
        return currentWorkoutLevel;
    }

    public void setJourneyRecomendedMode(boolean journeyRecomendedMode) {
        this.journeyRecomendedMode = journeyRecomendedMode;
    }

    public boolean isJourneyRecomendedMode() {
        return journeyRecomendedMode;
    }

    public void setCurrentGroupWorkout(LiftWorkoutGroup currentGroupWorkout) {
        this.currentGroupWorkout = currentGroupWorkout;
    }

    public LiftWorkouts getFilteredWorkouts() {
        return workouts;
    }

    public Map<Integer, Exercise> getAllExList() {
        return this.exerciseList;
    }

    /**
     * The request wrappers here share one pattern: restore the server handle, forward the call,
     * and return true only for INPROGRESS, which callers take to mean the listener will be called
     * later.
     */
    public boolean startJourney(LApiStartJourney.LApiStartJourneyListener listener, int journeyId) {
        serverCheck();
        return (mServer.startJourney(listener, journeyId) == LiftErrorCode.INPROGRESS);
    }

    private boolean getJourneyProgress(LApiGetJourneyProgress.LApiGetJourneyProgressListener listener,
                                       boolean current) {
        serverCheck();

        return (mServer.getJourneyProgress(listener, current) == LiftErrorCode.INPROGRESS);
    }

    public boolean getJourneyPrograms(LApiGetJourneyPrograms.GetJourneyProgramsListner listner,
                                      int journyeProgramId) {
        serverCheck();

        return (mServer.getJourneyPrograms(listner, journyeProgramId) == LiftErrorCode.INPROGRESS);
    }

    public boolean getClientWorkouts(ClientWOQuery q, LApiGetClientWorkouts.GetClientWorkoutsListner liftClientWorkouts) {
        serverCheck();
        return (mServer.getClientWorkouts(q, liftClientWorkouts) == LiftErrorCode.INPROGRESS);
    }

    public boolean getWorkoutTypesForUser(LApiGetWorkoutTypesForUser.GetWorkoutTypesForUserListner workoutTypesForUser) {
        serverCheck();
        return (mServer.getWorkoutTypesForUser(workoutTypesForUser) == LiftErrorCode.INPROGRESS);
    }

    public boolean getExercisesForUser(LApiGetExercisesForUser.LApiGetExercisesForUserListner exercisesForUser) {
        serverCheck();
        return (mServer.getExercisesForUser(exercisesForUser) == LiftErrorCode.INPROGRESS);
    }

    public boolean apointmentsTypes(LApiGetApointmentsTypes.GetApointmentsTypesListner types) {
        serverCheck();
        return (mServer.apointmentsTypes(types) == LiftErrorCode.INPROGRESS);
    }

    public boolean getJourneyTypes(LApiGetJourneyTypes.GetJourneyTypesListner journeyTypes) {
        serverCheck();
        return (mServer.getJourneyTypes(journeyTypes) == LiftErrorCode.INPROGRESS);
    }

    public boolean getJourneysFromType(LApiGetJourneysFromType.LApiGetJourneysFromTypeListner journeyFromType, int journyTypeId) {
        serverCheck();
        return (mServer.getJourneysFromType(journeyFromType, journyTypeId) == LiftErrorCode.INPROGRESS);
    }

    public boolean getWorkoutDetail(LApiGetWorkoutDetail.GetWorkoutDetailListner liftWorkoutDetails, int workoutId) {
        serverCheck();
        return (mServer.getWorkoutDetail(liftWorkoutDetails, workoutId) == LiftErrorCode.INPROGRESS);
    }

    public boolean stopJourney(LApiStopJourney.StopJourneyListner stopJourneyListner, int journeyId) {
        serverCheck();
        return (mServer.stopJourney(stopJourneyListner, journeyId) == LiftErrorCode.INPROGRESS);
    }

    public boolean updateCurrentJourney(LApiUpdateCurrentJourney.UpdateCurrentJourneyListner updateCurrentJourney, UpdateJourney upJour) {
        serverCheck();
        return (mServer.updateCurrentJourney(updateCurrentJourney, upJour) == LiftErrorCode.INPROGRESS);
    }

    public boolean getAutomatedWorkoutsCountForUser(
            LApiGetAutomatedWorkoutsCountForUser.GetAutomatedWorkoutsCountForUserListner automatedWorkoutsCountForUser,
            GetAutomatedWorkoutsCountForUserQuery query) {
        serverCheck();
        return (mServer.getAutomatedWorkoutsCountForUser(automatedWorkoutsCountForUser, query) == LiftErrorCode.INPROGRESS);

    }

    public boolean getWorkoutFilerList(LApiGetWorkoutFilterList.LApiGetWorkoutFilterListListner listner) {
        serverCheck();

        return (mServer.getWorkoutFilerList(listner) == LiftErrorCode.INPROGRESS);
    }

    public boolean saveActivity(LApiSaveActivity.SaveActivityListner listner, DorroVexData dorroVexData, int typeId, String apiActivityId) {
        serverCheck();

        return (mServer.saveActivity(listner, dorroVexData, typeId, apiActivityId) == LiftErrorCode.INPROGRESS);
    }

    public boolean loadJourney(LApiGetJourneyProgress.LApiGetJourneyProgressListener onGetJourneyProgress) {
        // Clears the stored session history before asking for non-current progress.
        mLS.setSesionHistory(null);
        serverCheck();
        return (mServer.getJourneyProgress(onGetJourneyProgress, false) == LiftErrorCode.INPROGRESS);
    }

    public boolean loadPage(int nextPage, LApiGetSessionHistory.GetSessionHistoryListner listner) {
        serverCheck();

        return (mServer.getSessionHistory(listner, nextPage) == LiftErrorCode.INPROGRESS);
    }

    public boolean getActivityPointsForChallenge(int id,
                                                 int page,
                                                 int size,
                                                 LApiGetSessionPointHistory.GetSessionPointHistoryListner listner) {
        serverCheck();
        return (mServer.getActivityPointsForChallenge(id,
                page,
                size,
                listner) == LiftErrorCode.INPROGRESS);
    }

    public boolean loadSessionStats(LApiGetSessionStats.GetSessionStats listner) {
        serverCheck();
        return (mServer.getSessionStats(listner) == LiftErrorCode.INPROGRESS);
    }

    /**
     * Only the first call after a reset starts the exercise and journey loads; later calls just
     * post 1 to mState when one is given.
     */
    public void loadFirstData(MutableLiveData<Integer> mState) {

        if (getWorkoutDataLoaded() == 0) {
            onListWorkouts(1);
            LoadJourneysData(mState);
        } else {
            if (mState != null)
                mState.setValue(1);
        }
    }

    public void onListWorkouts(int nCmd) {

        // The flag is set before the request to stop duplicate requests; getExercicesRep clears it
        // on failure so a retry is possible.
        if (!mLS.getExercisesLoaded()) {
            mLS.setExercisesLoaded(true);
            getExercisesForUser(this::getExercicesRep);
        }
    }

    private void getExercicesRep(Boolean success, List<Exercise> exercises) {
        if (success) {
            setExercises(exercises);
        } else
            mLS.setExercisesLoaded(false);
    }

    public void LoadJourneysData(MutableLiveData<Integer> mState) {

        // mState gets 1 only when the appointment types succeed. The journey types request below
        // is sent straight away without waiting for this reply.
        apointmentsTypes((sucessed, liftAppointmentNameTypes) -> {
            if (sucessed) {
                if (mState != null)
                    mState.setValue(1);
            }
        });
        getJourneyTypes(this::getJourneyTypesRep);
    }

    /**
     * Journey types are requested only after the appointment types reply, and the listener runs
     * after the journey types reply, whether either call succeeded or not.
     */
    public void LoadJourneysDataCB(OnCompleteListner listener) {

        apointmentsTypes((sucessed, liftAppointmentNameTypes) -> {
            getJourneyTypes((sucessed1, journeyTypes) -> {
                if (listener != null) {
                    listener.onComplete();
                }
            });
        });
    }

    public void getJourneyTypesRep(Boolean success, List<JourneyType> journeyTypes) {
        if (success) {
            // The id comes from the journey types stored in LLStorage, and it is 0 when none match
            // the selection.
            getJourneysFromType(this::getJourneysFromType, getSelectedJourneyTypeId());
        }
    }

    public void getJourneysFromType(Boolean success, List<Journey> journey) {
        if (success) {
            if (mCmd == 1) {
                mCmd = 0;

                Journey j = JourneyTimeManager.Instance().getJourney();

                if (j != null) {
                    // Starting the journey is followed, on success, by a reload of current
                    // progress in startJourneyResult.
                    startJourney((sucessed, liftJourneyStartRet) -> startJourneyResult(sucessed, liftJourneyStartRet), j.journeyId);
                }
            } else {
                getJourneyProgress(this::onGetJourneyProgress, true);
            }
        }
    }

    private void startJourneyResult(Boolean sucessed, LiftJourneyStartRet liftJourneyStartRet) {
        if (sucessed) {
            mLS.updateProgressJourney(liftJourneyStartRet);
            getJourneyProgress(this::onGetJourneyProgress, true);
        }
    }

    private int getSelectedJourneyTypeId() {
        JourneyGetType selectedItem = mLS.getSelectedJourneyType();
        for (JourneyType jt : mLS.getJourneyTypes()) {
            if (selectedItem.toString().equalsIgnoreCase(jt.journeyTypeNameId)) {
                return jt.journeyTypeId;
            }
        }
        return 0;
    }

    /**
     * When success is true, progress is merged into storage. With current true the stored current
     * journey is inspected, otherwise the list is stored as history. uiState receives the state
     * value even when the request failed.
     */
    public void onGetJourneyProgress(Boolean success, List<JourneyProgress> journeyProgress, boolean current) {
        if (success) {
            mLS.updateProgressJourney(journeyProgress);

            if (current) {
                findJourneyInfo(mLS.getProgressJourney());
            } else
                mLS.setHistoryInfo(journeyProgress);
        }

        uiState.setValue(getDBWorkouts());
    }

    private void findJourneyInfo(JourneyProgress journeyProgress) {
        if (journeyProgress != null && journeyProgress.active) {
            // Workouts are cleared so that the cache is rebuilt from this journey's programs. The
            // programs callback stores its list whatever the success flag.
            clearWorkouts();
            mLS.setSelectedJourneyType(journeyProgress.getJourneyType());
            mLS.setSelectedJourneyLevel(journeyProgress.getJourneyLevel());
            getJourneyPrograms((sucessed, liftWorkouts) -> setJourneyPrograms(liftWorkouts), journeyProgress.getJourneyId());

            // State 3 is set at once and does not wait for the programs request to finish.
            setDBWorkouts(3);
            uiState.setValue(3);
        } else {
            // Only the first inactive result turns -1 into 0; a state that is already set, such as
            // 3, is left unchanged.
            if (getDBWorkouts() == -1) {
                setDBWorkouts(0);
                uiState.setValue(0);
            }
        }
    }

    public void removeActivity(int id, LApiDeleteActivity.DeleteActivityListner listner) {
        // The outcome arrives only through listner, because nothing is returned here.
        mServer.removeActivity(id, listner);
    }

    public void setSelectedJourneyLevel(int level) {
        mLS.setSelectedJourneyLevel(level);
    }

    public void setProgressJourney(JourneyProgress journeyProgress) {
        mLS.setProgressJourney(journeyProgress);
    }

    public void updateProgressJourney(LiftJourneyStartRet liftJourneyStartRet) {

        mLS.updateProgressJourney(liftJourneyStartRet);
    }

    public LiftAppointmentNameType getWorkoutsNameTypes(int id) {
        return mLS.getWorkoutsNameTypes(id);
    }

    public boolean getMixedStats(LApiGetMixedStats.GetMixedStatsListner listner) {

        return (mServer.getMixedStats(listner) == LiftErrorCode.INPROGRESS);
    }

    /**
     * When the progress is already marked loaded and force is false, this returns false and sends
     * nothing. Otherwise it marks progress loaded and requests non-current progress, which also
     * clears the session history.
     */
    public boolean loadJourneyProgress(boolean force, OnCompleteListner listner) {
        if (!force && isJourneyProgressLoaded)
            return false;

        isJourneyProgressLoaded = true;

        return forceLoadJourneyProgress(listner, false);
    }

    /**
     * With journey true, current progress is requested and the session history is kept; with
     * false, the history is cleared and non-current progress is requested.
     */
    public boolean forceLoadJourneyProgress(OnCompleteListner listner, boolean journey) {
        if (!journey)
            this.mLS.setSesionHistory(null);


        // The listener runs after onGetJourneyProgress has updated storage and uiState, whether or
        // not the request succeeded; the third argument is the current flag that the reply carries
        // back.
        return getJourneyProgress((sucessed, journeyProgresses, journey1) -> {
            onGetJourneyProgress(sucessed, journeyProgresses, journey1);

            if (listner != null)
                listner.onComplete();
        }, journey);
    }
}
