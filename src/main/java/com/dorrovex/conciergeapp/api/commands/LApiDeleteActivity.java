/*
 * Deletes one of the current user's sessions by sending a DELETE, with an empty JSON object as the
 * body, to a path formatted with the user id and the activity id. A 200 reply is parsed into
 * LiftBaseRet and gives true. A different status or a parse exception gives false and leaves ret
 * null. The constructor takes its arguments in a different order from its siblings: activity id,
 * storage, server, listener.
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

public class LApiDeleteActivity extends LApiBase {

    public interface DeleteActivityListner
    {
        public void onDeleteActivityResult(Boolean isSucess, LiftBaseRet activity);
    }

    private final DeleteActivityListner mCB;

    private final int mActivityId;

    private LiftBaseRet ret;

    public LApiDeleteActivity(int activityId, LLStorage storage, LiftApiServer server, DeleteActivityListner cb) {
        super(server, storage);
        mCB = cb;
        mActivityId = activityId;
    }


    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("delete item");

        // The body is an empty JSON object rather than null.
        String  json = "{}";
        // The user id fills the first placeholder and the activity id the second.
        LiftHttpDataRet rez = getDeleteFromServer(String.format(mLS.PATHDELETESESSION(), mLS.getUserId(), mActivityId),json, getTokenAndClubHeader());


        if (rez.statusCode == 200) {
            LiftLog.v("delete item success");
            try {
                Gson gson = LiftGson.create();
                ret = gson.fromJson(rez.mStrData, new TypeToken<LiftBaseRet>() {
                }.getType());
                // Returning inside the try means a parse exception falls through to false.
                return true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        return false;
    }



    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            mCB.onDeleteActivityResult(success, ret);
        }
        // The listener runs first, then ApiWorker moves to the next task.
        ApiWorker.removeScheduleNext(this);
    }
}
