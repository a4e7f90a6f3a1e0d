/*
 * Lets the user edit workout filters in a list and apply them. A DBWorkoutsFilterAdapter works on
 * LLStorage and the FilterAdapter from getInstance. Its callback re-reads the changed-item count
 * into the apply button. Pressing apply commits the edits through applyEdited and pops back to the
 * previous destination.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.ui.common.FilterAdapter;

public class WorkoutFilterFragment extends Fragment {

    private WorkoutFilterViewModel mViewModel;
    private FilterAdapter fAdapter;

    public static WorkoutFilterFragment newInstance() {
        return new WorkoutFilterFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.workout_filter_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(WorkoutFilterViewModel.class);
        fAdapter = FilterAdapter.getInstance();
        TextView tv = view.findViewById(R.id.title_journeys);
        if (tv != null) {
            tv.setText(fAdapter.getTitleSection(view.getContext()));
        }


        Button bt_apply =  view.findViewById(R.id.bt_apply);
        if (bt_apply != null) {
            // The applyfilter string is a format that takes the count; with 2 changed items, the
            // button shows that text with 2 filled in.
            bt_apply.setText(String.format(getString(R.string.applyfilter), fAdapter.getFilterItemChangedCount()));
            bt_apply.setOnClickListener(v -> {
                // Edits are committed before navigating up. The previous screen reads the
                // FilterAdapter again when its view is rebuilt, so it sees them.
                fAdapter.applyEdited();
                NavController navController = Navigation.findNavController(view);
                navController.navigateUp();
            });
        }

        View terms = view.findViewById(R.id.list);
        if (terms instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView)terms;

            Context context = terms.getContext();
            recyclerView.setAdapter(new DBWorkoutsFilterAdapter(context, LLStorage.Instance(), fAdapter, ()->{
                // The callback captures bt_apply, which is null when the layout has no such
                // button, hence the repeated check.
                if (bt_apply != null) {
                    bt_apply.setText(String.format(getString(R.string.applyfilter), fAdapter.getFilterItemChangedCount()));
                }
            }));

        }
    }

}
