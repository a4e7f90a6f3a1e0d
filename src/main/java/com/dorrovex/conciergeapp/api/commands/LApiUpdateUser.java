/*
 * PUTs a free-form map of user fields as JSON to the user URL, with the token-and-club header. The
 * constructor writes the stored user id into the caller's own map, not a copy, so the caller sees
 * that entry afterwards. On 200, the body is parsed as LiftUserInfo and wrapped in a
 * LiftUpdateUserInfoReturn built from the status. On any other status, the body is parsed directly
 * as LiftUpdateUserInfoReturn and its rc is set. onPostExecute forwards the flag and ret, then
 * calls ApiWorker.removeScheduleNext.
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
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;
import java.util.Map;

public class LApiUpdateUser extends LApiBase
{
    public interface UpdateUserListner
    {
        void onUpdateUserResult(Boolean result, LiftUpdateUserInfoReturn ret);
    }

    private final UpdateUserListner mCB;
    private final Map<String,Object> mInfo;
    private LiftUpdateUserInfoReturn ret;

    public LApiUpdateUser(
            LiftApiServer server,
            UpdateUserListner callBack,
            LLStorage storage,
            Map<String,Object> info
    )
    {
        super(server, storage);
        mCB = callBack;
        mInfo = info;
        // With a null map nothing is added, and Gson later writes the request body as the text
        // null.
        if (info != null) {
            // Overwrites any "id" already in the map with the stored user id.
            mInfo.put("id", mLS.getUserId());
        }
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("Update LApiUpdateUser");
        Gson gson = LiftGson.create();
        String dataToPush = gson.toJson(mInfo);

        String url = String.format(mLS.UPDATEUSER(), mLS.getUserId());
        LiftHttpDataRet resp = putDataToServer(url, dataToPush, getTokenAndClubHeader());
        if (resp.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("Update LApiUpdateUser success");
            try {
                // ret is created before parsing. If parsing then throws, the listener gets a
                // non-null ret with no userInfo and a false flag.
                ret = new LiftUpdateUserInfoReturn(resp.statusCode);
                gson = LiftGson.create();
                ret.userInfo = gson.fromJson(resp.mStrData, new TypeToken<LiftUserInfo>() {
                }.getType());
                return true;
            } catch (Exception ex) {
                LiftLog.e("Exception parsing JSON.", ex);
            }
        }
        else
        {
            try {
                ret = LiftGson.create().fromJson(resp.mStrData, new TypeToken<LiftUpdateUserInfoReturn>() {}.getType());
                // An empty body makes Gson return null, so this line throws; the catch logs it and
                // ret ends null.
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
            mCB.onUpdateUserResult(success, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
