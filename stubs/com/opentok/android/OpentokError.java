// Plain stand-in for OpenTok's OpentokError (the OpenTok SDK needs native libraries and cannot run
// on the JVM): an error with a message.
package com.opentok.android;

public class OpentokError {

    private final String message;

    OpentokError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
