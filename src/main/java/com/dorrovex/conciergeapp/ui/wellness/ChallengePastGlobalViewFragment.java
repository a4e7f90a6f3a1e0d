/*
 * Hosts the global view challenge list and navigates when its view model's status changes. The
 * adapter posts 20004 or 20005 into the view model. The observer here navigates to the matching
 * screen and then resets the status to -1.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;

public class ChallengePastGlobalViewFragment extends Fragment {

    private ChallengePastGlobalViewViewModel mViewModel;

    public static ChallengePastGlobalViewFragment newInstance() {
        return new ChallengePastGlobalViewFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.challenge_past_global_view_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the adapter writes to the same view model that this fragment
        // observes.
        mViewModel = new ViewModelProvider(this).get(ChallengePastGlobalViewViewModel.class);
        View recyclerView = view.findViewById(R.id.list);
        // If the view with id list is not a RecyclerView, no adapter is set and the list stays
        // empty.
        if (recyclerView instanceof RecyclerView) {
            ((RecyclerView) recyclerView).setAdapter(new ChallengePastGlobalViewAdapter(mViewModel));
        }

        mViewModel.getStatus().observe(getViewLifecycleOwner(), status -> {
            if (status == 20004) {
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_challenge_corp_main_fragment);
                // LiveData delivers its latest value to a new observer, so without this reset a
                // recreated view would navigate again. The value -1 matches neither branch.
                mViewModel.setStatus(-1);
            } else if (status == 20005) {
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_challenge_past_corp_main_fragment);
                mViewModel.setStatus(-1);
            }
        });
    }
}
