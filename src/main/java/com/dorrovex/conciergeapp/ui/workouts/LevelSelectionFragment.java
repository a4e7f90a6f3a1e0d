/*
 * Shows the levels in a two-column grid and starts the one tapped. A tap reaches
 * LevelSelectionViewModel through onSelectGet2Type. When the ViewModel later sets LEVEL_RELOAD on
 * its action LiveData, the observer clears it and pops back to the wellness destination. All list
 * setup is skipped when R.id.list is not a RecyclerView.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.uiitems.EndlessRecyclerViewScrollListener;
import com.dorrovex.conciergeapp.uiitems.LiftDividerItemDecoration;

/**
 * A fragment representing a list of journey levels to choose from.
 */
public class LevelSelectionFragment extends Fragment {


    private DBWorkoutsAdapter mAdapter;
    private LevelSelectionViewModel mViewModel;

    private LLStorage mLS;

    private GridLayoutManager mGridLayoutManager;

    public static LevelSelectionFragment newInstance() {
        return new LevelSelectionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.level_selection_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so ViewModelProvider(this) returns the same instance across
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(LevelSelectionViewModel.class);

        // Set the adapter
        View values = view.findViewById(R.id.list);

        if (values instanceof RecyclerView) {

            Context context = values.getContext();
            RecyclerView recyclerView = (RecyclerView) values;

            mAdapter = new DBWorkoutsAdapter(context, DBWorkoutsAdapter.WorkOutViewType.GetJourney, new OnWorkoutsBaseListener() {

                @Override
                public void onSelectExercise(Exercise exercise) { }

                @Override
                public void onSelectWorkout(LiftWorkout workout) { }

                @Override
                public void onSelectGet2Type(int item) {
                    // The adapter's item index is passed on unchanged as the level position.
                    mViewModel.onSelectGet2Type(item);
                }
            } );



                // The grid has 2 spans and every item's span comes from mAdapter.getColumnSize, so
                // a value of 2 gives one item per row and 1 gives two per row.
                mGridLayoutManager = new GridLayoutManager(context, 2);
                recyclerView.setLayoutManager(mGridLayoutManager);

                mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        return mAdapter.getColumnSize();
                    }
                });

                recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(mGridLayoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                    }
                });


            recyclerView.setAdapter(mAdapter);
            recyclerView.addItemDecoration(new LiftDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.drawble_divider)));

            /*
             * React on level selection
             */
            mViewModel.action.observe(getViewLifecycleOwner(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Observed with the view lifecycle owner, so the observer is dropped when the
                    // view is destroyed.
                    if(integer == LevelSelectionViewModel.LEVEL_RELOAD) {
                        // LiveData replays its last value to a new observer, so resetting to -1
                        // keeps a recreated view from navigating again.
                        mViewModel.action.setValue(-1);

                        // With inclusive false, navigation_wellness stays and every screen above
                        // it, this one included, is removed.
                        Navigation.findNavController(view).popBackStack(R.id.navigation_wellness, false);
                    }
                }
            });

        }
    }

}
