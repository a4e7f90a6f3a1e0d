/*
 * Fetches one page of session images for the current user. The user id and page number are
 * formatted into the path, and the GET is sent with token and club headers. A 200 reply is parsed
 * into the public field ret. True comes only when that parse completes. Any other status, or a
 * parse exception, gives false with ret unchanged. The listener receives both the flag and ret,
 * and then ApiWorker schedules the next task.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetAllSessionImagesRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiGetAllSessionImages extends LApiBase {

    public interface GetAllSessionImagesListner
    {
        public void onGetAllSessionImages(Boolean isSucess, LiftGetAllSessionImagesRet session);
    }

    public LiftGetAllSessionImagesRet ret;
    private final GetAllSessionImagesListner mCB;
    /**
     * The page is assigned only in the constructor, so each page needs its own task.
     */
    private int mPage;


    public LApiGetAllSessionImages(LiftApiServer server, GetAllSessionImagesListner cb, LLStorage storage, int page) {
        super(server, storage);
        mCB = cb;
        mPage = page;
    }


    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiGetAllSessionImages");

        // The local result named ret shadows the field, so the parsed value is stored through
        // this.ret.
        LiftHttpDataRet ret = getDataFromServer(String.format(mLS.GETALLSESSIONIMAGES(), mLS.getUserId(),mPage), getTokenAndClubHeader());


        if (ret.statusCode == 200) {
            LiftLog.v("LApiGetAllSessionImages success");
            try {
                Gson gson = LiftGson.create();
                this.ret = (LiftGetAllSessionImagesRet) gson.fromJson(ret.mStrData, new TypeToken<LiftGetAllSessionImagesRet>() {
                }.getType());
                    // Gson returns null for an empty body, so true can come with a null ret.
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
            mCB.onGetAllSessionImages(success, ret);
        }
        // The queue advances only after the listener returns.
        ApiWorker.removeScheduleNext(this);
    }
}
