/*
 * Inflates the end-of-workout layout and attaches its empty ViewModel once the activity is
 * created; no data or clicks are wired here.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrovex.LiftReminder.R;

public class WorkoutEndFragment extends Fragment {

    private WorkoutEndViewModel mViewModel;

    public static WorkoutEndFragment newInstance() {
        return new WorkoutEndFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.workout_end_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance
        // comes back after a configuration change.
        mViewModel = new ViewModelProvider(this).get(WorkoutEndViewModel.class);
    }

}
