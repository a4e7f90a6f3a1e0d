/*
 * Fetches the challenges of the given type that the stored user can still take, asking for the
 * device's language. The body is parsed as a LiftChallengesInfo and wrapped in a
 * LiftGetCurrentChallengesForUser held in the field ret. The listener gets true only when parsing
 * did not throw.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftChallengesInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetCurrentChallengesForUser;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;
import java.util.Locale;

public class LApiGetCurrentAvailableChallengeForUser extends LApiBase {

    private final CurrentAvailableChallengeForUserListner mCB;
    private final String challengeType;
    public LiftGetCurrentChallengesForUser ret;

    public LApiGetCurrentAvailableChallengeForUser(LiftApiServer server, CurrentAvailableChallengeForUserListner cb,
                                                   LLStorage storage, String challengeType) {
        super(server, storage);
        mCB = cb;
        this.challengeType = challengeType;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("current Challenge For User");
        // This local boolean shadows the field of the same name. The field is reached as this.ret
        // below.
        boolean ret = false;
        // The format arguments are the user id, the challenge type and the ISO language code, for
        // example "en".
        LiftHttpDataRet ld = getDataFromServer(String.format(mLS.GETAVAILABLE_CHALLENGES(),
                mLS.getUserId(), challengeType, Locale.getDefault().getLanguage()), getTokenAndClubHeader());
        if (ld.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("get GetSessionInfo success");
            try {
                // The wrapper is created before parsing, so a parse failure leaves a non-null but
                // empty this.ret with a false outcome.
                this.ret = new LiftGetCurrentChallengesForUser();
                Gson gson = LiftGson.create();
                java.lang.reflect.Type myt = new TypeToken<LiftChallengesInfo>() {}.getType();
                this.ret.setData(gson.fromJson(ld.mStrData, myt));
                ret = true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        // For a non-200 status, this.ret stays null and false is returned.
        return ret;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetCurrentAvailableChallengeForUser(result, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

    public interface CurrentAvailableChallengeForUserListner {
        void onGetCurrentAvailableChallengeForUser(Boolean result, LiftGetCurrentChallengesForUser ret);
    }
}
