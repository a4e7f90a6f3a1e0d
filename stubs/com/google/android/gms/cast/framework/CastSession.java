// Plain stand-in for Google Cast's CastSession (no cast device or Play services Cast module can be had
// here; the workout goes on locally): SessionManager never hands one out. One made anyway is not
// connected, has no RemoteMediaClient and sends nothing.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {

    public boolean isConnected() {
        return false;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }

    public void sendMessage(String namespace, String message) {
    }
}
