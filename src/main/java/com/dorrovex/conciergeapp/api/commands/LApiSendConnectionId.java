/*
 * Registers a connection id for the current user and stored session. doInBackground builds a small
 * JSON body by hand from the connection id, the session id from storage and a connectionState of
 * 0. It PUTs that body to a URL formatted with the user id. On a 200 reply it tries to parse the
 * body into ret. onPostExecute passes result and ret to the optional listener, then calls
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
import com.dorrovex.conciergeapp.api.items.LiftSendConnectionIdRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiSendConnectionId extends LApiBase {
    public interface LApiSendConnectionIdListner {
        void onSendConnectionId(Boolean ret, LiftSendConnectionIdRet result);
    }

    private final LApiSendConnectionIdListner mCB;
    /**
     * Public, and null unless a 200 body parsed; it is the only sign of success, since the result
     * flag is always true.
     */
    public LiftSendConnectionIdRet ret;
    public String mConnectionId;

    public LApiSendConnectionId(LiftApiServer server, LApiSendConnectionIdListner callback, LLStorage storage, String connectionId) {
        super(server, storage);
        mCB = callback;
        mConnectionId = connectionId;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiSendConnectionId");
        // sessionId is sent as a JSON string while connectionState is the number 0; for id abc and
        // session 5 the body is {"connectionId":"abc","sessionId":"5", "connectionState":0}.
        String data = "{\"connectionId\":\"" + mConnectionId + "\",\"sessionId\":\"" + mLS.getSessionId() + "\", \"connectionState\":0}";
        LiftHttpDataRet val = putDataToServer( String.format(mLS.SENDCONNECTIONID(), mLS.getUserId() ), data, getTokenAndClubHeader());

        if (val.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("LApiSendConnectionId success");
            Gson gson = LiftGson.create();

            try {
                this.ret = gson.fromJson(val.mStrData, new TypeToken<LiftSendConnectionIdRet>() {
                }.getType());
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        // Returns true on every path, including non-200 replies and parse errors.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null)
            mCB.onSendConnectionId(result, ret);
        ApiWorker.removeScheduleNext(LApiSendConnectionId.this);
    }
}
