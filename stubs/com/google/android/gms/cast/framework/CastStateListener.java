// Plain stand-in for Google Cast's CastStateListener (no cast device or Play services Cast module can
// be had here; the workout goes on locally): kept by CastContext, never called.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
