package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that plays without sound: the volume is set to 0 when the player is prepared, and
 * it takes no audio focus, so music playing elsewhere goes on. A listener set with
 * setOnPreparedListener still runs, after the muting.
 */
public class MutedVideoView extends VideoView {

    private MediaPlayer.OnPreparedListener mPreparedListener;

    public MutedVideoView(Context context) {
        super(context);
        init();
    }

    public MutedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MutedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        super.setOnPreparedListener(mp -> {
            mp.setVolume(0f, 0f);
            if (mPreparedListener != null)
                mPreparedListener.onPrepared(mp);
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        mPreparedListener = l;
    }
}
