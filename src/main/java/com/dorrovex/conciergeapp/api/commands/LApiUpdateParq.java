/*
 * POSTs the held LiftParq as JSON to the fixed UPDATEPARQ URL with the token header and reports
 * the outcome to an optional listener. A 200 response whose body parses into LiftBaseRet fills ret
 * and yields true. Any other status, or a body that fails to parse, yields false with ret still
 * null. onPostExecute hands the flag and ret to the listener, then passes this task to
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
import com.dorrovex.conciergeapp.api.items.LiftParq;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiUpdateParq extends LApiBase
{
    public interface UpdateParqListner
    {
        void onUpdateParqResult(Boolean result, LiftBaseRet ret);
    }

    private final UpdateParqListner mCB;
    private final LiftParq mParqData;
    /**
     * Null until a 200 body parses, so on failure the listener must handle a null ret.
     */
    private LiftBaseRet ret;

    public LApiUpdateParq(
            LiftApiServer server,
            UpdateParqListner callBack,
            LLStorage storage,
            LiftParq parqData) {
        super(server, storage);
        mCB = callBack;
        mParqData = parqData;
    }

    @Override
    protected Boolean doInBackground(Object... params)
    {
        LiftLog.v("Update Parq");

        Gson gson = LiftGson.create();

        String dataToPush = gson.toJson(mParqData);
        // Unlike the journey update, the URL is used as given, with no user id filled in.
        LiftHttpDataRet resp = postDataToServer(mLS.UPDATEPARQ(), dataToPush, getTokenHeader());
        if (resp.statusCode == HttpURLConnection.HTTP_OK)
        {
            LiftLog.v("Update Parq success");
            try
            {
                ret = LiftGson.create().fromJson(resp.mStrData, new TypeToken<LiftBaseRet>() {}.getType());
                return true;
            }
            catch(Exception ex)
            {
                // A parse failure is only logged, so a 200 still ends as false.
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
            mCB.onUpdateParqResult(success, ret);
        }
        // Called whether or not a listener was set.
        ApiWorker.removeScheduleNext(this);
    }

}
