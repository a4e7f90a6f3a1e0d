/*
 * Stand-in for Intercom's io.intercom.android.sdk.Intercom (a customer-messaging service): only
 * initialize(), client() and logout(), the members the app calls; initialize() only keeps the ids,
 * logout() does nothing.
 * Why not the real io.intercom.android:intercom-sdk-base: 9.1.0 needs com.google.android:flexbox
 * 2.0.1 (its layouts and classes use FlexboxLayout), which no registry here serves; 10.6.0 also
 * needs Jetpack Compose, coroutines and coil. And the real client() throws until
 * Intercom.initialize() is called, which LiftApplication does only when the manifest has both ids;
 * here client() works either way.
 */
package io.intercom.android.sdk;

public class Intercom {

    private static final Intercom INSTANCE = new Intercom();

    private static String sApiKey;
    private static String sAppId;

    private Intercom() {
    }

    public static void initialize(android.app.Application application, String apiKey, String appId) {
        sApiKey = apiKey;
        sAppId = appId;
    }

    public static Intercom client() {
        return INSTANCE;
    }

    public void logout() {
    }
}
