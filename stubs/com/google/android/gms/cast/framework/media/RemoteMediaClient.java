// Plain stand-in for Google Cast's RemoteMediaClient (no cast device or Play services Cast module can
// be had here; the workout goes on locally): CastSession never hands one out. One made anyway keeps
// what it is given (callbacks, the last load request and queue) and has no media status.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private MediaLoadRequestData loadRequest;
    private MediaQueueItem[] queueItems;
    private int queueStartIndex;
    private int queueRepeatMode;

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public MediaStatus getMediaStatus() {
        return null;
    }

    public void load(MediaLoadRequestData loadRequestData) {
        loadRequest = loadRequestData;
    }

    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queueItems = items;
        queueStartIndex = startIndex;
        queueRepeatMode = repeatMode;
    }
}
