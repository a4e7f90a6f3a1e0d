/*
 * Joins a challenge by invitation code. The background step posts an empty JSON object to the
 * CHALLENGE_JOIN template, filled with the stored user id and then the code, and sends token and
 * club headers. On HTTP 200 it parses the reply into a LiftChallengeInfo kept in ret. The result
 * step then hands the success flag and ret to the listener and calls ApiWorker.removeScheduleNext
 * with this command.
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

public class LApiJoinChallenge extends LApiBase {

    public interface JoinChallengeListner {
        void onJoinChallengeResult(Boolean result, LiftChallengeInfo ret);
    }

    private final JoinChallengeListner mCB;
    private final String mInvitationCode;
    /**
     * Set only when a 200 reply is parsed; it stays null on any other status or when parsing
     * throws, and the listener receives it as it is.
     */
    private LiftChallengeInfo ret;

    public LApiJoinChallenge(LiftApiServer pSrv, JoinChallengeListner pCb, LLStorage storage, String invitationCode) {
        super(pSrv, storage);
        mCB = pCb;
        mInvitationCode = invitationCode;
    }

    @Override
    protected Boolean doInBackground(Object... arg0) {
        LiftLog.v("StartJourney");
        LiftHttpDataRet jret = postDataToServer(String.format(mLS.CHALLENGE_JOIN(), mLS.getUserId(), mInvitationCode),
                "{}", getTokenAndClubHeader());
        if (jret.statusCode == 200) {
            LiftLog.v("JoinChallenge success");
            try {
                ret = LiftGson.create().fromJson(jret.mStrData, new TypeToken<LiftChallengeInfo>() {}.getType());
                // True is returned only when the status is 200 and parsing did not throw; every
                // other path falls through to false.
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
            mCB.onJoinChallengeResult(aBoolean, ret);
        }
        // Runs after the listener call and also when no listener was given.
        ApiWorker.removeScheduleNext(this);
    }
}
