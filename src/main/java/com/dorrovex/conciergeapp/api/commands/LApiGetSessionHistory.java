package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.SessionHistory;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Loads one page of the user's session history.
 */
public class LApiGetSessionHistory extends LApiBase {

    private final GetSessionHistoryListner mCB;
    private int mPage;
    /**
     * Captured when the command is built, so a locale change before it runs is not picked up.
     */
    private String mLang = Locale.getDefault().getLanguage();
    private List<SessionHistory> mSessionHistoryList;

    //callback interface for the command you are calling
    public interface GetSessionHistoryListner {
        void onGetSessionHistory(Boolean result, List<SessionHistory> sessionHistory);
    }

    //constructor for the command you are calling
    public LApiGetSessionHistory(LiftApiServer server, GetSessionHistoryListner cb, LLStorage storage,
                                 int page) {
        super(server, storage);
        mCB = cb;
        mPage = page;
    }

    // the http call goes in doInBackground();
    // return data just gets passed back to onPostExecute()
    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiGetSessionHistory");
        // Placeholder order is user id, language code, then page; page is passed unchanged, with
        // no range check here.
        LiftHttpDataRet data = super.getDataFromServer(String.format(mLS.GETSESSIONHYSTORY(),mLS.getUserId(), mLang, mPage), getTokenAndClubHeader());
        if (data.statusCode == 200) {
            LiftLog.v("LApiGetSessionHistory success");
            try {
                // The TypeToken keeps the element type, so the list holds SessionHistory objects
                // rather than untyped maps.
                mSessionHistoryList = LiftGson.create().fromJson(data.mStrData,
                        new TypeToken<ArrayList<SessionHistory>>() {
                        }.getType());
            } catch (Exception e) {
                LiftLog.e("LApiGetSessionHistory Exception parsing JSON.", e);
            }
        }
        // True on every path; a null list means no usable response, while a server "[]" gives an
        // empty list.
        return true;
    }

    // this runs on the ui threads, so none of your ret checking needs to be synchronized
    // make sure that if onPostExecute must call ApiWorker.removeScheduleNext(this), so that the cmd gets removed from the queue
    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetSessionHistory(result, mSessionHistoryList);
        }
        // Always reached, so the command leaves the queue even without a listener.
        ApiWorker.removeScheduleNext(this);
    }

}
