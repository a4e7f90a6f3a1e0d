/*
 * Runs the journey selection flow for FitnessJourneyFragment through the shared LLStorage and
 * WorkoutsManager instances. onClickJourney stores the chosen type, finds its id, and asks for
 * journeys with getJourneysFromType as the callback. On success that callback either starts the
 * current journey (when mCmd is 1) or reloads journey progress, then sets action to 1 so the
 * fragment navigates. onGetClientWorkouts keeps requesting pages of client workouts until the
 * reported total is reached.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.JourneyType;
import com.dorrovex.conciergeapp.api.items.LiftClientWorkouts;
import com.dorrovex.conciergeapp.api.items.LiftJourneyStartRet;
import com.dorrovex.conciergeapp.api.query.ClientWOQuery;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;

import java.util.List;

public class FitnessJourneyViewModel extends ViewModel {
    private final LLStorage mLS;
    WorkoutsManager workoutsManager;
    /**
     * The fragment navigates on 1 and then sets it to -1 so the navigation is not repeated.
     */
    public final MutableLiveData<Integer> action = new MutableLiveData<>();
    /**
     * One-based number of the most recently requested workouts page; onGetClientWorkouts advances
     * it.
     */
    private int mWorkoutPage = 1;
    /**
     * When set to 1, the next successful journey load starts the current journey instead of
     * reloading progress, and it is reset to 0 at that point.
     */
    private int mCmd = 0;


    public FitnessJourneyViewModel() {
        workoutsManager = WorkoutsManager.Instance();
        mLS = LLStorage.Instance();
    }

    public void onClickJourney(JourneyGetType journeyGetType) {
        // The type must be stored first, because getSelectedJourneyTypeId reads it back from mLS.
        mLS.setSelectedJourneyType(journeyGetType);

        workoutsManager.setDBWorkouts(1);
        // The progress dialog is shown only when the request call returns true; the result comes
        // later to getJourneysFromType.
        if (workoutsManager.getJourneysFromType(this::getJourneysFromType, getSelectedJourneyTypeId())) {
            showProgressDialog();
        }
    }

    /**
     * On success, action is set to 1 whichever branch ran, so navigation happens even while the
     * start or progress request is still pending.
     */
    public void getJourneysFromType(Boolean result, List<Journey> journeys) {
        if (result) {
            if (mCmd == 1) {
                mCmd = 0;

                final Journey jt = JourneyTimeManager.Instance().getJourney();
                if (jt != null) {
                    if (workoutsManager.startJourney(this::startJourneyResult, jt.journeyId)) {
                        showProgressDialog();
                    }
                }

            } else {
                // The progress reload's callback hides the dialog again when it finishes.
                if (workoutsManager.forceLoadJourneyProgress(()->hideProgressDialog(), true)) {
                    showProgressDialog();
                }
            }

            action.setValue(1);

            UpdateFragment();
        }
        hideProgressDialog();
    }

    /**
     * On success the returned start data is saved to storage before the journey progress is
     * reloaded.
     */
    private void startJourneyResult(Boolean result, LiftJourneyStartRet jr) {
        if (result) {
            mLS.updateProgressJourney(jr);

            if (workoutsManager.forceLoadJourneyProgress(()->hideProgressDialog(), true)) {
                showProgressDialog();
            }
        }
        hideProgressDialog();
    }

    private void findJourneyInfo(JourneyProgress jp) {
        if (jp != null && jp.active) {
            workoutsManager.clearWorkouts();
            mLS.setSelectedJourneyType(jp.getJourneyType());
            mLS.setSelectedJourneyLevel(jp.getJourneyLevel());

            if (workoutsManager.getJourneyPrograms((r,v)->UpdateFragment(), jp.getJourneyId())) {
                showProgressDialog();
            }

            final ClientWOQuery liftQuery = new ClientWOQuery();
            liftQuery.addLevels(Integer.toString(jp.getJourneyLevel()));
            if (workoutsManager.getClientWorkouts(liftQuery, this::onGetClientWorkouts)) {
                showProgressDialog();
            }
            workoutsManager.setDBWorkouts(3);
            Reload();
        }
    }

    /**
     * Pages hold 100 workouts, and td is the number still missing after this page. For example,
     * with a total of 250: page 1 brings 100, so td = 250 - 100 = 150 and page 2 is requested;
     * page 2 brings 100, so td = 250 - 200 = 50 and page 3 follows; page 3 brings 50, so td = 0
     * and paging stops. Each further request uses the level stored in mLS.
     */
    public void onGetClientWorkouts(Boolean result, LiftClientWorkouts wos) {
        if (result) {
            if (wos != null && wos.result != null && wos.result.size() > 0) {
                // 100 workouts per page
                int td = wos.total - ((mWorkoutPage - 1) * 100 + wos.result.size());
                if (td > 0) {
                    mWorkoutPage++;
                    final ClientWOQuery liftQuery = new ClientWOQuery();
                    liftQuery.page = mWorkoutPage;
                    liftQuery.addLevels(Integer.toString(mLS.getSelectedJourneyLevel()));
                    if (workoutsManager.getClientWorkouts(liftQuery, this::onGetClientWorkouts)) {
                        showProgressDialog();
                    }
                }
            }
            UpdateFragment();
        }
        hideProgressDialog();
    }



    /**
     * Compares the selected type's toString with each journeyTypeNameId, ignoring case, and
     * returns the id of the first match; if nothing matches it returns 0.
     */
    private int getSelectedJourneyTypeId() {
        int res = 0;
        JourneyGetType jt = mLS.getSelectedJourneyType();
        List<JourneyType> jtl = mLS.getJourneyTypes();
        for (JourneyType i: jtl) {
            if (jt.toString().equalsIgnoreCase(i.journeyTypeNameId)) {
                return i.journeyTypeId;
            }
        }
        return res;
    }

    private void showProgressDialog() {
    }
    private void hideProgressDialog() {
    }

    private void LoadJourneyGetFragment() {
    }
    private void Reload() {
    }
    private void UpdateFragment() {
    }
}
