/*
 * Posts a token, app id and user id as a JSON string to the VALIDATEFACEBOOK URL through
 * postOpenToServer, which is given no token header. doInBackground returns true on every path, so
 * callers must read ret rather than the flag. On a non-200 status, ret is built from that status.
 * On a 200, it holds the parsed body, or null if parsing threw. onPostExecute forwards both, then
 * calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftValidateFacebookRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiValidateFacebook extends LApiBase
{
    public interface ValidateFacebookListner
    {
        void onValidateFacebookResult(Boolean result, LiftValidateFacebookRet ret);
    }

    private final ValidateFacebookListner mCB;
    private final String token;
    private final String appID;
    private final String userID;
    /**
     * Public, unlike the other commands' results, so it can be read from the task after it
     * completes.
     */
    public LiftValidateFacebookRet ret;

    public LApiValidateFacebook(
            LiftApiServer server,
            ValidateFacebookListner callBack,
            LLStorage storage,
            String token,
            String appID,
            String userID
    )
    {
        super(server, storage);
        mCB = callBack;
        this.token = token;
        this.appID = appID;
        this.userID = userID;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("login");
        LiftHttpDataRet resp = postOpenToServer(mLS.VALIDATEFACEBOOK(), getInfo());
        if (resp.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("login facebook success");
            try {
                ret = LiftGson.create().fromJson(resp.mStrData, new TypeToken<LiftValidateFacebookRet>() {}.getType());
            } catch (Exception ex) {
                LiftLog.e("Exception parsing JSON.", ex);
            }
        }
        else{
            // The status code is the only failure detail kept; the response body is not read here.
            ret = new LiftValidateFacebookRet(resp.statusCode);
        }

        return true;
    }

    private String getInfo(){
        // token and appID are quoted but userID is not, so userID must be numeric text. For
        // example, token abc, appID 12 and userID 345 give {
        // "token":"abc","appId":"12","userId":345}.
        return "{ \"token\":" + "\"" + token + "\","
                + "\"appId\":" + "\"" + appID + "\","
                + "\"userId\":" + userID + "}";
    }

    @Override
    protected void onPostExecute(final Boolean success)
    {
        if(mCB != null)
        {
            mCB.onValidateFacebookResult(success, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
