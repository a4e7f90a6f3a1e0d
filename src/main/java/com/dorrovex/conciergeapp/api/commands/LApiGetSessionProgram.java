package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.SessionProgram;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.Locale;

/**
 * Loads the program of one session by id, in the device language.
 */
public class LApiGetSessionProgram extends LApiBase {

    private final GetSessionProgramListner mCB;
    private int mSessionId;
    /**
     * Fixed at construction, not when the request runs.
     */
    private String mLang = Locale.getDefault().getLanguage();
    private SessionProgram mSessionProgram;

    //callback interface for the command you are calling
    public interface GetSessionProgramListner {
        void onGetSessionProgram(Boolean result, SessionProgram sessionProgram);
    }

    //constructor for the command you are calling
    public LApiGetSessionProgram(LiftApiServer server, GetSessionProgramListner cb, LLStorage storage,
                                 int sessionId) {
        super(server, storage);
        mCB = cb;
        mSessionId = sessionId;
    }

    // the http call goes in doInBackground();
    // return data just gets passed back to onPostExecute()
    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiGetSessionProgram");
        // Placeholder order is session id, then language code such as "en".
        LiftHttpDataRet data = super.getDataFromServer(String.format(mLS.GETSESSIONPROGRAM(),mSessionId,mLang), getTokenAndClubHeader());
        if (data.statusCode == 200) {
            LiftLog.v("LApiGetSessionProgram success");
            try {
                mSessionProgram = LiftGson.create().fromJson(data.mStrData,
                        new TypeToken<SessionProgram>() {
                        }.getType());
            } catch (Exception e) {
                LiftLog.e("LApiGetSessionProgram Exception parsing JSON.", e);
            }
        }
        // True on every path; a null sessionProgram means a non-200 status or a body that failed
        // to parse.
        return true;
    }

    // this runs on the ui threads, so none of your ret checking needs to be synchronized
    // make sure that if onPostExecute must call ApiWorker.removeScheduleNext(this), so that the cmd gets removed from the queue
    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetSessionProgram(result, mSessionProgram);
        }
        // Always reached, so the command leaves the queue even without a listener.
        ApiWorker.removeScheduleNext(this);
    }

}
