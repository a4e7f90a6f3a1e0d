/*
 * Sends a friend invitation for one appointment and reports the server's reply to a listener.
 * doInBackground serializes the friends list to JSON and posts it to the INVITE_TO_APPOINTMENT
 * URL, filled in with the appointment id, using only the token header. A 200 reply is parsed into
 * a LiftBaseRet. onPostExecute passes success and that reply to the callback and then calls
 * ApiWorker.removeScheduleNext.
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
import com.dorrovex.conciergeapp.api.items.LiftFriends;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

public class LApiInviteFriends extends LApiBase {
    public interface InviteFriendsListen {
        void onInviteFriendsResult(Boolean success, LiftBaseRet ret);
    }
    /**
     * Private, so the reply can be reached only through the listener callback.
     */
    private LiftBaseRet ret;
    private final InviteFriendsListen mCB;
    private final LiftFriends mFriends;
    private final int mAppointementId;

    public LApiInviteFriends(LiftApiServer server, InviteFriendsListen cb, LLStorage storage, LiftFriends friends, int appointementId) {
        super(server, storage);
        mCB = cb;
        mFriends = friends;
        mAppointementId = appointementId;
    }

    @Override
    protected Boolean doInBackground(Object... args) {
        LiftLog.v("InviteFriends");
        // Only the friends field is serialized, not the LiftFriends wrapper, so the request body
        // is whatever JSON that field maps to. mFriends must be non-null, or this line throws.
        String regJson = LiftGson.create().toJson(mFriends.friends);
        LiftHttpDataRet ret = postDataToServer(String.format(mLS.INVITE_TO_APPOINTMENT(), mAppointementId), regJson, getTokenHeader());
        if (ret.statusCode != HttpURLConnection.HTTP_OK) {
            // Any status other than 200 fails the call with ret still null, even when the server
            // sent an error body.
            return false;
        }
        LiftLog.v("InviteFriends success");

        try {
            Gson gson = LiftGson.create();
            Type retType = new TypeToken<LiftBaseRet>() {
            }.getType();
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
        ApiWorker.removeScheduleNext(LApiInviteFriends.this);
    }
}
