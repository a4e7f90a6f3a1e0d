/*
 * Fetches the appointment name types for the device language with a GET carrying token and club
 * headers. The 200 body is parsed as a JSON array of LiftAppointmentNameType. A non-200 status, a
 * parse exception or a null parse result each give false. On success, onPostExecute caches the
 * list in storage before passing it to the listener. Afterwards ApiWorker schedules the next task.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftAppointmentNameType;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LApiGetApointmentsTypes extends LApiBase {

    public interface GetApointmentsTypesListner
    {
        public void onGetAppointmentsTypes(Boolean isSucess, List<LiftAppointmentNameType> items);
    }

    public  List<LiftAppointmentNameType> ret;
    private final GetApointmentsTypesListner mCB;


    public LApiGetApointmentsTypes(LiftApiServer server, GetApointmentsTypesListner cb, LLStorage storage) {
        super(server, storage);
        mCB = cb;
    }


    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("get Appointments Types");

        // The language is read when the task runs, for example fr, so the list follows the current
        // locale.
        LiftHttpDataRet rez = getDataFromServer(String.format(mLS.GETAPPOINTMENTS_TYPES(),Locale.getDefault().getLanguage()), getTokenAndClubHeader());


        if (rez.statusCode == 200) {
            LiftLog.v("get Appointments Types success");
            try {
                Gson gson = LiftGson.create();
                // The ArrayList type token makes Gson build typed elements instead of generic
                // maps.
                ret = gson.fromJson(rez.mStrData, new TypeToken<ArrayList<LiftAppointmentNameType>>() {
                }.getType());
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        else
            return false;
        // True for a 200 whose body parsed to a list, so null is never stored.
        return ret != null;
    }


    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            // Caching only happens when a listener is set.
            if(success)
            {
                // Storage is updated before the listener is called, so a listener that reads
                // storage already sees the new list.
                mLS.setWorkoutsNameTypes(ret);

            }
            mCB.onGetAppointmentsTypes(success, ret);
        }
        // The queue advances whether or not a listener was set.
        ApiWorker.removeScheduleNext(this);
    }
}
