/*
 * PUTs, as a JSON array, the property list that the held LiftUserProperties gives for the current
 * club. It goes to the fixed UPDATEUSERPROPERTIES URL with the token-and-club header. A 200 with a
 * parsable body fills ret and yields true. Any other outcome yields false with ret null.
 * onPostExecute forwards both to the optional listener, then calls ApiWorker.removeScheduleNext.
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
import com.dorrovex.conciergeapp.api.items.LiftUserProperties;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;
import java.util.List;

public class LApiUpdateUserProperties extends LApiBase
{
    public interface UpdateUserPropertiesListner
    {
        void onUpdateUserPropertiesResult(Boolean result, LiftBaseRet ret);
    }

    private final UpdateUserPropertiesListner mCB;
    private final LiftUserProperties mInfo;
    private LiftBaseRet ret;

    public LApiUpdateUserProperties(
            LiftApiServer server,
            LApiUpdateUserProperties.UpdateUserPropertiesListner callBack,
            LLStorage storage,
            LiftUserProperties info
    )
    {
        super(server, storage);
        mCB = callBack;
        mInfo = info;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("Update UserProperties");
        Gson gson = LiftGson.create();

        // mInfo is dereferenced without a check, so it must be non-null. The club is read when the
        // task runs, not when it is built.
        List <LiftUserProperties.PropertiesInfo> prop = mInfo.getProp(mLS.getClub());

        // Gson writes an empty list as [] and a null list as null.
        String dataToPush = gson.toJson(prop);

        String url = mLS.UPDATEUSERPROPERTIES();
        LiftHttpDataRet resp = putDataToServer(url, dataToPush, getTokenAndClubHeader());
        if (resp.statusCode == HttpURLConnection.HTTP_OK)
        {
            LiftLog.v("Update UserProperties success");
            try
            {
                ret = LiftGson.create().fromJson(resp.mStrData, new TypeToken<LiftBaseRet>() {}.getType());
                return true;
            }
            catch(Exception ex)
            {
                LiftLog.e("Exception parsing JSON.", ex);
            }
        }

        // A non-200 status and a parse failure both end here, and the listener cannot tell them
        // apart.
        return false;
    }

    @Override
    protected void onPostExecute(final Boolean success)
    {
        if(mCB != null)
        {
            mCB.onUpdateUserPropertiesResult(success, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
