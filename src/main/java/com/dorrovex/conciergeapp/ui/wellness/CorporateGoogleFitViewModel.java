/*
 * A ViewModel for the Google Fit screen that passes the permission check, connect and revoke on to
 * the FitManager singleton. It also reads the current challenge from ChallengeCommon so Fit data
 * can be requested from that challenge's start date.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.fit.FitManager;

import java.util.Date;

public class CorporateGoogleFitViewModel extends ViewModel {

    private final FitManager mFitManager;
    private final ChallengeCommon mChallengeCommon;

    public CorporateGoogleFitViewModel() {
        mFitManager = FitManager.Instance();
        mChallengeCommon = ChallengeCommon.getInstance();
    }

    public boolean hasGoogleFitPermisions(Context context) {
        return mFitManager.hasGoogleFitPermisions(context);
    }

    public boolean connectGoogleFit(Fragment fragment, FitManager.FitManagerCallback callback) {
        return mFitManager.connectToGoogleFitPermisions(fragment, callback);
    }

    public void disconnectGoogleFit(FragmentActivity activity, FitManager.FitManagerCallback callback) {
        mFitManager.revokeGoogleFitPermisions(activity, callback);
    }

    /**
     * The start date comes from the current detail challenge. When there is none, null is passed
     * on as the start date.
     */
    public void getInfoFromGoogleFit(Context context, FitManager.FitManagerCallback callback) {
        final LiftChallengeInfo info = mChallengeCommon.getCurrentDetailChallange();
        Date startDate = null;
        if (info != null) {
            startDate = info.getStartDate();
        }

        mFitManager.getInfoFromGoogleFit(context, startDate, callback);
    }
}
