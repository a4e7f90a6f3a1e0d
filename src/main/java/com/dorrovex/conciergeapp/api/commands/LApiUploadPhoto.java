/*
 * POSTs the held byte array as-is to the UPLOADPHOTO URL with the multi token header and reports
 * the result to an optional listener. A 200 whose body parses as LiftBaseRet fills ret and yields
 * true. Anything else yields false with ret null. onPostExecute forwards the flag and ret, then
 * calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftBaseRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiUploadPhoto extends LApiBase {
    public interface UploadPhotoListner {
        void onUploadPhotoResult(Boolean result, LiftBaseRet ret);
    }

    private final UploadPhotoListner mCB;
    /**
     * Kept by reference, so changes to the array before the task runs are what gets sent.
     */
    private final byte[] mFile;
    private LiftBaseRet ret;

    public LApiUploadPhoto(
            LiftApiServer server,
            LApiUploadPhoto.UploadPhotoListner callBack,
            LLStorage storage,
            byte[] file
    ) {
        super(server, storage);
        mCB = callBack;
        mFile = file;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("Update Upload Photo");
        // Uses the byte[] overload of postDataToServer, so the bytes are sent without JSON
        // encoding.
        LiftHttpDataRet resp = postDataToServer(mLS.UPLOADPHOTO(), mFile, getMultiTokenHeader());
        if (resp.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("Update UpdateUserInfo success");
            try {
                ret = LiftGson.create().fromJson(resp.mStrData, new TypeToken<LiftBaseRet>() {}.getType());
                return true;
            } catch (Exception ex) {
                LiftLog.e("Exception parsing JSON.", ex);
            }
        }

        // A non-200 status and a parse failure both return false with ret still null.
        return false;
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            mCB.onUploadPhotoResult(success, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
