/*
 * Holds the started-journey logic on top of the WorkoutsManager and LLStorage singletons. The
 * fragment calls it for data and actions and observes uiState, which carries the navigation codes
 * 2, 4 and 8. Each request method on the manager returns whether a request was sent and reports
 * back through a callback. The selected journey type, level and progress are read from storage.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.commands.LApiStopJourney;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.JourneyType;
import com.dorrovex.conciergeapp.api.items.LiftClientWorkouts;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.UpdateJourney;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;

import java.util.List;

public class WorkoutsStartedViewModel extends ViewModel {

    /**
     * Set with setValue, so it must be changed on the main thread.
     */
    public final MutableLiveData<Integer> uiState = new MutableLiveData<>();

    WorkoutsManager workoutsManager = WorkoutsManager.Instance();
    private final LLStorage mLS = LLStorage.Instance();

    /**
     * The progress call runs only when the request was actually sent. The callback stores the
     * types on success and hides progress in every case.
     */
    public void LoadWorkoutTypes() {
        if(workoutsManager.getWorkoutTypesForUser((success, workoutTypes) -> {
            if(success) {
                mLS.setWorkoutTypesForUser(workoutTypes);
            }
            hideProgressDialog();
        }))
            showProgressDialog();
    }

    public void onSelectWorkout(LiftWorkout workout) {
        workoutsManager.setCurrentWorkout(workout);
    }

    public void onClickSelectDifferentWorkout2() { LoadAddOtherActivityFragment(); }

    /**
     * Does nothing when no recommendation is stored. The mode, state 8 and the current workout are
     * set before uiState 8 is posted, so the begin screen finds them in place.
     */
    public void onClickRecomendedWorkout() {
        LiftWorkout reco = workoutsManager.getRecomandedWorkout();
        if(reco != null) {
            workoutsManager.setJourneyRecomendedMode(true);
            setDBWorkouts(8);
            workoutsManager.setCurrentWorkout(reco);
            uiState.setValue(8);
            UpdateFragment();
        }
    }

    /**
     * On success it forces a reload of the journey progress and updates once that finishes. A
     * failed update gets no handling.
     */
    public void updateCurrentJourney(int fromJourneyId, int toJourneyId, int journeyUserId) {

        workoutsManager.updateCurrentJourney(((success, updateJourneyRet) -> {

            if(success) {

                workoutsManager.forceLoadJourneyProgress(new WorkoutsManager.OnCompleteListner() {
                    @Override
                    public void onComplete() {
                        UpdateFragment();
                        hideProgressDialog();
                    }
                }, true);
            }

        }), new UpdateJourney(fromJourneyId,toJourneyId,journeyUserId));
    }

    public LiftWorkout getWorkoutById(int id) { return workoutsManager.getWorkoutById(id); }

    public void onClickSelectDifferentWorkout() {
        setDBWorkouts(4);
        uiState.setValue(4);
        UpdateFragment();
    }

    public void LoadJourneysData() {

        // Two requests go out, each of which shows progress only when it was sent.
        boolean reqSent = workoutsManager.apointmentsTypes((success, APIRet) -> {
            if(success) {
                UpdateFragment();
            }
            hideProgressDialog();
        });

        if(reqSent)  showProgressDialog();

        reqSent = workoutsManager.getJourneyTypes(this::getJourneyTypesRep);
        if(reqSent)  showProgressDialog();

    }

    /**
     * When the type list loaded, it chains a request for the journeys of the selected type.
     * Progress is hidden whether or not that request was sent.
     */
    public void getJourneyTypesRep(Boolean ok, List<JourneyType> journeyTypes) {

        if(ok) {
            boolean reqSent = workoutsManager.getJourneysFromType(this::getJourneysFromType, getSelectedJourneyTypeId());
            if(reqSent)  showProgressDialog();        }

        hideProgressDialog();

    }

    private void getJourneysFromType(Boolean ok, List<Journey> journeys) {

    }

    /**
     * Matches the enum name against journeyTypeNameId, ignoring case; for example, GetStrong
     * matches "getstrong". Returns 0 when no type matches.
     */
    private int getSelectedJourneyTypeId() {

        JourneyGetType getType = mLS.getSelectedJourneyType();
        for (JourneyType jt : mLS.getJourneyTypes()) {
            if(getType.toString().equalsIgnoreCase(jt.journeyTypeNameId)){
                return jt.journeyTypeId;
            }
        }
        return 0;
    }

    public void setDBWorkouts(int workouts) { workoutsManager.setDBWorkouts(workouts); }

    public JourneyGetType getSelectedJourneyType() {
        return mLS.getSelectedJourneyType();
    }

    public int getSelectedJourneyLevel() {
        return mLS.getSelectedJourneyLevel();
    }

    /**
     * Both journey ids are resolved from levels. The switch is sent only when a progress record
     * supplies the user journey id.
     */
    public void switchTo(int level) {

        int toJourneyId = mLS.getJourneyIdFromType(level);
        int fromJourneyId = mLS.getJourneyIdFromType(getSelectedJourneyLevel());
        JourneyProgress progress = mLS.getProgressJourney();

        if(progress != null){
            updateCurrentJourney(fromJourneyId, toJourneyId, progress.journeyUserId);
        }

    }

    public void setRecomandedWorkout(LiftWorkout lwo) {
        workoutsManager.setRecomandedWorkout(lwo);
    }

    public JourneyProgress getProgressJourney() {
        return mLS.getProgressJourney();
    }

    public void stopJourney(LApiStopJourney.StopJourneyListner stopJourneyListner, int journeyUserId) {
        workoutsManager.stopJourney(stopJourneyListner, journeyUserId);
    }

    private void onGetClientWorkouts(Boolean ok, LiftClientWorkouts workouts) { }

    private void UpdateFragment() {


    }

    private void LoadAddOtherActivityFragment() {
        uiState.setValue(2);
    }


    private void showProgressDialog() {

    }

    private void hideProgressDialog(){ }

}
