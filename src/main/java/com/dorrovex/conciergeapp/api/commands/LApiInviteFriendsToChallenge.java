/*
 * Invites a list of email addresses to one team in a challenge and passes the server's reply to a
 * listener. doInBackground wraps the addresses in a map under the key emails and serializes it
 * with Gson. It posts the result to the INVITE_TO_TEAM_CHALLENGE URL, filled in with challenge id,
 * team id and language, and sends the token header. A 200 reply is parsed into a LiftBaseRet,
 * while any other status or a parse error returns false. onPostExecute reports success and the
 * reply, then calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftBaseRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LApiInviteFriendsToChallenge extends LApiBase {
	public interface LApiInviteFriendsToChallengeListner{
		void onInviteFriendsResult(Boolean success, LiftBaseRet ret);		
	}
	
	/**
	 * Set when the task is constructed, so the URL carries the device language of that moment even
	 * if the locale changes before the request runs.
	 */
	private final String mLang = Locale.getDefault().getLanguage();
	private final LApiInviteFriendsToChallengeListner mCB;
	private LiftBaseRet ret;
    private final List<String> emails;
    private final int challegeId;
    private final int teamId;
	
    public LApiInviteFriendsToChallenge( LiftApiServer server, LApiInviteFriendsToChallengeListner cb, LLStorage storage, List<String> emails,
    		int challegeId, int teamId) {
		super(server, storage);
		mCB = cb;
		this.emails = emails;
		this.challegeId = challegeId;
		this.teamId = teamId;
	}

	@Override
	protected Boolean doInBackground(Object... arg0) {
		LiftLog.v("InviteFriends");
        // The body becomes a JSON object with a single member, emails, holding the list as an
        // array of strings. With two addresses, that array has two entries.
        Map<String, List<String>> invation = new HashMap<>();
        invation.put("emails", emails);
        String regJson = LiftGson.create().toJson(invation);
        LiftHttpDataRet ret = postDataToServer(String.format(mLS.INVITE_TO_TEAM_CHALLENGE(), challegeId, teamId, mLang), regJson, getTokenHeader());
        if (ret.statusCode != HttpURLConnection.HTTP_OK) {
            return false;
        }
        LiftLog.v("InviteFriends success");

        try {
            Gson gson = LiftGson.create();
            Type retType = new TypeToken<LiftBaseRet>() {
            }.getType();
            // Gson returns null for an empty body, so success can be true while the reply passed
            // to the listener is null.
            this.ret = gson.fromJson(ret.mStrData, retType);
        } catch (Exception ex) {
            LiftLog.e("Exception parsing JSON.", ex);
            return false;
        }

        return true;
		}		
	
	@Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            mCB.onInviteFriendsResult(success, this.ret);
        }
        ApiWorker.removeScheduleNext(LApiInviteFriendsToChallenge.this);
    }
}
