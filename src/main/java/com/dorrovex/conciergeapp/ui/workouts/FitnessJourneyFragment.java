/*
 * Shows three journey choices (get fit, get strong, get lean), each with an image and a name
 * label, and passes the tapped JourneyGetType to FitnessJourneyViewModel. The view model stores
 * the choice and loads journeys, and signals through its action LiveData. The fragment observes
 * that value and moves to the journey screen when it becomes 1. The labels are filled once after
 * the views are found, using names from a DBWorkoutsAdapter in Journey mode.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;

public class FitnessJourneyFragment extends Fragment {

    private FitnessJourneyViewModel mViewModel;
    private DBWorkoutsAdapter mAdapter;
    private TextView mJourneysViewTxt1;
    private TextView mJourneysViewTxt2;
    private TextView mJourneysViewTxt3;

    public static FitnessJourneyFragment newInstance() {
        return new FitnessJourneyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fitness_journey_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(FitnessJourneyViewModel.class);

        // Here the adapter only supplies names through getJourneyTypeName in UpdateJourneysViewUI;
        // its listener callbacks do nothing.
        mAdapter = new DBWorkoutsAdapter(getContext(), DBWorkoutsAdapter.WorkOutViewType.Journey, new OnWorkoutsBaseListener() {
            @Override
            public void onSelectWorkout(LiftWorkout item) {

            }

            @Override
            public void onSelectExercise(Exercise item) {

            }

            @Override
            public void onSelectGet2Type(int getType) {

            }
        });

        //get fit journey
        mJourneysViewTxt1 = view.findViewById(R.id.text_type_1);
        ImageView im1 = view.findViewById(R.id.imageView1);
        if (im1 != null) {
            im1.setImageResource(R.drawable.wo_getfit);
        }
        // Each row's click passes its fixed journey type to the view model; the three blocks
        // differ only in ids, image and type.
        View v1 = view.findViewById(R.id.linear_type_1);
        if (v1 != null) {
            v1.setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.onClickJourney(JourneyGetType.GetFit);
                }
            });
        }

        //get strong journey
        mJourneysViewTxt2 = view.findViewById(R.id.text_type_2);
        ImageView im2 = view.findViewById(R.id.imageView2);
        if (im2 != null) {
            im2.setImageResource(R.drawable.wo_getstrong);
        }
        View v2 = view.findViewById(R.id.linear_type_2);
        if (v2 != null) {
            v2.setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.onClickJourney(JourneyGetType.GetStrong);
                }
            });
        }

        //get lean journey
        mJourneysViewTxt3 = view.findViewById(R.id.text_type_3);
        ImageView im3 = view.findViewById(R.id.imageView3);
        if (im3 != null) {
            im3.setImageResource(R.drawable.wo_getlean);
        }
        View v3 = view.findViewById(R.id.linear_type_3);
        if (v3 != null) {
            v3.setOnClickListener(v -> {
                if (mViewModel != null) {
                    mViewModel.onClickJourney(JourneyGetType.GetLean);
                }
            });
        }

        // LiveData gives the latest value to a new observer, such as when the view is recreated
        // after coming back; setting -1 before navigating stops that same 1 from navigating a
        // second time.
        mViewModel.action.observe(getViewLifecycleOwner(), a -> {
            if (a == 1) {
                mViewModel.action.setValue(-1);
                //do next navigation
                Navigation.findNavController(view).navigate(R.id.navigation_wo_get_fragment);
            }
        });

        // This runs after the text views are assigned above, since the method writes only into the
        // views it found.
        UpdateJourneysViewUI();
    }

    /**
     * Fills each label that exists from the adapter; a label missing from the layout is skipped.
     */
    private void UpdateJourneysViewUI() {

        if (mJourneysViewTxt1 != null) {
            mJourneysViewTxt1.setText(mAdapter.getJourneyTypeName(JourneyGetType.GetFit));
        }
        if (mJourneysViewTxt2 != null) {
            mJourneysViewTxt2.setText(mAdapter.getJourneyTypeName(JourneyGetType.GetStrong));
        }
        if (mJourneysViewTxt3 != null) {
            mJourneysViewTxt3.setText(mAdapter.getJourneyTypeName(JourneyGetType.GetLean));
        }

    }

}
