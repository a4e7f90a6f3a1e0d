package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.Locale;

/**
 * Loads one page of activity points for a challenge and user, in the device language.
 */
public class LApiGetSessionPointHistory extends LApiBase {

    private final GetSessionPointHistoryListner mCB;
    private final int mPage;
    private final int mRowsPerPage;
    /**
     * Fixed at construction, not when the request runs.
     */
    private final String mLang = Locale.getDefault().getLanguage();
    private final int mChallengeId;
    private SessionHistoryPointsRet mHistoryPoints;

    //callback interface for the command you are calling
    public interface GetSessionPointHistoryListner {
        void onGetSessionHistory(Boolean result, SessionHistoryPointsRet sessionPointHistory);
    }

    //constructor for the command you are calling
    public LApiGetSessionPointHistory(LiftApiServer server, GetSessionPointHistoryListner cb, LLStorage storage,
                                      int challengeId, int page, int rowsPerPage) {
        super(server, storage);
        mCB = cb;
        mChallengeId = challengeId;
        mPage = page;
        mRowsPerPage = rowsPerPage;
    }

    // the http call goes in doInBackground();
    // return data just gets passed back to onPostExecute()
    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiGetSessionPointHistory");
        // Placeholder order is challenge id, user id, language, page, then rows per page; page and
        // size go out as given, with no offset computed here.
        LiftHttpDataRet data = super.getDataFromServer(String.format(mLS.GETSESSIONHISTORY_ACTIVITY_POINTS_DATA(), mChallengeId, mLS.getUserId(), mLang, mPage, mRowsPerPage), getTokenAndClubHeader());
        if (data.statusCode == 200) {
            LiftLog.v("LApiGetSessionPointHistory success");
            try {
                mHistoryPoints = LiftGson.create().fromJson(data.mStrData,
                        new TypeToken<SessionHistoryPointsRet>() {
                        }.getType());
                // True only for a 200 with a parsable body; otherwise mHistoryPoints stays null
                // and false is sent.
                return true;
            } catch (Exception e) {
                LiftLog.e("LApiGetSessionPointHistory Exception parsing JSON.", e);
            }
        }
        return false;
    }

    // this runs on the ui threads, so none of your ret checking needs to be synchronized
    // make sure that if onPostExecute must call ApiWorker.removeScheduleNext(this), so that the cmd gets removed from the queue
    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetSessionHistory(result, mHistoryPoints);
        }
        // Always reached, so the command leaves the queue even without a listener.
        ApiWorker.removeScheduleNext(this);
    }

}
