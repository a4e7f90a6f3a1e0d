// Plain stand-in for OpenTok's SubscriberKit (the OpenTok SDK needs native libraries and cannot run
// on the JVM): a subscription to a remote stream, shown as a plain View.
package com.opentok.android;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class SubscriberKit {

    public interface StreamListener {
        void onDisconnected(SubscriberKit subscriber);

        void onReconnected(SubscriberKit subscriber);
    }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    private final View view;
    private final Stream stream;
    private final Map<String, String> styles = new HashMap<>();
    private VideoListener videoListener;
    private StreamListener streamListener;

    SubscriberKit(Context context, Stream stream) {
        this.view = new View(context);
        this.stream = stream;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    VideoListener getVideoListener() {
        return videoListener;
    }

    /**
     * This stub stores the listener but never calls it; OpenTok calls it when the subscriber's
     * stream drops and reconnects.
     */
    public void setStreamListener(StreamListener listener) {
        streamListener = listener;
    }

    public void setStyle(String key, String value) {
        styles.put(key, value);
    }

    public View getView() {
        return view;
    }

    public Stream getStream() {
        return stream;
    }

    public void destroy() {
        videoListener = null;
        streamListener = null;
    }
}
