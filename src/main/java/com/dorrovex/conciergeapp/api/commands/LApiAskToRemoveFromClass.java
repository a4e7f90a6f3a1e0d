/*
 * Sends a PUT asking the server to cancel the current user's place in an appointment, and reports
 * the reply to a listener. The JSON body carries the reason, appointment id, trainer id, date,
 * length and a single client change request. doInBackground reads the user id from storage first,
 * because both the URL and getBody depend on it, and then parses the reply into ret. For a non-200
 * reply, HandleErrorMessage builds ret, and doInBackground returns true on every path.
 * onPostExecute gives the flag and ret to the listener and then lets ApiWorker schedule the next
 * task.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftRemoveAppointmentReturn;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiAskToRemoveFromClass extends LApiBase {

    public interface AskToRemoveFromClassListner
    {
        public void onAskToRemoveFromClass(Boolean isSucess, LiftRemoveAppointmentReturn activate);
    }

    public LiftRemoveAppointmentReturn ret;



    private final AskToRemoveFromClassListner mCB;
    private String mUserId;
    private int mAppointementId;
    private String mDate;

    private String mReason;
    private int mTrainerId;
    private int mLength;


    public LApiAskToRemoveFromClass(LiftApiServer server,  AskToRemoveFromClassListner cb, LLStorage storage, int appointementId, String reason, int trainerId, String date, int length) {
        super(server, storage);
        mCB = cb;
        mAppointementId = appointementId;
        mReason = reason;
        mTrainerId = trainerId;
        mDate = date;
        mLength = length;
    }


    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("AskToRemoveFromClass");
        // getBody reads mUserId, so it must run after this assignment. Called earlier, the
        // StringBuilder would append the text null as clientId.
        mUserId = mLS.getUserId();
        // The format receives three values: the user id, the appointment id and the user id again.
        // Which ones the path actually uses depends on the format string from storage.
        LiftHttpDataRet ret = putDataToServer(String.format(mLS.ASKREMOVEFROMCLASS(),mUserId , mAppointementId, mLS.getUserId()), getBody(), getTokenAndClubHeader());

        if (ret.statusCode == 200) {
            LiftLog.v("AskToRemoveFromClass success");
            try {
                Gson gson = LiftGson.create();
                this.ret = gson.fromJson(ret.mStrData, new TypeToken<LiftRemoveAppointmentReturn>() {
                }.getType());
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        else
        {
            this.ret = HandleErrorMessage(ret);
        }
        return true;
    }

    /**
     * When there is a body, it is parsed as the same return type. If parsing throws, ret becomes a
     * new object whose message holds the raw body. If parsing yields null, as Gson does for an
     * empty string, ret becomes a new empty object. Either way rc is set to the HTTP status. For
     * example, a 400 with the plain text body Not allowed gives message Not allowed and rc 400.
     * Without a body, ret is built from the status code alone.
     */
    private LiftRemoveAppointmentReturn HandleErrorMessage(LiftHttpDataRet ret) {
        if(ret.mStrData != null)
        {
            Gson gson = LiftGson.create();
            try
            {
                this.ret = gson.fromJson(ret.mStrData, new TypeToken<LiftRemoveAppointmentReturn>() {
                }.getType());
            }
            catch (Exception e)
            {
                this.ret = new LiftRemoveAppointmentReturn();
                this.ret.message = ret.mStrData;
            }
            if (this.ret == null)
                this.ret = new LiftRemoveAppointmentReturn();
            this.ret.rc = ret.statusCode;
            return this.ret;
        }
        return new LiftRemoveAppointmentReturn(ret.statusCode);


    }

    /**
     * The same encoded reason fills both reason and notes. The date is quoted as given, and the
     * ids and length go in as bare numbers. appointmentClients holds exactly one entry: mUserId
     * with changeRequest CANCEL_SESSION. For example, the reason He said "no" is written as "He
     * said \"no\"".
     */
    public String getBody() {
        // the reason is free text, so it is written as an escaped JSON string
        Gson gson = LiftGson.create();
        String reasonJson = gson.toJson(mReason);

        return new StringBuilder()
                .append("{")
                .append("\"reason\":")
                .append(reasonJson)
                .append(",\"appointmentId\":")
                .append(mAppointementId)
                .append(",\"trainerId\":")
                .append(mTrainerId)
                .append(",\"date\":")
                .append("\"")
                .append(mDate)
                .append("\"")
                .append(",\"lengthInMinutes\":")
                .append(mLength)
                .append(",\"notes\":")
                .append(reasonJson)
                .append(",\"appointmentClients\":")
                .append("[{\"clientId\":")
                .append(mUserId)
                .append(",\"changeRequest\":\"CANCEL_SESSION\"")
                .append(",\"appointmentId\":")
                .append(mAppointementId)
                .append("}]")
                .append("}").toString();
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            mCB.onAskToRemoveFromClass(success, ret);
        }
        // The listener runs before ApiWorker removes this task and starts the next one.
        ApiWorker.removeScheduleNext(this);
    }
}
