/*
 * Saves up to two reviews of a workout for the current user and session: an intensity score, and a
 * star rating with a note. doInBackground turns each non-null score into a LiftSaveReviews entry
 * and serializes the list. It PUTs the list to a URL built from the user id and session id, plus
 * an optional workoutId query. A 200 reply parsed into ret returns true; anything else returns
 * false. onPostExecute forwards both to the optional listener, then calls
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
import com.dorrovex.conciergeapp.api.items.LiftSaveReviews;
import com.dorrovex.conciergeapp.api.items.LiftSaveReviewsRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class LApiSaveReviewsWorkoutId extends LApiBase {
    public interface SaveReviewsWorkoutIdListner {
        void onSaveReviewsWorkoutId(Boolean ret, LiftSaveReviewsRet val);
    }

    private final SaveReviewsWorkoutIdListner mCB;
    /**
     * Nullable; null means no intensity entry is sent.
     */
    private final Integer mIntensity;
    /**
     * Nullable like mIntensity; when set, its entry also carries mNote.
     */
    private final Integer mStartRating;
    private final String mNote;
    /**
     * A value of -1 leaves the workoutId query off the URL.
     */
    private final int mWorkoutId;
    private final int mSessionId;
    private LiftSaveReviewsRet ret;

    public LApiSaveReviewsWorkoutId(LiftApiServer server, SaveReviewsWorkoutIdListner callback, LLStorage storage,
                                    int workoutId, Integer intensity, Integer startRating, String note, int sessionId) {
        super(server, storage);
        mCB = callback;
        mWorkoutId = workoutId;
        mIntensity = intensity;
        mStartRating = startRating;
        mNote = note;
        mSessionId = sessionId;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiSaveReviewsWorkoutId");

        Gson gson = LiftGson.create();
        List<LiftSaveReviews> list = new ArrayList<LiftSaveReviews>();
        if (mIntensity != null) {
            LiftSaveReviews review = new LiftSaveReviews();
            // The entry's own id and session id are sent as -1; the real session id goes into the
            // URL instead.
            review.id = -1;
            review.sessionId = -1;
            // parseInt throws NumberFormatException if the stored user id is not numeric, and this
            // happens outside any try, before the request is made.
            review.clientId = Integer.parseInt(mLS.getUserId());
            review.review = mIntensity;
            review.note = "";
            // Intensity entries use review type 2 and an empty note; the rating entry below uses
            // type 1 and carries mNote.
            review.reviewType = 2;
            review.programWorkoutId = mWorkoutId;
            list.add(review);
        }
        if (mStartRating != null) {
            LiftSaveReviews review = new LiftSaveReviews();
            review.id = -1;
            review.sessionId = -1;
            review.clientId = Integer.parseInt(mLS.getUserId());
            review.review = mStartRating;
            review.note = mNote;
            review.reviewType = 1;
            review.programWorkoutId = mWorkoutId;
            list.add(review);
        }

        // With intensity 3 and rating null, the body is a one-element array with review 3 and type
        // 2; with both null, it is an empty array [].
        String data = gson.toJson(list);
        String url = String.format( mLS.SAVEREVIEW(), mLS.getUserId(), mSessionId);
        // For workout 42 this appends ?workoutId=42 to the formatted URL.
        if (mWorkoutId != -1) {
            url += "?workoutId=" + mWorkoutId;
        }

        // Sent as a PUT rather than a POST, with token and club headers.
        LiftHttpDataRet val = putDataToServer(url, data, getTokenAndClubHeader());
        if (val.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("LApiSaveReviewsWorkoutId success");
            gson = LiftGson.create();

            try {
                // A 200 with an empty body parses to null and still returns true.
                this.ret = gson.fromJson(val.mStrData, new TypeToken<LiftSaveReviewsRet>() {
                }.getType());
                return true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null)
            mCB.onSaveReviewsWorkoutId(result, ret);
        ApiWorker.removeScheduleNext(LApiSaveReviewsWorkoutId.this);
    }
}
