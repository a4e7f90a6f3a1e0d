/*
 * Counts down on screen before a workout and then opens LiftWorkoutActivity. onViewCreated reads
 * the start value from the arguments and posts timerRunnable on timerHandler. Each run shows the
 * current value and decrements it, then either reposts itself one second later or calls onTimeEnd
 * once the value drops below zero. onDestroyView removes the pending run so the loop ends with the
 * view.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.LiftWorkoutActivity;
import com.dorrovex.conciergeapp.ui.exercises.ExercisesAdapters;

import java.util.Locale;

public class GetReadyFragment extends Fragment {

    /**
     * Argument keys read in onViewCreated; newInstance sets no arguments, so a fragment made by it
     * keeps timeCountDown at 0 and opens the activity on the first run.
     */
    private final static String PARAM_TITLE = "name";
    private final static String PARAM_COUNT_DOWN = "timeCountDown";

    private GetReadyViewModel mViewModel;
    private String mName;
    private int timeCountDown;
    private TextView countView;

    /**
     * The no-argument Handler posts to the looper of the thread that creates the fragment.
     */
    Handler timerHandler = new Handler();

    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: starting from 3, runs at about 0.1, 1.1, 2.1 and 3.1 seconds show 3, 2, 1
            // and 0; the last decrement gives -1 and calls onTimeEnd.
            countView.setText(String.format(Locale.getDefault(), "%d", timeCountDown));
            -- timeCountDown;

            if(timeCountDown < 0)
               onTimeEnd();
            else
                timerHandler.postDelayed(this, 1000);
        }
    };


    public static GetReadyFragment newInstance() {
        return new GetReadyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.get_ready_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            Bundle arg = getArguments();
            mName = arg.getString(PARAM_TITLE);
            timeCountDown = arg.getInt(PARAM_COUNT_DOWN);
        }

        countView = view.findViewById(R.id.count_label);


        // The first tick comes after 100 ms, then once a second.
        timerHandler.postDelayed(timerRunnable,100);

        // Called each time this view is created, before the countdown reaches the workout
        // activity.
        ExercisesAdapters.getInstance().resetExIdx();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(GetReadyViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Removing the callback before the view goes keeps the runnable from writing to a detached
        // countView or launching the activity later.
        timerHandler.removeCallbacks(timerRunnable);
        super.onDestroyView();
    }



    public void onTimeEnd() {

        Context context = getContext();
        // getContext is null once the fragment is detached, and then nothing is started.
        if(context!=null) {
            Intent intent = new Intent(context, LiftWorkoutActivity.class);
            startActivity(intent);
        }

    }

}
