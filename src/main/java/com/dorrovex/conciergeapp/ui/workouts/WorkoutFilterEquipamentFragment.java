/*
 * Shows the equipment filter list. It turns on equipment editing in the FilterAdapter from
 * getInstance, the same call the type, filter and selection screens use. It then binds a
 * FilterEquipmentAdapter built from that adapter's workout equipment to the list.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.ui.common.FilterAdapter;

public class WorkoutFilterEquipamentFragment extends Fragment {

    private WorkoutFilterEquipamentViewModel mViewModel;
    private FilterAdapter fAdapter;

    public static WorkoutFilterEquipamentFragment newInstance() {
        return new WorkoutFilterEquipamentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.workout_filter_equipament_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(WorkoutFilterEquipamentViewModel.class);
        fAdapter = FilterAdapter.getInstance();

        View terms = view.findViewById(R.id.list);
        // If the list view is missing or is not a RecyclerView, nothing is bound and equipment
        // editing is left as it was.
        if (terms instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView)terms;

            // Editing is switched on before the list adapter is built from getWorkoutEquipments.
            fAdapter.setEquipamentEdit(true);
            recyclerView.setAdapter(FilterEquipmentAdapter.getInstance(fAdapter.getWorkoutEquipments()));

        }
    }

}
