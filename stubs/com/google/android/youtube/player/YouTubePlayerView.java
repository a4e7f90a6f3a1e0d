/*
 * Stand-in for the YouTube Android Player API's com.google.android.youtube.player.YouTubePlayerView
 * (not served by any registry here): a plain, empty view so that activity_player_view inflates.
 * The app calls none of its members.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
