/*
 * Posts a JSON body with a token, an app id and a user id to the server's Facebook activation
 * path, sends it with a token header, and reports the reply to a listener. doInBackground makes
 * the request and fills the field ret. onPostExecute then passes its success flag and ret to the
 * listener. A 200 reply is parsed from JSON. Any other status becomes a LiftActivateFacebookRet
 * built from the status code alone.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftActivateFacebookRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiActivateFacebook extends LApiBase {

    public interface ActivateFacebookListner
    {
        public void onActivateFacebook(Boolean isSucess, LiftActivateFacebookRet activate);
    }

    public LiftActivateFacebookRet ret;

    private final ActivateFacebookListner mCB;
    private final String token;
    private final String userID;
    private final String apiID;

    public LApiActivateFacebook(LiftApiServer server, ActivateFacebookListner cb, LLStorage storage, String token, String userIdFacebook, String ApiID) {
        super(server, storage);
        mCB = cb;
        this.token = token;
        this.userID = userIdFacebook;
        this.apiID = ApiID;
    }


    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiActivateFacebook");

        // The body comes from getInfo, so the three constructor values must be set before the task
        // runs.
        LiftHttpDataRet ret = postDataToServer(mLS.FACEBOOKACTIVATEFACEBOOKLOGINWITHTOKEN(), getInfo(), getTokenHeader());


        // Every path in this method ends in true, so the listener tells the outcomes apart through
        // ret, not through the flag.
        if (ret.statusCode == 200) {
            LiftLog.v("LApiActivateFacebook success");
            try {
                Gson gson = LiftGson.create();
                this.ret = gson.fromJson(ret.mStrData, new TypeToken<LiftActivateFacebookRet>() {
                }.getType());
            } catch (Exception e) {
                // After a parse failure ret keeps its prior value, which is null for a fresh task.
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        else
        {
            this.ret = new LiftActivateFacebookRet(ret.statusCode);

        }
        return true;
    }




    /**
     * Token and appId are quoted, but userId is appended bare, so it lands as a raw JSON value.
     * All values go in as given, with no escaping. For example, token abc, apiID 42 and userID 123
     * give { "token":"abc","appId":"42","userId":123}.
     */
    private String getInfo() {
        return new StringBuilder()
                .append("{")
                .append(" \"token\":")
                .append("\"")
                .append(token)
                .append("\"")
                .append(",\"appId\":")
                .append("\"")
                .append(apiID)
                .append("\"")
                .append(",\"userId\":")
                .append(userID)
                .append("}")
                .toString();
    }



    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            mCB.onActivateFacebook(success, ret);
        }
        // ApiWorker removes this task and schedules the next one only after the listener has been
        // called.
        ApiWorker.removeScheduleNext(this);
    }
}
