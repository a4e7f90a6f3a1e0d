// Plain stand-in for OpenTok's Stream (the OpenTok SDK needs native libraries and cannot run on the
// JVM): a published stream, its id and the connection that publishes it.
package com.opentok.android;

import java.util.UUID;

public class Stream {

    private final String streamId;
    private final Connection connection;

    Stream(Connection connection) {
        this.streamId = UUID.randomUUID().toString();
        this.connection = connection;
    }

    public String getStreamId() {
        return streamId;
    }

    public Connection getConnection() {
        return connection;
    }
}
