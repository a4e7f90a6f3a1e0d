/*
 * Leaves a challenge. The background step sends a delete request with an empty JSON body and token
 * and club headers to the CHALLENGE_LEAVE template, filled with the user id and the challenge id.
 * It parses a 200 reply into LiftChallengeInfo. The result step reports the success flag, the
 * caller's mode flag and the parsed object to the listener, then calls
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

public class LApiLeaveChallenge extends LApiBase {

    public interface LeaveChallengeListner {
        void onLeaveChallengeResult(Boolean result, Boolean mode, LiftChallengeInfo ret);
    }

    private final LeaveChallengeListner mCB;
    private final int mChallengeId;
    /**
     * Takes no part in the request; it is only echoed back to the listener unchanged, so one
     * listener can handle calls made with either value.
     */
    private boolean mMode;
    private LiftChallengeInfo ret;

    public LApiLeaveChallenge(LiftApiServer pSrv, LeaveChallengeListner pCb, LLStorage storage, int challengeId, boolean mode) {
        super(pSrv, storage);
        mCB = pCb;
        mChallengeId = challengeId;
        mMode = mode;
    }

    @Override
    protected Boolean doInBackground(Object... arg0) {
        LiftLog.v("StartJourney");
        // The user id comes first and the challenge id second, so the template must expect them in
        // that order.
        LiftHttpDataRet jret = getDeleteFromServer(String.format(mLS.CHALLENGE_LEAVE(), mLS.getUserId(), mChallengeId), "{}", getTokenAndClubHeader());
        if (jret.statusCode == 200) {
            LiftLog.v("JoinChallenge success");
            try {
                ret = LiftGson.create().fromJson(jret.mStrData, new TypeToken<LiftChallengeInfo>() {}.getType());
                return true;

            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        // False covers both a non-200 status and a parse exception; ret stays null in those cases,
        // while mode is still reported.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (mCB != null) {
            mCB.onLeaveChallengeResult(aBoolean, mMode, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
