/*
 * Runs the wellness list screen: once the view exists it binds the RecyclerView to an adapter over
 * the view model's item list, and it turns integer codes posted by the view model into navigation,
 * a workout-choice dialog or adapter refreshes. A swipe, or a shared activity-scoped view model
 * emitting 1, calls forceRefreshItems, which reloads with force set. Loading and completed codes
 * then come back through status, and completed stops the spinner. The unforced loadItems at the
 * end of onViewCreated runs after every observer is registered.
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

public class MyWellnessFragment extends Fragment {

    private MyWellnessViewModel mViewModel;
    private SwipeRefreshLayout swipeContainer;

    public static MyWellnessFragment newInstance() {
        return new MyWellnessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_wellness_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fragment scope keeps this model across view recreation. The two shared models are scoped
        // to the activity, so other screens in it can post 1 to them to force a reload here.
        mViewModel = new ViewModelProvider(this).get(MyWellnessViewModel.class);
        final SharedWellnessViewModel model = new ViewModelProvider(requireActivity()).get(SharedWellnessViewModel.class);
        final SharedSessionHistoryViewModel sessionModel = new ViewModelProvider(requireActivity()).get(SharedSessionHistoryViewModel.class);
        // The view model outlives this view (back from a screen opened here): leftover values would
        // navigate again when replayed to the new observers, so they are reset first.
        mViewModel.status.setValue(-1);
        mViewModel.wellnessAction.setValue(-1);

        swipeContainer = view.findViewById(R.id.sw_items);
        // The spinner stays on until status reports ACTION_REFRESH_COMPLETED, which calls
        // DismissSwipe.
        swipeContainer.setOnRefreshListener(() -> {
            forceRefreshItems();
        });
        // Get the RecyclerView
        View list = view.findViewById(R.id.list);
        // If the list view is not a RecyclerView, no adapter or observer is set up, yet loadItems
        // below still runs.
        if (list instanceof RecyclerView) {
            Context context = list.getContext();
            RecyclerView recyclerView = (RecyclerView) list;
            // getManager returns the MyWellnessManager singleton's list, so the adapter of each
            // recreated view shows the same list objects.
            MyWellnessAdapter adapter = new MyWellnessAdapter(mViewModel, mViewModel.getManager());
            recyclerView.setAdapter(adapter);
            // Observers are tied to the view lifecycle. They are dropped when the view is
            // destroyed and registered afresh on the next onViewCreated without stacking up.
            mViewModel.status.observe(getViewLifecycleOwner(), index -> {
                if(index == MyWellnessViewModel.ACTION_VIEW_BELL_SIGNIN_CHALLENGE){
                    Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_bell_notsignedin_challenge);
                    adapter.notifyDataSetChanged();
                }else if(index == MyWellnessViewModel.ACTION_VIEW_BELL_CHALLENGE){
                    Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_bell_challenge);
                    adapter.notifyDataSetChanged();
                }else if(index == MyWellnessViewModel.ACTION_REFRESH_LOADING){
                    adapter.setStateView(ChallengeTableSectionEnum.Loading);
                    adapter.updateLoaded();
                }
                else if(index == MyWellnessViewModel.ACTION_REFRESH_COMPLETED){
                    adapter.updateLoaded();
                    DismissSwipe();
                }
            });
            // Codes 2, 3, 6, 7 and 8 each navigate to one destination, and 1 opens the workout
            // dialog. Any other value, including the -1 reset, does nothing. The view model's
            // dialog handlers post 7 and 3.
            mViewModel.wellnessAction.observe(getViewLifecycleOwner(), index -> {
                    switch (index){
                        case 1:
                            // getRecomandedWO recomputes the recommendation. If it returns null,
                            // the dialog shows its fallback label.
                            selectWorkout(list, mViewModel.getRecomandedWO());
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
                        case 8:
                            Navigation.findNavController(view).navigate(R.id.navigation_wo_journeys);
                        break;
                    }
            });
            // Only a value of 1 forces a reload. The session history model below is handled the
            // same way.
            model.getSelected().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer result) {
                    if(result.intValue() == 1)
                        forceRefreshItems();
                }
            });
            sessionModel.getSelected().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer result) {
                    if(result.intValue() == 1)
                        forceRefreshItems();
                }
            });
            // When a journey load in loadItems completes, both statusLoad and the WorkoutsManager
            // uiState are set to RELOAD_JOURNEY, so one load can call updateUINow twice. uiState
            // is also shared with other users of WorkoutsManager.
            mViewModel.statusLoad.observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer index) {
                    if(index == MyWellnessViewModel.RELOAD_JOURNEY)
                        adapter.updateUINow(index);
                }
            });

            mViewModel.getUIState().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer index) {
                    if(index == MyWellnessViewModel.RELOAD_JOURNEY)
                        adapter.updateUINow(index);
                }
            });


            recyclerView.addItemDecoration(new LiftDividerItemDecoration(
                    ContextCompat.getDrawable(context, R.drawable.drawble_divider)));
        }
        mViewModel.loadItems(false, getViewLifecycleOwner());
    }

    public void DismissSwipe(){
        if(swipeContainer != null)
            swipeContainer.setRefreshing(false);
    }
    private void forceRefreshItems(){
        mViewModel.loadItems(true, getViewLifecycleOwner());
    }

    /**
     * Builds and shows the choice dialog from dlg_select_workout. Every view looked up is
     * null-checked, so the layout may omit any of them. Each option calls a view model handler,
     * which posts an action code back to the wellnessAction observer, and then dismisses the
     * dialog.
     */
    public void selectWorkout(View view, LiftWorkout recomendedWorkout){

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View dialogLayout =  inflater.inflate(R.layout.dlg_select_workout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setView(dialogLayout);
        builder.setCancelable(true);

        builder.setNegativeButton(R.string.cancel_button_invite, (dialog, which) -> { dialog.dismiss();});

        final AlertDialog dialog = builder.create();
        // The negative button exists only once the dialog is shown, so its colour is set here
        // rather than after create.
        dialog.setOnShowListener(new DialogInterface.OnShowListener(){
            @Override
            public void onShow(final DialogInterface bb) {
                Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (cancel != null) {
                    cancel.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                }
            }
        });
        final TextView btRecomendedValue = dialogLayout.findViewById(R.id.bt_next_reco_value);
        if(btRecomendedValue != null){
            String workName = "Recomended Workout N/A";
            if(recomendedWorkout != null && recomendedWorkout.getName() != null)
                workName = recomendedWorkout.getName();

            btRecomendedValue.setText(workName);
        }

        final LinearLayout btRecomended = dialogLayout.findViewById(R.id.bt_next_recomended);
        if(btRecomended != null){
            btRecomended.setOnClickListener(v ->{
              // If no recommendation is found at click time, nothing is posted, but the dialog
              // still closes.
              mViewModel.onClickRecomendedWorkout();
              dialog.dismiss();
            });
        }

        final TextView btSelectDiffWorkout = dialogLayout.findViewById(R.id.bt_select_diff_wo);
        if(btSelectDiffWorkout != null){
            btSelectDiffWorkout.setOnClickListener(v ->{
                mViewModel.onClickSelectDifferentWorkout();
                dialog.dismiss();
            });
        }

        dialog.show();
    }
}
