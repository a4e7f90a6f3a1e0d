/*
 * Joins a challenge the same way as LApiJoinChallenge, but fills the CHALLENGE_JOIN_BYID template
 * with the user id and a query string from the caller. It reports through
 * LApiJoinChallenge.JoinChallengeListner, so both join commands share one callback type. The
 * background step posts "{}" with token and club headers and parses a 200 reply into
 * LiftChallengeInfo. The result step passes the flag and that object to the listener, then calls
 * ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiJoinChallengeWithQuery extends LApiBase {

    private final LApiJoinChallenge.JoinChallengeListner mCB;
    /**
     * String.format inserts this unchanged as the second value, after the user id.
     */
    private final String mQueryParams;
    private LiftChallengeInfo ret;

    public LApiJoinChallengeWithQuery(LiftApiServer pSrv, LApiJoinChallenge.JoinChallengeListner pCb, LLStorage storage, String queryParams) {
        super(pSrv, storage);
        mCB = pCb;
        mQueryParams = queryParams;
    }

    @Override
    protected Boolean doInBackground(Object... arg0) {
        LiftLog.v("StartJourney");
        LiftHttpDataRet jret = postDataToServer(String.format(mLS.CHALLENGE_JOIN_BYID(), mLS.getUserId(), mQueryParams),
                "{}", getTokenAndClubHeader());
        if (jret.statusCode == 200) {
            LiftLog.v("JoinChallenge success");
            try {
                ret = LiftGson.create().fromJson(jret.mStrData, new TypeToken<LiftChallengeInfo>() {}.getType());
                return true;

            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        // Reached on any non-200 status or when parsing throws; ret is then still null.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (mCB != null) {
            mCB.onJoinChallengeResult(aBoolean, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
