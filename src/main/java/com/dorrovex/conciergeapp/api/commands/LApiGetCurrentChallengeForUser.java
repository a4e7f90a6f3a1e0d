/*
 * Fetches the stored user's current challenges of one type, asking for the device's language. The
 * body is parsed as a list of LiftChallengeInfo and stored through setData on a
 * LiftGetCurrentChallengeForUser in ret. The listener receives the Boolean outcome together with
 * ret.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetCurrentChallengeForUser;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Locale;

public class LApiGetCurrentChallengeForUser extends LApiBase {
    private final currentChallengeForUserListner mCB;
    public LiftGetCurrentChallengeForUser ret;

    public String mChallengeType;

    public LApiGetCurrentChallengeForUser(LiftApiServer server, currentChallengeForUserListner cb, LLStorage storage, String challengeType) {
        super(server, storage);
        mCB = cb;
        mChallengeType = challengeType;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("current Challenge For User");
        // This becomes true only when the response is 200 and parsing did not throw. Any other
        // status leaves ret null.
        boolean rc = false;

        LiftHttpDataRet ld = getDataFromServer(String.format(mLS.GETCHALLENGES(), mLS.getUserId(), mChallengeType, Locale.getDefault().getLanguage()), getTokenAndClubHeader());
        if (ld.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("get GetSessionInfo success");
            try {
                // The wrapper exists before parsing, so a parse exception leaves ret non-null but
                // without data, with rc still false.
                ret = new LiftGetCurrentChallengeForUser();
                Gson gson = LiftGson.create();
                // The body must be a JSON array. A single object makes fromJson throw, and the
                // exception is logged.
                java.lang.reflect.Type myt = new TypeToken<List<LiftChallengeInfo>>() {}.getType();
                ret.setData(gson.fromJson(ld.mStrData, myt));
                rc = true;

            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        return rc;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetCurrentChallengeForUser(result, ret);
        }
        ApiWorker.removeScheduleNext(this);

    }

    public interface currentChallengeForUserListner {
        void onGetCurrentChallengeForUser(Boolean result, LiftGetCurrentChallengeForUser ret);
    }
}
