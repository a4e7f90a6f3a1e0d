/*
 * Lets the user enter a non-workout activity and save it for the current user. The adapter
 * collects the date, duration, steps, mode and activity type. The add button builds a DorroVexData
 * from those values and the stored user id, then passes it to this screen's view model with the
 * current journey id. When the view model reports a state through stateChange, the fragment goes
 * back. For state 1 it first tells the activity-wide shared history model to select 1. The adapter
 * calls back through enableButton to switch the add button on or off.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.DorroVexData;

public class AddOtherActivityFragment extends Fragment implements AddOtherActivityAdapter.ActivityUIListener {

    private AddOtherActivityViewModel mViewModel;

    private AddOtherActivityAdapter mAdapter;
    private SharedSessionHistoryViewModel mSharedViewModel;
    private Button btAdd;
    /**
     * Set on the first tap of the add button so that any later tap on this view returns before
     * building or sending anything.
     */
    private boolean inSave = false;


    public static AddOtherActivityFragment newInstance() {
        return new AddOtherActivityFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_other_activity_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context;
        // The save model is scoped to this fragment. The shared one is scoped to the activity, so
        // the select(1) below reaches screens outside this fragment.
        mViewModel = new ViewModelProvider(this).get(AddOtherActivityViewModel.class);
        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedSessionHistoryViewModel.class);

        View v = view.findViewById(R.id.list);
        // Set the adapter
        if (v instanceof RecyclerView) {
            context = v.getContext();
            RecyclerView recyclerView = (RecyclerView) v;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter is kept in mAdapter because the click handler reads every entered value
            // from it at tap time.
            recyclerView.setAdapter(mAdapter = new AddOtherActivityAdapter(context));
        }

        mAdapter.setUIListener(this);

        btAdd = view.findViewById(R.id.bt_add_activity);
        if (btAdd != null) {
            btAdd.setOnClickListener(v1 -> {
                if (!inSave)
                    inSave = true;
                else
                    return;
                // Stays -1 when no journey is in progress or the progress has no journey, and that
                // -1 is passed to the save as it is.
                int journeyId = -1;
                JourneyProgress jp = LLStorage.Instance(getContext()).getProgressJourney();
                if (jp != null && jp.journey != null)
                    journeyId = jp.journey.journeyId;

                DorroVexData lfdata = new DorroVexData(
                        mAdapter.getAddDate(),
                        LLStorage.Instance(getContext()).getUserId(),
                        mAdapter.getDuration(),
                        mAdapter.getSteps(), mAdapter.getMode());
                // Without a chosen activity type nothing is saved; otherwise the name of the
                // type's item is sent as the activity name.
                if (mAdapter.getActivityType() != null) {
                    mViewModel.saveActivity(lfdata, journeyId, mAdapter.getActivityType().getItem().getName());
                }
            });
        }

        // Any emitted state leads back to the previous screen; only state 1 also notifies the
        // shared history model first, e.g. a successful save emits 1, so select(1) runs and then
        // onBackPressed.
        mViewModel.stateChange.observe(getViewLifecycleOwner(), state -> {
            if (state == 1) {
                mSharedViewModel.select(1);
            }
            getActivity().onBackPressed();
        });

    }

    /**
     * Called by the adapter through ActivityUIListener; btAdd is null before onViewCreated has run
     * or when the layout has no bt_add_activity view.
     */
    @Override
    public void enableButton(boolean enabled) {
        if (btAdd != null) {
            btAdd.setEnabled(enabled);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
