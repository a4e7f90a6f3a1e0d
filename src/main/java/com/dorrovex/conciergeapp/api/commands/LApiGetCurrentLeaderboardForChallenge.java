/*
 * Fetches the leaderboard for one challenge, either weekly or overall and for the given
 * leaderboard type. A 200 body is parsed into ret, and its teamId is then set from the requested
 * type. The listener, if set, receives the Boolean outcome together with ret.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LeaderboardType;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiGetCurrentLeaderboardForChallenge extends LApiBase {
    public LiftGetLeaderboardForChallenge ret;
    private final LApiGetCurrentLeaderboardForChallengeListener mCBListner;
    private final int mChallengeId;
    private final boolean mWeekly;
    private final LeaderboardType mType;

    public LApiGetCurrentLeaderboardForChallenge(LiftApiServer server, LLStorage storage, int challengeId,
                                                 boolean weekly, LeaderboardType type, LApiGetCurrentLeaderboardForChallengeListener cb) {
        super(server, storage);
        this.mChallengeId = challengeId;
        this.mWeekly = weekly;
        this.mType = type;
        mCBListner = cb;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("current Challenge For User");
        boolean rc = false;

        // For challenge 15, weekly true and type Individual, the arguments are 15, 1 and
        // mType.toString(). mType must therefore be non-null.
        LiftHttpDataRet ld = getDataFromServer(String.format(mLS.GETCHALLENGES_LEADER_BOARD(), mChallengeId, mWeekly ? 1 : 0, mType.toString()), getTokenAndClubHeader());
        if (ld.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("get GetSessionInfo success");
            try {
                Gson gson = LiftGson.create();
                java.lang.reflect.Type myt = new TypeToken<LiftGetLeaderboardForChallenge>() {}.getType();
                ret = gson.fromJson(ld.mStrData, myt);
                // teamId is 0 for Individual and 1 for any other type. If the body is empty, Gson
                // returns null and this line throws. The catch logs it and rc stays false.
                ret.teamId = mType == LeaderboardType.Individual ? 0 : 1;
                rc = true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        return rc;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (null != mCBListner) {
            // On failure, ret may be null, or it may be non-null without a teamId when assigning
            // teamId threw after parsing.
            mCBListner.onGetCurrentLeaderboardForChalleng(result, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

    public interface LApiGetCurrentLeaderboardForChallengeListener {
        void onGetCurrentLeaderboardForChalleng(Boolean result, LiftGetLeaderboardForChallenge ret);
    }
}
