/*
 * Hosts the wellness activities list: it inflates the layout, attaches a WellnessActivitiesAdapter
 * to the RecyclerView and connects the MyWellnessViewModel LiveData streams to it. Action codes
 * written to wellnessAction, including the 6 set by the session-history card, are turned here into
 * navigation or into the workout chooser dialog. Status codes update the adapter and stop the
 * pull-to-refresh spinner. A pull to refresh and a new selection in the activity-scoped shared
 * history model both force a reload. In onViewCreated the action is reset before its observer is
 * attached, and the adapter is assigned before the observers that use it.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.uiitems.LiftDividerItemDecoration;

public class WellnessActivitiesFragment extends Fragment {

    private WellnessActivitiesAdapter wellnessActivityAdapter;
    private MyWellnessViewModel mViewModel;

    public static WellnessActivitiesFragment newInstance() {
        return new WellnessActivitiesFragment();
    }

    private SwipeRefreshLayout swipeContainer;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        return inflater.inflate(R.layout.wellness_activities_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // MyWellnessViewModel is scoped to this fragment. sharedHistoryViewModel is scoped to the
        // activity, so a selection made on another screen in the same activity reaches the
        // observer below.
        mViewModel = new ViewModelProvider(this).get(MyWellnessViewModel.class);
        SharedSessionHistoryViewModel sharedHistoryViewModel = new ViewModelProvider(requireActivity()).get(SharedSessionHistoryViewModel.class);
        // Reset so a leftover action is not replayed (and navigated again) on return to this view.
        mViewModel.wellnessAction.setValue(-1);
        // This runs each time the view is created, so coming back to this screen runs it again.
        mViewModel.syncFit(this.getContext());

        // Lookup the swipe container view
        swipeContainer = view.findViewById(R.id.sw_items);
        // Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener(() -> {
            // Pull to refresh uses the same forced reload as a shared-history selection. The
            // spinner is stopped later by the status observer, not here.
            forceRefreshItems();
        });

        View root = view.findViewById(R.id.list);
        if (root instanceof RecyclerView) {
            Context context = root.getContext();
            RecyclerView recyclerView = (RecyclerView) root;
            // The adapter field is assigned only when R.id.list is a RecyclerView, and the status
            // and statusLoad observers below use that field.
            recyclerView.setAdapter(wellnessActivityAdapter = new WellnessActivitiesAdapter(mViewModel));
            // Observed with the view lifecycle, so the observer is dropped when the view is
            // destroyed and a new one is added on the next onViewCreated. Code 1 opens the workout
            // chooser with the recommended workout, and 2, 3, 6 and 7 navigate to their
            // destinations. Any other code, including the reset value -1, does nothing.
            mViewModel.wellnessAction.observe(getViewLifecycleOwner(), item -> {
                switch ( item){
                    case 1:
                        selectWorkout(root, mViewModel.getRecomandedWO());
                        break;
                    case 2:
                        Navigation.findNavController(view).navigate(R.id.navigation_add_other_activity);
                        break;

                    case 3:
                        Navigation.findNavController(view).navigate(R.id.navigation_wo_type_fragment);
                        break;
                    case 6:
                        Navigation.findNavController(view).navigate(R.id.navigation_see_all_session_history_activity);
                        break;

                    case 7:
                        Navigation.findNavController(view).navigate(R.id.navigation_wo_begin_fragment);
                        break;

                }
            });


            recyclerView.addItemDecoration(new LiftDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.drawble_divider)));
        }


        mViewModel.status.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer networkStatus) {
                // Only status 1 is handled: the adapter is told that loading finished and the
                // refresh spinner is hidden. Other codes leave the spinner running.
                switch (networkStatus) {
                    case 1:
                        wellnessActivityAdapter.updateLoaded();
                        DismissSwipe();
                        break;
                }
            }
        });

        // The shared model lives in the activity, so a value set on another screen forces a reload
        // here. LiveData also delivers its current value when observing starts, so an existing
        // selection triggers a reload when the view is created.
        sharedHistoryViewModel.getSelected().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                forceRefreshItems();
            }
        });

        // Once the history info is loaded, the callback redraws every adapter row.
        mViewModel.loadHistoryInfo(false, ()->{
            wellnessActivityAdapter.notifyDataSetChanged();
        });

        mViewModel.statusLoad.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                switch ( status){
                    case 2:
                        wellnessActivityAdapter.updateUINow( status);
                        break;
                }
            }
        });


    }

    private void forceRefreshItems() {
        // getViewLifecycleOwner throws when there is no view, so this must only run while the view
        // exists, as it does from the refresh and selection listeners.
        mViewModel.loadItems(true, getViewLifecycleOwner());
    }

    private void DismissSwipe() {
        if (swipeContainer != null)
            swipeContainer.setRefreshing(false);
    }


    /**
     * Builds a new chooser on each call. The recommended workout's name labels the first option,
     * or a fixed N/A text is shown when the workout or its name is null. Both options notify the
     * view model before dismissing the dialog.
     */
    public void selectWorkout(View root, @Nullable LiftWorkout workout) {
        // Inflated with no parent, because the AlertDialog supplies the container through setView.
        View dlgRoot = LayoutInflater.from(root.getContext()).inflate(R.layout.dlg_select_workout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(root.getContext());
        builder.setView(dlgRoot);
        builder.setCancelable(true);

        builder.setNegativeButton(R.string.cancel_button_invite, (dialog, which) -> {
            dialog.dismiss();
        });

        final AlertDialog dialog = builder.create();
        // The button colour is set in onShow because getButton can return null before the dialog
        // is shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                Button cButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (cButton != null)
                    cButton.setTextColor(ContextCompat.getColor(WellnessActivitiesFragment.this.getActivity(), R.color.black));

            }
        });

        TextView btNextValue = dlgRoot.findViewById(R.id.bt_next_reco_value);
        if (btNextValue != null) {
            String reco = "Recomended Workout N/A";
            if (workout != null) {
                String name = workout.getName();
                if (name != null) {
                    reco = name;
                }
            }

            btNextValue.setText(reco);
        }

        LinearLayout btNextRecommended = dlgRoot.findViewById(R.id.bt_next_recomended);
        if (btNextRecommended != null) {
            btNextRecommended.setOnClickListener(v -> {
                mViewModel.onClickRecomendedWorkout();
                dialog.dismiss();
            });
        }

        TextView btSelectDifferentWorkout = dlgRoot.findViewById(R.id.bt_select_diff_wo);
        if (btSelectDifferentWorkout != null) {
            btSelectDifferentWorkout.setOnClickListener(v -> {
                mViewModel.onClickSelectDifferentWorkout();
                dialog.dismiss();
            });
        }

        dialog.show();
    }

}
