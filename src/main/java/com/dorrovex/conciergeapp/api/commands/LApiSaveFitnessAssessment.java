/*
 * Uploads the user's fitness assessment answers and reports success to an optional listener.
 * doInBackground serializes the LiftUserFitnessAnswers to JSON and posts it to the answers URL
 * with token and club headers. Only a 200 reply whose body Gson parses without error returns true,
 * and ret then holds the parsed LiftBaseRet. onPostExecute forwards result and ret, then calls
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
import com.dorrovex.conciergeapp.api.items.LiftUserFitnessAnswers;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiSaveFitnessAssessment extends LApiBase {
    public interface SaveFitnessAssessmentListner {
        void onSaveFitnessAssessmentResult(Boolean ret, LiftBaseRet val);
    }

    private final SaveFitnessAssessmentListner mCB;
    private final LiftUserFitnessAnswers mInfo;
    private LiftBaseRet ret;

    public LApiSaveFitnessAssessment(LiftApiServer server, SaveFitnessAssessmentListner callback, LLStorage storage, LiftUserFitnessAnswers info) {
        super(server, storage);
        mCB = callback;
        mInfo = info;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("Update SaveFitnessAssessment");
        Gson gson = LiftGson.create();
        String data = gson.toJson(mInfo);

        // Unlike the other save commands, the URL is used as returned, with no String.format of
        // user or other ids.
        LiftHttpDataRet val = postDataToServer(mLS.FITNESS_ASSESSMENT_USER_ANSWERS(), data, getTokenAndClubHeader());

        if (val.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("Update SaveFitnessAssessment success");
            gson = LiftGson.create();

            try {
                this.ret = gson.fromJson(val.mStrData, new TypeToken<LiftBaseRet>() {
                }.getType());
                return true;
            } catch (Exception e) {
                // Parse failures fall through to return false with ret still null, so the listener
                // gets false and null.
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null)
            mCB.onSaveFitnessAssessmentResult(result, ret);
        ApiWorker.removeScheduleNext(LApiSaveFitnessAssessment.this);
    }
}
