/*
 * Shows workout types in a grid backed by the FilterAdapter from getInstance. On creation it asks
 * for the user's automated workout count and for the filter list; the view model publishes the
 * list and this fragment passes it to setInfo. Tapping a type stores its position in that adapter
 * and opens the selection screen, which builds its query from the same adapter.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.ui.common.FilterAdapter;

public class WorkoutTypeFragment extends Fragment {


    private WorkoutTypeViewModel mViewModel;
    private FilterAdapter fAdapter;

    public static WorkoutTypeFragment newInstance() {
        return new WorkoutTypeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.workout_type_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(WorkoutTypeViewModel.class);
        mViewModel.getAutomatedWorkoutsCountForUser();

        GridView gridView = view.findViewById(R.id.gridview);
        if (gridView != null) {
            FilterAdapter fAdapter = FilterAdapter.getInstance();
            gridView.setAdapter(fAdapter);
            // The selection is stored before navigating because the selection screen calls
            // getQuery as soon as its view is created.
            gridView.setOnItemClickListener((parent, v, typePos, id) -> {
                mViewModel.setDBWorkouts(5);
                fAdapter.setSelection(typePos);
                NavController navController = Navigation.findNavController(v);
                navController.navigate(R.id.navigation_wo_sel_fragment);
            });

            // The observer is attached before the request is sent and is tied to the view, so a
            // rebuilt view gets the latest info again.
            mViewModel.workoutFilterInfo.observe(getViewLifecycleOwner(), filterInfo -> fAdapter.setInfo(filterInfo));

            mViewModel.getWorkoutFilerList();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Returning true ends handling of the home item here; any other item goes to the base
            // class.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
