/*
 * Inflates lift_workout_activity_fragment and obtains a LiftWorkoutActivityViewModel scoped to
 * this fragment; the ViewModel holds no state and nothing else is wired up.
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

public class LiftWorkoutActivityFragment extends Fragment {

    private LiftWorkoutActivityViewModel mViewModel;

    public static LiftWorkoutActivityFragment newInstance() {
        return new LiftWorkoutActivityFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lift_workout_activity_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fetched in onActivityCreated, after the view exists; ViewModelProvider(this) returns the
        // same instance across configuration changes.
        mViewModel = new ViewModelProvider(this).get(LiftWorkoutActivityViewModel.class);
    }

}
