/*
 * Shows an exercise video with its title. onViewCreated reads the "name" and "video_name"
 * arguments, setVideo turns the file name into a remote address, and DLVideoTask fetches it before
 * playback. A non-null path from the download plays the local file; a null path plays the video
 * bundled in the app's raw resources instead. Once prepared, the player loops.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLVideoTask;
import com.dorrovex.conciergeapp.uiitems.MutedVideoView;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

public class PlayVideoFragment extends Fragment {

    private PlayVideoViewModel mViewModel;
    private MutedVideoView videoExercice;
    /**
     * Remote address built by setVideo. It stays null when the fragment has no arguments, and that
     * null is what DLVideoTask then receives.
     */
    private String video_name;
    /**
     * Exercise title for the name text view, set only through setVideo.
     */
    private String name;

    public static PlayVideoFragment newInstance() {
        return new PlayVideoFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.play_video_fragment, container, false);
    }

    private void setVideo(String name_, String file_name_)
    {
        name = name_;
        try {
            // URLEncoder does form encoding, which turns spaces into "+", so those are swapped for
            // "%20" to fit a URL path; for example "leg press.mp4" becomes "leg%20press.mp4".
            video_name = String.format("https://videos.example/%s", URLEncoder.encode(file_name_, "utf-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch is not expected; if it runs,
            // video_name keeps its earlier value.
            LiftLog.e("set video error:", e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(PlayVideoViewModel.class);

        if(getArguments() != null) {
            Bundle bundle = this.getArguments();
            String name = bundle.getString("name");
            String video_name = bundle.getString("video_name");
            // These locals shadow the fields, so only setVideo copies the values into the fields
            // that the download and the text view read.
            setVideo(name, video_name);
        }

        TextView tv;
        videoExercice = view.findViewById(R.id.video_exercise);
        if (videoExercice != null) {
            // The context is wrapped in a WeakReference so the running task does not keep it from
            // being collected.
            new DLVideoTask(new WeakReference<>(getContext()), video_name, new DLVideoTask.DLVideoListner() {
                @Override
                public void onDownloadComplete(String local_path) {
                    if (local_path!= null) {
                        videoExercice.setVideoPath(local_path);
                    } else {
                        // fall back to the bundled video when the download failed
                        try {
                            videoExercice.setVideoURI(Uri.parse("android.resource://" + getContext().getPackageName() + "/raw/"+R.raw.splash));
                        } catch (Throwable e) {
                            LiftLog.e("set video error:", e);
                            return;
                        }
                    }
                    videoExercice.requestFocus();
                    videoExercice.start();
                    videoExercice.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Looping is set on the prepared player so the clip repeats for as
                            // long as the view plays it.
                            mp.setLooping(true);
                            videoExercice.start();
                        }
                    });
                }
            }).execute();
        }

        tv = view.findViewById(R.id.name_exercise);
        tv.setText(name);

    }

}
