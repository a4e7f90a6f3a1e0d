/*
 * Shows a loading screen and starts the first data load through its view model. It moves to the
 * started-workout screen once uiState reaches 3.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;

public class WorkoutsLoadingFragment extends Fragment {

    private WorkoutsLoadingViewModel mViewModel;
    /**
     * This flag lives on the fragment, not the view, so it survives the view being rebuilt on
     * return. Because LiveData redelivers its last value to the new observer, this flag is what
     * prevents a second navigation.
     */
    private boolean mNavigatedToStarted = false;

    public static WorkoutsLoadingFragment newInstance() {
        return new WorkoutsLoadingFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.workouts_loading_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(WorkoutsLoadingViewModel.class);
        mViewModel = new ViewModelProvider(this).get(WorkoutsLoadingViewModel.class);

        mViewModel.uiState.observe(getViewLifecycleOwner(), updateUI -> {
            if (updateUI == 3 && !mNavigatedToStarted) {
                mNavigatedToStarted = true;
                NavController navController = Navigation.findNavController(view);
                navController.navigate(R.id.navigation_wo_started_fragment);
            }
        });

        // Called after the observer is attached, and again each time the view is created.
        mViewModel.loadFirstData();
    }

}
