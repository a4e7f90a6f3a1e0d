/*
 * Hosts a React Native screen and feeds it launch props from the intent. The activity names the
 * JavaScript component and swaps in its own delegate. That delegate copies chosen intent extras
 * into a Bundle before the React app starts, and getLaunchOptions returns that Bundle.
 */
package com.dorrovex.conciergeapp;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class FeedActivity extends ReactActivity {

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new TestActivityDelegate(FeedActivity.this, getMainComponentName());
    }

    @Override
    protected String getMainComponentName() {
        // Must match the name the JavaScript side registers its root component under.
        return "native";
    }

    public static class TestActivityDelegate extends ReactActivityDelegate {

        private static final String FEATURE = "feature";
        private static final String CHANNEL = "channel";
        private static final String APPID = "appId";
        private static final String APYKEY = "apiKey";
        private static final String TOKEN = "token";
        private static final String CHATCLIENT = "chatClient";
        private static final String LANGUAGE = "language";
        /**
         * Kept to read the launching intent in onCreate.
         */
        private final Activity mActivity;
        @Nullable
        private Bundle mInitialProps = null;
        public TestActivityDelegate(Activity activity, String mainComponentName) {
            super(activity, mainComponentName);
            mActivity = activity;
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            Bundle e = mActivity.getIntent().getExtras();
            // Props are built only when an apiKey extra is present; otherwise mInitialProps stays
            // null and the app starts with no launch options.
            if (e != null && e.containsKey(APYKEY)) {
                mInitialProps = new Bundle();
                // Each of the seven keys is copied under the same name, and a key absent from the
                // extras becomes a null string in the props.
                mInitialProps.putString(CHANNEL, e.getString(CHANNEL));
                mInitialProps.putString(CHATCLIENT, e.getString(CHATCLIENT));
                mInitialProps.putString(FEATURE, e.getString(FEATURE));
                mInitialProps.putString(APYKEY, e.getString(APYKEY));
                mInitialProps.putString(APPID, e.getString(APPID));
                mInitialProps.putString(TOKEN, e.getString(TOKEN));
                mInitialProps.putString(LANGUAGE, e.getString(LANGUAGE));
            }
            // Props are filled in before super.onCreate, because that call loads the React app and
            // reads getLaunchOptions.
            super.onCreate(savedInstanceState);
        }

        @Nullable
        @Override
        protected Bundle getLaunchOptions() {
            return mInitialProps;
        }
    }

}
