/*
 * PUTs a LiftUserInfo as JSON to the UPDATEUSER template filled with the stored user id, sending
 * only the token header. On success and on failure alike, the body is parsed as
 * LiftUpdateUserInfoReturn and rc is stamped with the HTTP status. Only a 200 whose body parses
 * yields true. onPostExecute forwards the flag and ret to the listener, then passes this task to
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
import com.dorrovex.conciergeapp.api.items.LiftUpdateUserInfoReturn;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.api.items.LiftUserInfoBase;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiUpdateUserInfo extends LApiBase
{
    public interface UpdateUserInfoListner
    {
        void onUpdateUserInfoResult(Boolean result, LiftUpdateUserInfoReturn ret);
    }

    private final UpdateUserInfoListner mCB;
    /**
     * Declared as LiftUserInfoBase, but toJson(Object) serializes the runtime class, so the
     * LiftUserInfo's own fields are sent too.
     */
    private final LiftUserInfoBase mInfo;
    private LiftUpdateUserInfoReturn ret;

    public LApiUpdateUserInfo(
                LiftApiServer server,
                UpdateUserInfoListner callBack,
                LLStorage storage,
                LiftUserInfo info
    )
    {
        super(server, storage);
        mCB = callBack;
        mInfo = info;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("Update UpdateUserInfo");
        Gson gson = LiftGson.create();

        String dataToPush = gson.toJson(mInfo);

        String url = String.format(mLS.UPDATEUSER(), mLS.getUserId());
        LiftHttpDataRet resp = putDataToServer(url, dataToPush, getTokenHeader());
        if (resp.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("Update UpdateUserInfo success");
            try {
                ret = LiftGson.create().fromJson(resp.mStrData, new TypeToken<LiftUpdateUserInfoReturn>() {}.getType());
                // If the body is empty, Gson returns null and this throws. The catch logs it and
                // returns false, with ret null.
                ret.rc = resp.statusCode;
                return true;
            } catch (Exception ex) {
                LiftLog.e("Exception parsing JSON.", ex);
            }
        }
        else
        {
            try {
                ret = LiftGson.create().fromJson(resp.mStrData, new TypeToken<LiftUpdateUserInfoReturn>() {}.getType());
                // The same null case applies here: an empty error body leaves ret null rather than
                // carrying the status.
                ret.rc = resp.statusCode;
            } catch (Exception ex) {
                LiftLog.e("Exception parsing JSON.", ex);
            }
        }

        return false;
    }

    @Override
    protected void onPostExecute(final Boolean success)
    {
        if(mCB != null)
        {
            mCB.onUpdateUserInfoResult(success, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
