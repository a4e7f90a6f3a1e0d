package com.dorrovex.conciergeapp;

import android.app.Application;
import android.content.Context;

import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.uiitems.LiftFonts;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.dorrovex.conciergeapp.utils.StringUtils;

import io.intercom.android.sdk.Intercom;

/**
 * Application class. It keeps itself for get(), loads the OpenSans faces LiftTextView reads,
 * builds LLStorage with the application context (the first context is the one LLStorage keeps),
 * sets up DLImageTask's image caches and initialises Intercom with the ids from the manifest meta-data.
 */
public class LiftApplication extends Application {

    private static LiftApplication _inst;

    /**
     * The application context, for code that has no context of its own (TimeToString). Null
     * before onCreate.
     */
    public static Context get() {
        return _inst;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _inst = this;

        try {
            LiftFonts.load(getAssets());
        } catch (Exception e) {
            // A missing font asset leaves LiftTextView with its default face.
            LiftLog.e("Load fonts failed", e);
        }

        LLStorage storage = LLStorage.Instance(this);
        DLImageTask.setRes(this);

        // Intercom is set up only when both ids are in the manifest meta-data.
        try {
            String apiKey = storage.getIntercomApiKey();
            String appId = storage.getIntercomApiId();
            if (!StringUtils.isEmpty(apiKey) && !StringUtils.isEmpty(appId))
                Intercom.initialize(this, apiKey, appId);
        } catch (Exception e) {
            // No meta-data bundle at all: the getters throw, and Intercom stays off.
            LiftLog.e("Intercom init failed", e);
        }
    }
}
