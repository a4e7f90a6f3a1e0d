// Plain stand-in for Google Cast's MediaQueueItem (no cast device or Play services Cast module can be
// had here; the workout goes on locally): holds the MediaInfo of one queue entry.
package com.google.android.gms.cast;

public class MediaQueueItem {

    private final MediaInfo media;

    private MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public static class Builder {
        private final MediaInfo media;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media);
        }
    }
}
