/*
 * Reserves an appointment. The background step PUTs the Gson JSON of AppointementTransport to the
 * RESERVEAPPOINTEMENT template, filled with the user id, the transport's appointmentId and the
 * user id again. A 200 reply is parsed into LiftReserveAppointmentsReturn and yields true. Any
 * other status yields false, with ret built from the error body. A 200 whose parse throws yields
 * false with ret null. The result step reports to the listener and calls
 * ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.AppointementTransport;
import com.dorrovex.conciergeapp.api.items.LiftReserveAppointmentsReturn;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiReserveAppointement extends LApiBase {

    public interface ReserveAppointementListner {
        void onReserveAppointement(Boolean result, LiftReserveAppointmentsReturn ret);
    }

    public LiftReserveAppointmentsReturn ret;
    private final ReserveAppointementListner mCB;
    private final AppointementTransport mAppointmentTransport;

    public LApiReserveAppointement(LiftApiServer pSrv, ReserveAppointementListner pCb, LLStorage storage, AppointementTransport appointmentTransport) {
        super(pSrv, storage);
        mCB = pCb;
        mAppointmentTransport = appointmentTransport;
    }

    @Override
    protected Boolean doInBackground(Object... arg0) {
        LiftLog.v("signupForAppointment");
        // No header argument is passed here, unlike the delete and post calls above, which pass
        // getTokenAndClubHeader.
        LiftHttpDataRet jret = putDataToServer(String.format(mLS.RESERVEAPPOINTEMENT(),mLS.getUserId(),mAppointmentTransport.appointmentId, mLS.getUserId()), getBody());
        if (jret.statusCode == 200) {
            LiftLog.v("signupForAppointment success");
            try {
                ret = LiftGson.create().fromJson(jret.mStrData, new TypeToken<LiftReserveAppointmentsReturn>() {}.getType());
                return true;

            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }else{
            ret = HandleErrorMessage(jret);
        }
        return false;
    }

    /**
     * Follows the same three cases as the login handler. A 409 with a JSON body gives the parsed
     * object with rc 409. A 409 whose body throws while parsing gives a new object whose message
     * is the raw text, with rc 409. A 409 with no body, or one that parses to null, gives the
     * object built from 409 alone.
     */
    private LiftReserveAppointmentsReturn HandleErrorMessage(LiftHttpDataRet httpErrorResult) {
        if (httpErrorResult.mStrData != null) {
            final Gson gson = LiftGson.create();
            //first let's try to extract mesage data
            try {
                // Writes the field ret directly; on return the caller assigns the same object to
                // ret again.
                ret = gson.fromJson(httpErrorResult.mStrData, new TypeToken<LiftReserveAppointmentsReturn>() {}.getType());

            } catch (Exception e) {
                ret = new LiftReserveAppointmentsReturn();
                ret.message = httpErrorResult.mStrData; // no other option for now. hopefully at least the message is there.
            }
            if (ret == null) {
                return new LiftReserveAppointmentsReturn(httpErrorResult.statusCode);
            }
            ret.rc = httpErrorResult.statusCode;
            return ret;
        }
        //if we have no data just set the defaults for string
        return new LiftReserveAppointmentsReturn(httpErrorResult.statusCode);
    }

    /**
     * The whole transport object is serialized, so the body carries its Gson-visible fields, while
     * appointmentId is also read separately for the URL.
     */
    private String getBody(){
        return LiftGson.create().toJson(mAppointmentTransport);
    }
    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if(mCB!=null){
            mCB.onReserveAppointement(aBoolean, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
