// Plain stand-in for OpenTok's PublisherKit (the OpenTok SDK needs native libraries and cannot run
// on the JVM): the local camera publisher, shown as a plain View.
package com.opentok.android;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class PublisherKit {

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError exception);
    }

    private final View view;
    private final String name;
    private final Map<String, String> styles = new HashMap<>();
    private PublisherListener publisherListener;
    Stream stream;

    PublisherKit(Context context, String name) {
        this.view = new View(context);
        this.name = name;
    }

    public void setPublisherListener(PublisherListener listener) {
        publisherListener = listener;
    }

    PublisherListener getPublisherListener() {
        return publisherListener;
    }

    public void setStyle(String key, String value) {
        styles.put(key, value);
    }

    public View getView() {
        return view;
    }

    public void destroy() {
        stream = null;
    }
}
