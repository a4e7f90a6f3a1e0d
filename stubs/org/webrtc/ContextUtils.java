// Plain stand-in for WebRTC's ContextUtils (shipped inside the OpenTok SDK, which needs native
// libraries and cannot run on the JVM): holds the application context; before anything sets it,
// it answers the process's Application.
package org.webrtc;

import android.content.Context;

public class ContextUtils {

    private static Context applicationContext;

    public static void initialize(Context context) {
        if (context == null)
            throw new IllegalArgumentException("Application context cannot be null for ContextUtils.initialize.");
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                applicationContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return applicationContext;
    }
}
