/*
 * Runs the first load of exercise and journey data for a workouts loading screen, with every
 * request sent through the shared WorkoutsManager and handled in callbacks. loadFirstData either
 * starts the request chain or, when the manager's counter shows a load has already begun,
 * publishes state 3 at once. The journey chain asks for journey types, then for the journeys of
 * the selected type, then either starts a pending journey or reloads current progress. It ends by
 * posting the manager's workout state to uiState. Each request the manager reports as in progress
 * is bracketed by a show and a hide call.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.JourneyType;
import com.dorrovex.conciergeapp.api.items.LiftAppointmentNameType;
import com.dorrovex.conciergeapp.api.items.LiftJourneyStartRet;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;

import java.util.List;

public class WorkoutsLoadingViewModel extends ViewModel {

    private int mCmd = 0;
    public final MutableLiveData<Integer> uiState = new MutableLiveData<>();
    WorkoutsManager workoutsManager = WorkoutsManager.Instance();


    private final LLStorage mLS = LLStorage.Instance();


    public void loadFirstData() {

        // getWorkoutDataLoaded returns the counter and then increments it, so only the first call
        // after a reset sees 0; every later call takes the else branch.
        if (workoutsManager.getWorkoutDataLoaded() == 0) {
            onListWorkouts(1);
            LoadJourneysData();
        } else {
            workoutsManager.setDBWorkouts(3);
            uiState.setValue(3);
        }
    }

    public void onListWorkouts(int nCmd) {

        // The storage flag is set before the request so that a second call while it is pending
        // sends nothing; getExercicesRep clears it on failure so a later call can retry.
        if (!mLS.getExercisesLoaded()) {
            mLS.setExercisesLoaded(true);
            if (workoutsManager.getExercisesForUser(this::getExercicesRep))
                showProgressDialog();
        }
    }

    private void getExercicesRep(Boolean success, List<Exercise> exercises) {
        if (success) {
            workoutsManager.setExercises(exercises);
        } else
            mLS.setExercisesLoaded(false);

        hideProgressDialog();
    }

    public void LoadJourneysData() {
        if (workoutsManager.apointmentsTypes(this::apointmentsTypesRep))
            showProgressDialog();
        if (workoutsManager.getJourneyTypes(this::getJourneyTypesRep))
            showProgressDialog();
    }

    public void getJourneyTypesRep(Boolean success, List<JourneyType> journeyTypes) {
        if (success) {
            // The type id comes from the stored selection, and it is 0 when no stored journey type
            // matches.
            if (workoutsManager.getJourneysFromType(this::getJourneysFromType, getSelectedJourneyTypeId()))
                showProgressDialog();
        }

        hideProgressDialog();
    }

    public void getJourneysFromType(Boolean success, List<Journey> journey) {
        if (success) {
            // With mCmd at 1, the journey held by JourneyTimeManager is started instead of
            // reloading progress; the flag is reset first so this happens once.
            if (mCmd == 1) {
                mCmd = 0;

                Journey j = JourneyTimeManager.Instance().getJourney();

                if (j != null) {
                    if (workoutsManager.startJourney(this::startJourneyResult, j.journeyId))
                        showProgressDialog();
                }
            } else {
                // Passing true requests current progress and keeps the stored session history; the
                // listener posts the manager's workout state once that progress has been handled.
                workoutsManager.forceLoadJourneyProgress(() -> {
                    hideProgressDialog();
                    UpdateFragment();
                    uiState.setValue(workoutsManager.getDBWorkouts());
                }, true);

                UpdateFragment();
            }

            UpdateFragment();
        }

        hideProgressDialog();
    }

    private int getSelectedJourneyTypeId() {
        JourneyGetType selectedItem = mLS.getSelectedJourneyType();
        for (JourneyType jt : mLS.getJourneyTypes()) {
            // The selection's string form is compared, ignoring case, with each type's name id,
            // and the first match wins.
            if (selectedItem.toString().equalsIgnoreCase(jt.journeyTypeNameId)) {
                return jt.journeyTypeId;
            }
        }

        return 0;
    }

    private void UpdateFragment() {
    }

    private void startJourneyResult(Boolean sucessed, LiftJourneyStartRet liftJourneyStartRet) {
        if (sucessed) {
            // The start result is stored first, then current progress is reloaded, and the
            // manager's workout state is posted to uiState when it arrives.
            mLS.updateProgressJourney(liftJourneyStartRet);
            if (workoutsManager.forceLoadJourneyProgress(new WorkoutsManager.OnCompleteListner() {
                @Override
                public void onComplete() {
                    hideProgressDialog();
                    uiState.setValue(workoutsManager.getDBWorkouts());
                }
            }, true)) {
                showProgressDialog();
            }
        }

        hideProgressDialog();
    }

    private void apointmentsTypesRep(Boolean success, List<LiftAppointmentNameType> ret) {
        if (success) {
            UpdateFragment();
        }

        hideProgressDialog();
    }

    private void showProgressDialog() {
    }

    private void hideProgressDialog() {

    }
}
