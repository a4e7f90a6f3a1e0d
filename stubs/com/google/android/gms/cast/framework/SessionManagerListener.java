// Plain stand-in for Google Cast's SessionManagerListener (no cast device or Play services Cast module
// can be had here; the workout goes on locally): the session callbacks the app implements; SessionManager
// keeps listeners but no session ever starts, so none is called.
package com.google.android.gms.cast.framework;

public interface SessionManagerListener<T> {
    void onSessionStarting(T session);

    void onSessionStarted(T session, String sessionId);

    void onSessionStartFailed(T session, int error);

    void onSessionEnding(T session);

    void onSessionEnded(T session, int error);

    void onSessionResuming(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionResumeFailed(T session, int error);

    void onSessionSuspended(T session, int reason);
}
