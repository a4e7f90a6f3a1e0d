/*
 * Stand-in for React Native's com.facebook.react.ReactActivityDelegate: instead of starting a
 * JavaScript engine, onCreate sets as the activity's content a TextView saying which component
 * would load with which launch options (getLaunchOptions()).
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReactActivityDelegate {

    private final Activity mActivity;
    @Nullable
    private final String mMainComponentName;

    public ReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    @Nullable
    protected Bundle getLaunchOptions() {
        return null;
    }

    /**
     * The real delegate also has lifecycle and back-press methods that its activity forwards to
     * it; this stub has only onCreate, so the text view never changes after creation.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle options = getLaunchOptions();
        StringBuilder text = new StringBuilder("React Native component \"")
                .append(mMainComponentName)
                .append("\" would load here (no JavaScript engine in this build).\nLaunch options:");
        if (options == null) {
            text.append(" none");
        } else {
            List<String> keys = new ArrayList<>(options.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                text.append("\n").append(key).append(" = ").append(options.get(key));
            }
        }
        TextView view = new TextView(mActivity);
        view.setText(text);
        mActivity.setContentView(view);
    }
}
