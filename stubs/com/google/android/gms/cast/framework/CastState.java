// Plain stand-in for Google Cast's CastState (no cast device or Play services Cast module can be had
// here; the workout goes on locally): the cast state the app compares against.
package com.google.android.gms.cast.framework;

public final class CastState {

    public static final int NO_DEVICES_AVAILABLE = 1;

    private CastState() {
    }
}
