/*
 * Loads one page of a challenge team's members. The background step GETs the
 * CHALLENGE_TEAM_MEMBERS template, filled with the challenge id, the team id, a 1/0 weekly flag
 * and the page number. A 200 reply is parsed into LiftGetLeaderboardForChallenge and stamped with
 * the requested team id. The result step passes the flag and that object to the listener and then
 * calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiLoadChallengeTeamMembers extends LApiBase {

    public interface LoadChallengeTeamMembersListner {
        void onLoadChallengeTeamMembers(Boolean result, LiftGetLeaderboardForChallenge ret);
    }

    private final LoadChallengeTeamMembersListner mCB;
    private final int mChallengeId;
    private final int mTeamId;
    private final boolean mWeekly;
    private final int mPage;
    /**
     * Public, unlike the other fields, so it can also be read from the command object; it stays
     * null unless a 200 reply parsed.
     */
    public LiftGetLeaderboardForChallenge ret;

    public LApiLoadChallengeTeamMembers(LiftApiServer pSrv, LoadChallengeTeamMembersListner pCb, LLStorage storage, int challengeId, int teamId, boolean weekly, int page) {
        super(pSrv, storage);
        mCB = pCb;
        mChallengeId = challengeId;
        mTeamId = teamId;
        mWeekly = weekly;
        mPage = page;
    }

    @Override
    protected Boolean doInBackground(Object... arg0) {
        LiftLog.v("LApiLoadChallengeTeamMembers");
        // The boolean becomes 1 or 0 in the URL. For example, weekly true with challenge 7, team 3
        // and page 2 gives the arguments 7, 3, 1, 2 in that order. Unlike the join and leave
        // calls, no user id is inserted.
        LiftHttpDataRet jret = getDataFromServer(String.format(mLS.CHALLENGE_TEAM_MEMBERS(), mChallengeId, mTeamId, mWeekly ? 1 : 0, mPage ), getTokenAndClubHeader());
        if (jret.statusCode == 200) {
            LiftLog.v("get LApiLoadChallengeTeamMembers success");
            try {
                ret = LiftGson.create().fromJson(jret.mStrData, new TypeToken<LiftGetLeaderboardForChallenge>() {}.getType());
                // This records the requested team on the result, which lets a listener loading
                // several teams match each reply. If fromJson yields null, this dereference throws
                // a NullPointerException; the catch logs it and false is returned.
                ret.teamId = mTeamId;
                return true;

            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (mCB != null) {
            mCB.onLoadChallengeTeamMembers(aBoolean, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
