// Plain stand-in for Google Cast's CastButtonFactory (no cast device or Play services Cast module can
// be had here; the workout goes on locally): leaves the androidx.mediarouter MediaRouteButton as it is.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
    }
}
