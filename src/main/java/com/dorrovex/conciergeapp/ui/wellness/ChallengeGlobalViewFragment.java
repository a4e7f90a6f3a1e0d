/*
 * Hosts the global challenge list and acts on status codes that its adapter posts to the
 * fragment's own view model. Code 20001 selects entry 1 on the activity-wide shared model and goes
 * back up the navigation stack. Code 20005 navigates to the past corporate challenge main
 * fragment.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;

public class ChallengeGlobalViewFragment extends Fragment {

    private ChallengeGlobalViewViewModel mViewModel;
    private SharedWellnessViewModel mSharedViewModel;

    public static ChallengeGlobalViewFragment newInstance() {
        return new ChallengeGlobalViewFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.challenge_global_view_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ChallengeGlobalViewViewModel.class);
        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedWellnessViewModel.class);

        View recyclerView = view.findViewById(R.id.list);
        // If the list id does not resolve to a RecyclerView, no adapter is set and the list stays
        // empty, though status observing still runs.
        if (recyclerView instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) recyclerView;
            ChallengeGlobalViewAdapter wellnessAdapter = new ChallengeGlobalViewAdapter(mViewModel);
            r.setAdapter(wellnessAdapter);
        }

        final Observer<Integer> statusObserver = integer -> {
            if(integer == 20001){
                mSharedViewModel.select(1);
                NavController controller = Navigation.findNavController(view);
                controller.navigateUp();
                // Resetting to -1 matters because LiveData hands its latest value to each new
                // observer, so a recreated view would otherwise replay the navigation.
                mViewModel.setStatus(-1);
            }
            else if(integer == 20005){
                NavController controller = Navigation.findNavController(getView());
                controller.navigate(R.id.navigation_wellness_to_challenge_past_corp_main_fragment);
                mViewModel.setStatus(-1);
            }
        };
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so no
        // navigation runs against a stale view.
        mViewModel.getStatus().observe(getViewLifecycleOwner(), statusObserver);
    }
}
