// Plain stand-in for OpenTok's BaseVideoRenderer (the OpenTok SDK needs native libraries and cannot
// run on the JVM): only the style keys and values callers pass to setStyle.
package com.opentok.android;

public abstract class BaseVideoRenderer {

    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";
}
