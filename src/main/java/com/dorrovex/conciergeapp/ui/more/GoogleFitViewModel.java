/*
 * Forwards Google Fit permission checks, connect, disconnect and data fetches to the shared
 * FitManager instance. The fetch is bounded by the start date of the current detail challenge from
 * ChallengeCommon. When there is no such challenge, the start date passed on is null.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.fit.FitManager;
import com.dorrovex.conciergeapp.ui.wellness.ChallengeCommon;

import java.util.Date;

public class GoogleFitViewModel extends ViewModel {

    private final FitManager mFitManager = FitManager.Instance();
    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();

    public boolean hasGoogleFitPermisions(@Nullable Context context) {
        return mFitManager.hasGoogleFitPermisions(context);
    }

    public boolean connectGoogleFit(@NonNull Fragment fragment, FitManager.FitManagerCallback callback) {
        return mFitManager.connectToGoogleFitPermisions(fragment, callback);
    }

    public void disconnect(@Nullable Context context, FitManager.FitManagerCallback callback) {

        mFitManager.revokeGoogleFitPermisions(context, callback);
    }

    public void getInfoFromGoogleFit(@Nullable Context context, FitManager.FitManagerCallback callback) {
        Date startDate = null;
        LiftChallengeInfo detailChallenge = mChallengeCommon.getCurrentDetailChallange();

        if (detailChallenge != null) {
            startDate = detailChallenge.getStartDate();
        }
        mFitManager.getInfoFromGoogleFit(context, startDate, callback);
    }

}
