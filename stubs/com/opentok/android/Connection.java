// Plain stand-in for OpenTok's Connection (the OpenTok SDK needs native libraries and cannot run on
// the JVM): one client's connection to a session, named by its id.
package com.opentok.android;

import java.util.UUID;

public class Connection {

    private final String connectionId;

    Connection() {
        connectionId = UUID.randomUUID().toString();
    }

    public String getConnectionId() {
        return connectionId;
    }
}
