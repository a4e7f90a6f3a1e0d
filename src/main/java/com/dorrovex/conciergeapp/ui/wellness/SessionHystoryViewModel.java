/*
 * Forwards every call to the MyWellnessManager instance taken in the constructor, so the session
 * history is held by the manager, not by this view model.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.commands.LApiDeleteActivity;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.SessionHistory;

import java.util.List;

public class SessionHystoryViewModel extends ViewModel {
    MyWellnessManager mManager;

    public SessionHystoryViewModel() {
        mManager = MyWellnessManager.Instance();
    }

    public JourneyProgress getProgressJourney(){
        return mManager.getProgressJourney();
    }

    public List<SessionHistory> getSesionHistory(){
        return mManager.getSesionHistory();
    }

    /**
     * Returns the manager's result unchanged; the fragment dismisses its refresh spinner when this
     * is false.
     */
    public boolean loadSesionHistory(int page, MyWellnessManager.LoadUpdate listner){
        return mManager.loadSesionHistory(page,listner);
    }

    public void cleanSessionHistory(){
        mManager.cleanSessionHistory();
    }

    public void removeActivity(int sesid, LApiDeleteActivity.DeleteActivityListner listenr){
        mManager.removeActivity(sesid,listenr);
    }
}
