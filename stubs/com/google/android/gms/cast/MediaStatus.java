// Plain stand-in for Google Cast's MediaStatus (no cast device or Play services Cast module can be had
// here; the workout goes on locally): a receiver's player state. With no receiver nothing ever makes
// one (RemoteMediaClient.getMediaStatus() is null); read anyway, it is idle for no reason.
package com.google.android.gms.cast;

public class MediaStatus {

    public static final int PLAYER_STATE_IDLE = 1;
    public static final int IDLE_REASON_FINISHED = 1;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;

    public int getPlayerState() {
        return PLAYER_STATE_IDLE;
    }

    public int getIdleReason() {
        return 0;
    }
}
