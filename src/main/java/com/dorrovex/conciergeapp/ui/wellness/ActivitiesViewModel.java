/*
 * Forwards every call to the MyWellnessManager singleton and keeps no data of its own. The session
 * history list therefore lives in the manager, which is why the fragment clears it before loading
 * page 1.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.commands.LApiDeleteActivity;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.SessionHistory;

import java.util.List;

public class ActivitiesViewModel extends ViewModel {

    MyWellnessManager mManager = MyWellnessManager.Instance();

    public JourneyProgress getProgressJourney() {
        return mManager.getProgressJourney();
    }

    public List<SessionHistory> getSesionHistoryPoints() {
       return mManager.getSesionHistoryPoints();
    }

    public void loadSesionHistory(int activityId, MyWellnessManager.LoadUpdate listner) {
        mManager.loadSesionHistory(activityId, listner);
    }

    public void removeActivity(int sessionId, LApiDeleteActivity.DeleteActivityListner listner) {
        mManager.removeActivity(sessionId, listner);
    }

    /**
     * Passes the 1-based page and page size straight through and returns the manager's boolean
     * unchanged.
     */
    public boolean getActivityPointsForChallenge(int activityId, int page, int size, MyWellnessManager.LoadUpdate listner) {
        return mManager.getActivityPointsForChallenge(activityId, page, size, listner);
    }

    public void cleanSessionHistoryPoints() {
        mManager.cleanSessionHistoryPoints();
    }
}
