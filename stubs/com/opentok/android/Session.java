// Plain stand-in for OpenTok's Session (the OpenTok SDK needs native libraries and cannot run on
// the JVM; no video service is reached). connect reports connected, a signal sent comes back to
// this session's signal listener, publishing reports the publisher's stream created, subscribing
// reports video data; every callback is posted to the main looper.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.ContextUtils;

public class Session {

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError exception);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String apiKey;
    private final String sessionId;
    private SessionListener sessionListener;
    private SignalListener signalListener;
    private Connection connection;

    Session(Context context, String apiKey, String sessionId) {
        ContextUtils.initialize(context.getApplicationContext());
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        signalListener = listener;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** Null until connected. */
    public Connection getConnection() {
        return connection;
    }

    public void connect(String token) {
        handler.post(() -> {
            // Only a null or empty token fails in this stub and no server is reached, whereas
            // OpenTok checks the token with its service and can report other connection errors.
            if (token == null || token.isEmpty()) {
                if (sessionListener != null)
                    sessionListener.onError(this, new OpentokError("Invalid token"));
                return;
            }
            connection = new Connection();
            if (sessionListener != null)
                sessionListener.onConnected(this);
        });
    }

    public void disconnect() {
        handler.post(() -> {
            if (connection == null)
                return;
            connection = null;
            if (sessionListener != null)
                sessionListener.onDisconnected(this);
        });
    }

    /** Sent to everyone in the session, this client included. */
    public void sendSignal(String type, String data) {
        Connection from = connection;
        handler.post(() -> {
            if (from != null && signalListener != null)
                signalListener.onSignalReceived(this, type, data, from);
        });
    }

    public void publish(PublisherKit publisher) {
        handler.post(() -> {
            if (connection == null)
                return;
            publisher.stream = new Stream(connection);
            if (publisher.getPublisherListener() != null)
                publisher.getPublisherListener().onStreamCreated(publisher, publisher.stream);
        });
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream = publisher.stream;
        PublisherKit.PublisherListener listener = publisher.getPublisherListener();
        publisher.stream = null;
        handler.post(() -> {
            if (stream != null && listener != null)
                listener.onStreamDestroyed(publisher, stream);
        });
    }

    public void subscribe(SubscriberKit subscriber) {
        handler.post(() -> {
            if (subscriber.getVideoListener() != null)
                subscriber.getVideoListener().onVideoDataReceived(subscriber);
        });
    }

    /**
     * This stub does nothing here; in OpenTok, unsubscribe stops the subscriber from receiving the
     * stream.
     */
    public void unsubscribe(SubscriberKit subscriber) {
    }

    /**
     * onPause and onResume are empty in this stub; in OpenTok they pause and resume the session's
     * video while the app is in the background.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        /**
         * This stub ignores the flag; OpenTok uses it to stop reporting other clients' connection
         * events.
         */
        public Builder connectionEventsSuppressed(boolean suppress) {
            return this;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }
}
