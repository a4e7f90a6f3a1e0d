package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetPastLeaderboardForChallenge;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.Locale;

/**
 * Loads the user's past challenge leaderboard for one challenge type, in the device language, and
 * passes it to the listener.
 */
public class LApiGetPastChallengesForUser extends LApiBase {

    private final LApiGetPastChallengesForUserListener mCBListner;
    public LiftGetPastLeaderboardForChallenge ret;
    private final String mChallengeType;

    //callback interface for the command you are calling
    public interface LApiGetPastChallengesForUserListener {
        void onGetPastChallengesForUser(Boolean result, LiftGetPastLeaderboardForChallenge pastChallenges);
    }

    //constructor for the command you are calling
    public LApiGetPastChallengesForUser(LiftApiServer server, LLStorage storage, String challengeType, LApiGetPastChallengesForUserListener cb) {
        super(server, storage);
        mChallengeType  = challengeType;
        mCBListner = cb;
    }

    // the http call goes in doInBackground();
    // return data just gets passed back to onPostExecute()
    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("Past Challenge For User");
        // Arguments must stay in the template's placeholder order: user id, challenge type, then
        // the language code, e.g. "en" for an English locale. The language is read when the
        // command runs.
        String url = String.format(mLS.GETPAST_CHALLENGES(), mLS.getUserId(), mChallengeType, Locale.getDefault().getLanguage());
        LiftHttpDataRet data = super.getDataFromServer(url, getTokenAndClubHeader());
        if (data.statusCode == 200) {
            LiftLog.v("get Past Challenge For User success");
            try {
                ret = LiftGson.create().fromJson(data.mStrData,
                        new TypeToken<LiftGetPastLeaderboardForChallenge>() {
                        }.getType());
                // True only when the status is 200 and the body parsed; every other path falls
                // through to false with ret null.
                return true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        return false;
    }

    // this runs on the ui threads, so none of your ret checking needs to be synchronized
    // make sure that if onPostExecute must call ApiWorker.removeScheduleNext(this), so that the cmd gets removed from the queue
    @Override
    protected void onPostExecute(Boolean result) {
        if (mCBListner != null) {
            mCBListner.onGetPastChallengesForUser(result, ret);
        }
        // Called whether or not a listener was given, so the command always leaves the queue.
        ApiWorker.removeScheduleNext(this);
    }

}
