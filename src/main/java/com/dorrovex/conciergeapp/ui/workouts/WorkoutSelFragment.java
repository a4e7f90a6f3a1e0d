/*
 * Lists the workouts that match the current filter and starts one when it is tapped. Loading runs
 * as a loop with WorkoutSelViewModel: each request uses the FilterAdapter's query, and results
 * come back through the workouts LiveData. When the category adapter reports nothing added, the
 * filter moves to the next type and asks again. Scrolling near the end asks for more with the same
 * query. A tap goes to the view model, whose uiState change moves to the begin screen. The menu's
 * filter item opens the filter screen.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.ui.common.DBWorkoutsCatSelAdapter;
import com.dorrovex.conciergeapp.ui.common.FilterAdapter;
import com.dorrovex.conciergeapp.uiitems.EndlessRecyclerViewScrollListener;

public class WorkoutSelFragment extends Fragment implements DBWorkoutsCatSelAdapter.DBWorkoutsCatSelAdapterListner {

    private WorkoutSelViewModel mViewModel;

    private DBWorkoutsCatSelAdapter catAdapter;
    private FilterAdapter fAdapter;
    /**
     * Root view kept for onOptionsItemSelected, which gets no view from which to find the
     * NavController.
     */
    View navView;
    public static WorkoutSelFragment newInstance() {
        return new WorkoutSelFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.workout_sel_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navView = view;
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        mViewModel = new ViewModelProvider(this).get(WorkoutSelViewModel.class);

        mViewModel.workouts.observe(getViewLifecycleOwner(), clientWorkouts -> {
            // nothing new for the current type: move on to the next one
            if (!catAdapter.setWorkouts(clientWorkouts)) {
                // The next request reads getQuery after incTypePos, so it covers the next type;
                // this repeats as long as setWorkouts rejects the result.
                fAdapter.incTypePos();
                mViewModel.onListFilterWorkout(fAdapter.getQuery());
            }
        });

        mViewModel.uiState.observe(getViewLifecycleOwner(), updateUI -> {
            if (updateUI == 8) {
                // The value is reset before navigating because LiveData hands its latest value to
                // each new observer. Without the reset, coming back to this screen would navigate
                // away again at once.
                mViewModel.uiState.setValue(-1);
                NavController navController = Navigation.findNavController(view);
                navController.navigate(R.id.navigation_wo_begin_fragment);
            }
        });

        fAdapter = FilterAdapter.getInstance();
        TextView tv = view.findViewById(R.id.title_journeys);
        if (tv != null) {
            tv.setText(fAdapter.getTitleSection(view.getContext()));
        }

        View terms = view.findViewById(R.id.list);
        if (terms instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView)terms;

            Context context = terms.getContext();
            catAdapter = new DBWorkoutsCatSelAdapter(fAdapter, this);
            LinearLayoutManager js_ln = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(js_ln);
            recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(js_ln) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    mViewModel.onListFilterWorkout(fAdapter.getQuery());
                }
            });
            recyclerView.setAdapter(catAdapter);
        }

        // Clearing the adapter and the scroll state first means a rebuilt view starts over with
        // the current query instead of adding to old rows.
        catAdapter.clearWorkouts();
        fAdapter.resetScroll();
        mViewModel.onListFilterWorkout(fAdapter.getQuery());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_otp_filter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_item_filter) {
            NavController navController = Navigation.findNavController(navView);
            navController.navigate(R.id.navigation_wo_filter_fragment);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickItem(LiftWorkout lk) {
        mViewModel.startDifferentWorkout(lk);
    }
}
