/*
 * Shows the current workout's name, exercise count and session time, a two-span grid of its
 * exercises, a start button and a cast button. Workout data comes from BeginWorkoutViewModel: it
 * is read once right away, then replaced through the workoutInfo LiveData when full details
 * arrive. Tapping an exercise opens the video player, and the start button opens the get-ready
 * screen with a 5-second countdown. The fragment registers as the cast listener of the shared
 * ExercisesRemoteAdapters; its four callbacks have empty bodies or return null.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastSession;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.ui.exercises.ExercisesRemoteAdapters;
import com.dorrovex.conciergeapp.uiitems.CustomMediaRouteButton;
import com.dorrovex.conciergeapp.uiitems.EndlessRecyclerViewScrollListener;
import com.dorrovex.conciergeapp.uiitems.LiftDividerItemDecoration;

public class BeginWorkoutFragment extends Fragment implements ExercisesRemoteAdapters.RemoteListener {

    private BeginWorkoutViewModel mViewModel;

    private DBWorkoutsAdapter mAdapter;

    private GridLayoutManager mGridLayoutManager;

    /**
     * Kept as a field so UpdateWOUI can rewrite the count and time text when detailed data
     * arrives.
     */
    private TextView mProgramNumbers;
    private CustomMediaRouteButton mMediaRouteButton;
    private ExercisesRemoteAdapters exercisesRemoteAdapters;

    public static BeginWorkoutFragment newInstance() {
        return new BeginWorkoutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.begin_workout_fragment, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(BeginWorkoutViewModel.class);
        /* REMOTE MODE */
        exercisesRemoteAdapters = ExercisesRemoteAdapters.getInstance(getActivity());
        // This fragment receives the cast callbacks implemented at the end of the class.
        exercisesRemoteAdapters.setupCastListener(this);

        // Returns the workout WorkoutsManager already holds, possibly null, hence the null checks;
        // fuller details come later through workoutInfo.
        LiftWorkout currentWorkout = mViewModel.onGetWorkoutDetails();
        TextView lblWoName = view.findViewById(R.id.label_name);
        if(lblWoName != null && currentWorkout != null) {
            lblWoName.setText(currentWorkout.getName());
        }
        mProgramNumbers = view.findViewById(R.id.label_numbers);
        if(mProgramNumbers != null  && currentWorkout != null) {
            // The format string receives the exercise count first and the session time second.
            mProgramNumbers.setText(String.format(getResources().getString(R.string.program_exercises_count_time),
                   currentWorkout.getExercisesCount(), currentWorkout.getSessionTime()));
        }

        Button beginWorkoutButton = view.findViewById(R.id.begin_workout_button);
        if(beginWorkoutButton != null){
            beginWorkoutButton.setOnClickListener(__ -> {
                // mAdapter is set later in this method, and only when the list is a RecyclerView;
                // the lambda reads it when tapped, after onViewCreated has finished.
                onStartWorkout(view, mAdapter.getWSName());
            });
        }

        mMediaRouteButton = view.findViewById(R.id.media_route_button);
        if (null != mMediaRouteButton) {
            // Lets the cast framework drive the button's device picker and connection state.
            CastButtonFactory.setUpMediaRouteButton(getContext(), mMediaRouteButton);
        }
        exercisesRemoteAdapters.setRemoteVideo(9);
        exercisesRemoteAdapters.loadRemoteMedia(0, true);


        View recyclerView = view.findViewById(R.id.list);
        if (recyclerView instanceof RecyclerView) {
            Context context = recyclerView.getContext();
            RecyclerView lrecyclerView = (RecyclerView) recyclerView;

            // Only onSelectExercise acts; it passes the exercise name and video file to the player
            // under the keys name and video_name.
            mAdapter = new DBWorkoutsAdapter(context, DBWorkoutsAdapter.WorkOutViewType.CrtWorkspace, new OnWorkoutsBaseListener() {
                @Override
                public void onSelectExercise(Exercise exercise) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", exercise.getName());
                    bundle.putString("video_name", exercise.getVideo_file());

                    Navigation.findNavController(view).navigate(R.id.navigation_to_play_video_fragment, bundle);
                }

                @Override
                public void onSelectWorkout(LiftWorkout liftWorkout) {

                }

                @Override
                public void onSelectGet2Type(int resource) {

                }
            });


            // The grid has 2 spans, and the lookup returns the adapter's column size for every
            // position. A size of 2 gives each item a full-width row, and 1 puts two items side by
            // side.
            mGridLayoutManager = new GridLayoutManager(context, 2);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mAdapter.getColumnSize(); //use this to decide how many columns to repeat for a position
                }
            });
            lrecyclerView.setLayoutManager(mGridLayoutManager);
            // Each load-more asks the view model to list workouts. It only starts a request while
            // LLStorage reports exercises not loaded, so repeated scroll triggers do not repeat
            // the request.
            lrecyclerView.addOnScrollListener(
                    new EndlessRecyclerViewScrollListener(mGridLayoutManager) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            mViewModel.onListWorkouts(page);
                        }});
            lrecyclerView.setAdapter(mAdapter);

            lrecyclerView.addItemDecoration(new LiftDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.drawble_divider)));

            // Observing after onGetWorkoutDetails has been called is fine, because LiveData
            // delivers the latest value to a new observer. The adapter and the header text both
            // take the updated workout.
            mViewModel.workoutInfo.observe(getViewLifecycleOwner(), updatedWorkout -> {
                mAdapter.setWorkoutDetailsInfo(updatedWorkout);
                UpdateWOUI(updatedWorkout);
            });
        }
    }

    private void UpdateWOUI(LiftWorkout lwItem){
        // Ignores a null workout or a missing count label.
        if(mProgramNumbers != null  && lwItem != null) {
            mProgramNumbers.setText(String.format(getResources().getString(R.string.program_exercises_count_time),
                    lwItem.getExercisesCount(), lwItem.getSessionTime()));
        }
    }

    public void onStartWorkout(View _view, String name){
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        // The countdown length and workout name travel as arguments to the get-ready destination.
        bundle.putInt("timeCountDown", 5);

        Navigation.findNavController(_view).navigate(R.id.navigation_get_ready_fragment, bundle);

    }

    @Override
    public void onApplicationConnected(CastSession castSession) {

    }

    @Override
    public Integer getRemoteType() {
        return null;
    }

    @Override
    public void onApplicationDisconnected(CastSession castSession) {

    }

    @Override
    public void onCastStatusChange(int castStatus) {

    }
}
