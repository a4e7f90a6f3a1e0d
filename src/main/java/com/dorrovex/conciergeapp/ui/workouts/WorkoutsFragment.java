/*
 * Hosts the workouts and journey screens in one fragment, whose current page is an integer mode
 * held by the view model and read through getDBWorrkoutsType. Each onCreateJourneys* builder wires
 * one page's widgets and creates a fresh DBWorkoutsAdapter in mAdapter, and later helpers read
 * that adapter for titles and counts. Moving to another page is done by writing a new mode into
 * the view model and sending the main-command broadcast with value 2, which the host reacts to.
 * The title, drawer mode, menu and back handling are all derived from the same mode. A
 * workout-changed broadcast triggers a data reload and redraw, but only in the instance whose id
 * matches the shared static id.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastSession;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.FragmentBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.JourneyStats;
import com.dorrovex.conciergeapp.api.items.JourneyType;
import com.dorrovex.conciergeapp.api.items.LiftClientWorkouts;
import com.dorrovex.conciergeapp.api.items.LiftProgram;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.Workout;
import com.dorrovex.conciergeapp.api.query.ClientWOQuery;
import com.dorrovex.conciergeapp.api.query.GetAutomatedWorkoutsCountForUserQuery;
import com.dorrovex.conciergeapp.ui.common.DBWorkoutsCatSelAdapter;
import com.dorrovex.conciergeapp.ui.common.FilterAdapter;
import com.dorrovex.conciergeapp.ui.common.LiftConstants;
import com.dorrovex.conciergeapp.ui.exercises.ExercisesRemoteAdapters;
import com.dorrovex.conciergeapp.uiitems.CustomMediaRouteButton;
import com.dorrovex.conciergeapp.uiitems.EndlessRecyclerViewScrollListener;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;
import com.dorrovex.conciergeapp.uiitems.LiftDividerItemDecoration;
import com.dorrovex.conciergeapp.uiitems.LiftMenuType;
import com.dorrovex.conciergeapp.uiitems.LiftTabItem;
import com.dorrovex.conciergeapp.utils.BroadcastNotification;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.dorrovex.conciergeapp.utils.StringUtils;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.ContextUtils;

/**
 * Implements the remote-media listener so the cast adapters can report back, and the
 * category-selection listener so DBWorkoutsCatSelAdapter can hand a tapped workout to onClickItem.
 * Mode values set in this class are 0 after a journey reset, 5 when a filter category is tapped, 6
 * for the filter page, 8 when a single workout is chosen and 9 for the finish page.
 */
public class WorkoutsFragment extends FragmentBase implements ExercisesRemoteAdapters.RemoteListener, DBWorkoutsCatSelAdapter.DBWorkoutsCatSelAdapterListner {
    /**
     * Shared by all instances. Together with the per-instance activeId, it decides which fragment
     * answers the workout-changed broadcast.
     */
    private static int _activeId = -1;
    /**
     * Atomic so that concurrent setActive calls still hand out distinct ids, starting at 0.
     */
    private static AtomicInteger _nextId = new AtomicInteger();
    /**
     * Singleton that keeps the selected level, the recommended workout and the recommended-mode
     * flag. These values outlive this fragment and are shared with any other user of the manager.
     */
    final private WorkoutsManager workoutsManager = WorkoutsManager.Instance();
    private ExercisesRemoteAdapters exercisesRemoteAdapters;
    /**
     * Storage singleton for journey types, levels and progress. getDBWorrkoutsType re-obtains it
     * with a context if it is still null.
     */
    private LLStorage mLS;
    /**
     * Holds the GetFit card label on the journeys page. On the dashboard page the same field holds
     * the recommended-workout name view.
     */
    private TextView mJourneysViewTxt1;
    private TextView mJourneysViewTxt2;
    private TextView mJourneysViewTxt3;
    private FilterAdapter fAdapter;
    private DBWorkoutsCatSelAdapter catAdapter;
    /**
     * Replaced by every page builder. getSelJourneyTypeString, getTitleWRes, onUpdateContent and
     * the detail callback all cast whichever adapter was assigned last.
     */
    private DBWorkoutsAdapter mAdapter;
    /**
     * Grid with two columns. The span lookup asks the adapter for each item's width, so a size of
     * 2 fills a row and a size of 1 fills half of it.
     */
    private GridLayoutManager mGridLayoutManager;
    private CustomMediaRouteButton mMediaRouteButton;
    /**
     * Label with the exercise count and session time. It is written by onCreateThreeView,
     * UpdateWOUI and onUpdateContent, and each of them skips it when it is null.
     */
    private TextView mProgramNumbers;
    private WorkoutsViewModel mViewModel;
    private TextView mTitleWeek;
    private TextView mWorkoutCompletedWeekTxt;
    private TextView mWorkoutCompletedAllTxt;
    /**
     * The seven day slots of the week strip. Each one is drawn by setImageAndText with a column
     * index from 0 to 6.
     */
    private ImageView mDayImg1;
    private ImageView mDayImg2;
    private ImageView mDayImg3;
    private ImageView mDayImg4;
    private ImageView mDayImg5;
    private ImageView mDayImg6;
    private ImageView mDayImg7;

    private TextView mDayName1;
    private TextView mDayName2;
    private TextView mDayName3;
    private TextView mDayName4;
    private TextView mDayName5;
    private TextView mDayName6;
    private TextView mDayName7;
    /**
     * Lazily fetched in onCreateJourneysDB or UpdateTimeUI. setTime(6) is called on it before any
     * week data is read.
     */
    private JourneyTimeManager journeyTimeManager;

    /**
     * setUILevel sets colours on all three buttons without null checks, so the layout must contain
     * all three level buttons.
     */
    private Button beginnerLevelButton;
    private Button intermediateLevelButton;
    private Button advancedLevelButton;
    private TextView mGoalTextWeek;
    private int mCmd = 0;

    // Only the most recently activated instance refreshes on a workout change
    BroadcastNotification updateContentWorkout = new BroadcastNotification() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both ids start at -1, so until some instance calls setActive every instance matches
            // and refreshes. After a call that sets _activeId to 0, only the instance holding 0
            // reacts.
            if (_activeId == activeId) {
                // Passing true makes onUpdatePageContent force a journey-progress reload before it
                // redraws.
                onUpdatePageContent(true);
            }
        }
    };
    /**
     * This instance's token, assigned only by setActive.
     */
    private int activeId = -1;
    /**
     * One-based page counter for client workouts. onGetClientWorkouts assumes 100 items per page.
     */
    private int mWorkoutPage = 1;

    public WorkoutsFragment() {
        // Registers the fragment with the base class under the Journey tab.
        super(LiftTabItem.TabItemType.Journey);
    }

    public static WorkoutsFragment newInstance() {
        return new WorkoutsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The remote adapter is a shared instance. setupCastListener runs here once per fragment
        // creation, and onDestroy removes this fragment as its listener.
        super.onCreate(savedInstanceState);
        mLS = LLStorage.Instance();
        exercisesRemoteAdapters = ExercisesRemoteAdapters.getInstance(getContext());
        exercisesRemoteAdapters.setupCastListener();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.workouts_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The provider is scoped to this fragment, so onActivityCreated receives the same
        // view-model instance.
        mViewModel = new ViewModelProvider(this).get(WorkoutsViewModel.class);
        // init must run before loadFirstData because the view model needs the context for its
        // storage and requests.
        mViewModel.init(getContext());

        mViewModel.loadFirstData();

        // Bound to the view's lifecycle, so the observer is dropped when the view is destroyed
        // while the fragment lives on. A status of 1 is the only value that triggers navigation.
        mViewModel.status.observe(getViewLifecycleOwner(), status -> {
            if(status == 1) {
                // The controller is found from the created view, so this has to run after the view
                // is attached to a navigation host.
                NavController controller = Navigation.findNavController(view);
                controller.navigate(R.id.navigation_wo_type_fragment);
            }
        });
    }

    private void startProgress(View view) {
        // Returns silently if the layout has no view with this id.
        ImageView progress_bar = view.findViewById(io.intercom.android.R.id.progress_bar);
        if(progress_bar!=null) {
            progress_bar.setBackgroundResource(R.drawable.lift_journeai_ani_loading);
            AnimationDrawable progress_bar_anim = (AnimationDrawable)progress_bar.getBackground();
            if (progress_bar_anim != null) {
                // Setting the callback lets the drawable's frame changes invalidate the image
                // view, and setVisible(true, true) restarts the animation at its first frame
                // before start().
                progress_bar_anim.setCallback(progress_bar);
                progress_bar_anim.setVisible(true, true);
                progress_bar_anim.start();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = getContext();
        // Fetches the same fragment-scoped instance again, so mViewModel is set even if this runs
        // after onViewCreated.
        mViewModel = new ViewModelProvider(this).get(WorkoutsViewModel.class);
    }

    /**
     * Builds the workout-type selection grid. Its listener callbacks and load-more hook do
     * nothing, so taps and paging are left entirely to the adapter.
     */
    private void onCreateJourneysSelWorkoutType(View view) {
        View recyclerView = view.findViewById(R.id.list);
        // Nothing is set up, including mAdapter, when the layout's list is missing or is not a
        // RecyclerView.
        if (recyclerView instanceof RecyclerView) {
            Context context = recyclerView.getContext();
            RecyclerView rv = (RecyclerView) recyclerView;
            mAdapter = new DBWorkoutsAdapter(context, DBWorkoutsAdapter.WorkOutViewType.SelWorkout, new OnWorkoutsBaseListener() {

                @Override
                public void onSelectWorkout(LiftWorkout workout) {
                }

                @Override
                public void onSelectExercise(Exercise exercise) {
                }

                @Override
                public void onSelectGet2Type(int Get2Type) {
                }
            });
            mGridLayoutManager = new GridLayoutManager(context, 2);
            rv.setLayoutManager(mGridLayoutManager);
            // The lookup reads mAdapter at layout time, so it follows whichever adapter the field
            // holds when the grid is measured.
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    return mAdapter.getColumnSize();
                }
            });
            rv.addOnScrollListener(new EndlessRecyclerViewScrollListener(mGridLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                }
            });

            rv.setAdapter(mAdapter);
            rv.addItemDecoration(new LiftDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.drawble_divider)));
        }

    }

    /**
     * Wires the beginner, intermediate and advanced buttons to levels 0, 1 and 2, then builds the
     * level grid. Each tap stores the level, signals the host and repaints the buttons.
     */
    private void onCreateJourneysSelWorkoutLevel(View view) {
        Button btnSel;
        btnSel = view.findViewById(R.id.level_beginner);
        beginnerLevelButton = btnSel;
        if(beginnerLevelButton !=null) {
            beginnerLevelButton.setOnClickListener((View v) -> {
                // The order matters: the level is stored before setUILevel runs, so the repaint
                // reads the new value.
                OnWorkoutLevelSelect(0);
                setUILevel();
            });
        }
        btnSel = view.findViewById(R.id.level_intermediate);
        intermediateLevelButton= btnSel;
        if(intermediateLevelButton !=null) {
            intermediateLevelButton.setOnClickListener((View v) -> {
                OnWorkoutLevelSelect(1);
                setUILevel();
            });
        }
        btnSel = view.findViewById(R.id.level_advanced);
        advancedLevelButton = btnSel;
        if(advancedLevelButton !=null) {
            advancedLevelButton.setOnClickListener((View v) -> {
                OnWorkoutLevelSelect(2);
                setUILevel();
            });
        }
        // Paints the buttons once from the stored level, so the current choice shows before any
        // tap.
        setUILevel();

        View recyclerView = view.findViewById(R.id.list);
        if (recyclerView instanceof RecyclerView) {
            Context context = recyclerView.getContext();
            RecyclerView rv = (RecyclerView) recyclerView;
            mAdapter = new DBWorkoutsAdapter(context, DBWorkoutsAdapter.WorkOutViewType.SelWorkoutLevel, new OnWorkoutsBaseListener() {

                @Override
                public void onSelectWorkout(LiftWorkout workout) {
                }

                @Override
                public void onSelectExercise(Exercise exercise) {
                }

                @Override
                public void onSelectGet2Type(int Get2Type) {
                }
            });
            mGridLayoutManager = new GridLayoutManager(context, 2);
            rv.setLayoutManager(mGridLayoutManager);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    return mAdapter.getColumnSize();
                }
            });
            rv.addOnScrollListener(new EndlessRecyclerViewScrollListener(mGridLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                }
            });

            rv.setAdapter(mAdapter);
            rv.addItemDecoration(new LiftDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.drawble_divider)));
        }
    }

    /**
     * Stores the level in the shared manager and sends main command 2 so the host can redraw for
     * the new level.
     */
    private void OnWorkoutLevelSelect(int level) {
        workoutsManager.setCurrentWorkoutLevel(level);
        BroadcastNotification.sendBroadcast(getContext(), "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
        UpdateFragment();

    }

    /**
     * Resets all three buttons to white on grey, then inverts only the selected one to black on
     * white. A level outside 0 to 2 leaves all three grey.
     */
    private void setUILevel() {
        beginnerLevelButton.setTextColor(Color.WHITE);
        beginnerLevelButton.setBackgroundColor(Color.GRAY);
        intermediateLevelButton.setTextColor(Color.WHITE);
        intermediateLevelButton.setBackgroundColor(Color.GRAY);
        advancedLevelButton.setTextColor(Color.WHITE);
        advancedLevelButton.setBackgroundColor(Color.GRAY);

        int level = workoutsManager.getCurrentWorkoutLevel();
        switch (level) {
            case 0:
                beginnerLevelButton.setTextColor(Color.BLACK);
                beginnerLevelButton.setBackgroundColor(Color.WHITE);
                break;
            case 1:
                intermediateLevelButton.setTextColor(Color.BLACK);
                intermediateLevelButton.setBackgroundColor(Color.WHITE);
                break;
            case 2:
                advancedLevelButton.setTextColor(Color.BLACK);
                advancedLevelButton.setBackgroundColor(Color.WHITE);
                break;
        }
    }

    /**
     * Builds the journey dashboard with the title, level icon, week strip, the recommended workout
     * and links to change journeys or pick another workout. It returns before doing anything if
     * the fragment has no context.
     */
    private void onCreateJourneysDB(View view) {
        Context context = getContext();
        if (context == null) return;

        // Must be assigned before getSelJourneyTypeString runs below, because that method casts
        // mAdapter to read the journey type name.
        mAdapter = new DBWorkoutsAdapter(context, DBWorkoutsAdapter.WorkOutViewType.DBJourney, new OnWorkoutsBaseListener() {

            @Override
            public void onSelectWorkout(LiftWorkout workout) {
            }

            @Override
            public void onSelectExercise(Exercise exercise) {
            }

            @Override
            public void onSelectGet2Type(int Get2Type) {
            }
        });
        mViewModel.LoadWorkoutTypes();
        TextView tw = view.findViewById(R.id.title_dbjourney_type);
        if(tw!=null) {
            tw.setAllCaps(true);
            // Produces text such as "GET FIT: BEGINNER". setAllCaps changes only how it is
            // displayed.
            tw.setText(String.format("%s: %s", getSelJourneyTypeString(), getJourneyLevelString()));
        }
        ImageView jIco = view.findViewById(R.id.imageleveltype_right);
        if(jIco!=null) {
            jIco.setImageResource(getJourneyLevelIcon(mLS.getSelectedJourneyType()));
        }
        journeyTimeManager = JourneyTimeManager.Instance();
        /*
         * update time
         */
        journeyTimeManager.setTime(6);

        updateTimeList(view);

        // Both recommended-start views run the same handler.
        View v = view.findViewById(R.id.value_recomended_start2);
        if(v!=null) {
            v.setOnClickListener(tv -> {
                onClickRecomendedWorkout();
            });
        }
        v = view.findViewById(R.id.value_recomended_start);
        if(v!=null) {
            v.setOnClickListener(tv -> {
                onClickRecomendedWorkout();
            });
        }
        TextView tv = view.findViewById(R.id.linkView_up);
        if(tv!=null) {

            tv.setText(String.format("%s / %s >", getSelJourneyTypeString(), getJourneyLevelString()));
            tv.setOnClickListener(tw2 -> {
                if(mViewModel != null) {
                    // Opens the dialog for resetting or switching the journey. It runs only while
                    // the fragment still holds its view model.
                    onChangeJourney(context);
                }
            });
        }
        v = view.findViewById(R.id.buttonView_left);
        if(v!=null) {
            v.setOnClickListener(tv2 -> {
                if(mViewModel != null) {
                    // Each tap recomputes the recommended workout, so a recommendation id of -1
                    // can still switch this fragment to the finish page.
                    mViewModel.selectWorkout(getRecomandedWO(journeyTimeManager));
                }
            });
        }

        tv = view.findViewById(R.id.linkView_right);
        if(tv!=null) {
            tv.setOnClickListener(view1 -> {
                if(mViewModel != null) {
                    mViewModel.onClickSelectDifferentWorkout2();
                }
            });
        }
        // Besides returning the workout, this call stores it in the manager, and
        // onClickRecomendedWorkout reads it from there. It must therefore run before those clicks
        // can work.
        LiftWorkout w = getRecomandedWO(journeyTimeManager);
        tv = view.findViewById(R.id.value_recomended);
        mJourneysViewTxt1 = tv;
        if(mJourneysViewTxt1 != null) {
            // Falls back to a fixed label when there is no recommendation or the workout has no
            // name.
            mJourneysViewTxt1.setText( w!=null && w.getName() != null ? w.getName() : "Recomended Workout N/A");
        }
    }


    /**
     * Caches the week-strip widgets and then draws them. Any id missing from the layout leaves its
     * field null, and the null checks in UpdateTimeUI skip it.
     */
    private void updateTimeList(View view) {
        mTitleWeek = view.findViewById(R.id.title_week);
        mWorkoutCompletedWeekTxt = view.findViewById(R.id.label_week2);
        mWorkoutCompletedAllTxt = view.findViewById(R.id.label_all2);
        mDayImg1 = view.findViewById(R.id.day_img1);
        mDayImg2 = view.findViewById(R.id.day_img2);
        mDayImg3 = view.findViewById(R.id.day_img3);
        mDayImg4 = view.findViewById(R.id.day_img4);
        mDayImg5 = view.findViewById(R.id.day_img5);
        mDayImg6 = view.findViewById(R.id.day_img6);
        mDayImg7 = view.findViewById(R.id.day_img7);

        mDayName1 = view.findViewById(R.id.dayname1);
        mDayName2 = view.findViewById(R.id.dayname2);
        mDayName3 = view.findViewById(R.id.dayname3);
        mDayName4 = view.findViewById(R.id.dayname4);
        mDayName5 = view.findViewById(R.id.dayname5);
        mDayName6 = view.findViewById(R.id.dayname6);
        mDayName7 = view.findViewById(R.id.dayname7);
        mGoalTextWeek = view.findViewById(R.id.title_journey_goal_text);

        UpdateTimeUI();
    }


    /**
     * Draws the week title, the completed counts, the seven day slots and the weekly goal text
     * from the journey time manager.
     */
    private void UpdateTimeUI() {
        Context context = getContext();
        // Initialises the manager the same way onCreateJourneysDB does, so this method also works
        // when called alone.
        if(journeyTimeManager==null) {
            journeyTimeManager = JourneyTimeManager.Instance();
            /*
            * update time
            */
            journeyTimeManager.setTime(6);
        }
        if(context == null) {
            return;
        }
        // The week index picks which week the title, the completion count and the day slots
        // describe.
        int crtDayOfWeek = journeyTimeManager.getCrtWeekIndex();
        if(mTitleWeek != null) {
            mTitleWeek.setText(String.format(context.getString(R.string.title_week_format), journeyTimeManager.getCrtWeek(crtDayOfWeek)));
        }
        int workOutComplete = journeyTimeManager.getJourneysDoneThisWeek2(journeyTimeManager.getCrtWeek(crtDayOfWeek));
        if(mWorkoutCompletedWeekTxt != null) {
            mWorkoutCompletedWeekTxt.setText(String.format(Locale.getDefault(), "%1$d", workOutComplete));
        }
        if(mWorkoutCompletedAllTxt != null) {
            mWorkoutCompletedAllTxt.setText(String.format(Locale.getDefault(),"%1$d", journeyTimeManager.getAllJourneysDone()));
        }
        setImageAndText(context, crtDayOfWeek, mDayName1, mDayImg1, 0);
        setImageAndText(context, crtDayOfWeek, mDayName2, mDayImg2, 1);
        setImageAndText(context, crtDayOfWeek, mDayName3, mDayImg3, 2);
        setImageAndText(context, crtDayOfWeek, mDayName4, mDayImg4, 3);
        setImageAndText(context, crtDayOfWeek, mDayName5, mDayImg5, 4);
        setImageAndText(context, crtDayOfWeek, mDayName6, mDayImg6, 5);
        setImageAndText(context, crtDayOfWeek, mDayName7, mDayImg7, 6);

        if(mGoalTextWeek !=null) {
            // The goal text turns green once three or more workouts are done this week. At 2 it
            // stays as the layout set it, at 3 it switches, and below 3 it is never reset.
            if(workOutComplete >= 3) {
                mGoalTextWeek.setText(R.string.great_week_work);
                mGoalTextWeek.setTextColor(ContextCompat.getColor(context, R.color.bg_green));
            }
        }
    }

    /**
     * Writes the date label for column col of the given week. The label is blue when that column
     * is today's date and black otherwise. The icon shows the checked image when a workout was
     * done that day and the unchecked one when not.
     */
    private void setImageAndText(Context context, int crtDayOfWeek, TextView dn, ImageView di, int col) {
        if(dn!=null) {
            dn.setText(journeyTimeManager.getDateStr(crtDayOfWeek, col));
        }
        boolean b = journeyTimeManager.sameDate(crtDayOfWeek, col);
        int txtColor = b ? ContextCompat.getColor(context,R.color.button_blue) : ContextCompat.getColor(context, R.color.black);
        if(dn !=null) {
            dn.setTextColor(txtColor);
        }
        if(di !=null) {
            if (journeyTimeManager.isWorkoutDoneOn(crtDayOfWeek, col)) {
                di.setImageResource(R.drawable.image_ckon);
            } else {
                di.setImageResource(R.drawable.image_ckoff);
            }
        }
    }

    /**
     * Opens the detail page for the stored recommended workout and does nothing when none is
     * stored. It turns recommended mode on, which AllowBack reads later to return to mode 3.
     */
    public void onClickRecomendedWorkout() {
        LiftWorkout w = workoutsManager.getRecomandedWorkout();
        if(w != null) {
            workoutsManager.setJourneyRecomendedMode(true);
            mViewModel.setDBWorkouts(8);
            mViewModel.setCurrentWorkout(w);
            BroadcastNotification.sendBroadcast(getContext(), "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
            UpdateFragment();
        }
    }

    /**
     * Maps the manager's next recommendation to a workout. An id of 0 or more is looked up and
     * stored as the recommended workout, and an id of -1 switches to the finish page and returns
     * null. Any other negative id, for example -2, returns null and changes nothing.
     */
    private LiftWorkout getRecomandedWO(JourneyTimeManager journeyTimeManager) {
        Workout recomended2=  journeyTimeManager.getNextRecomendedWorkout();
        LiftWorkout workout = null;
        if(recomended2!=null) {
            if( recomended2.id >=0 ) {
                workout = mViewModel.getWorkoutById(recomended2.id);
                workoutsManager.setRecomandedWorkout(workout);
            } else if(recomended2.id==-1) {
                goToFinish();
            }
        }
        return workout;
    }

    /**
     * Repeats the lookup of getRecomandedWO through the singleton and writes the result into the
     * dashboard label. onUpdateContent calls it when the mode is 3.
     */
    private void UpdateJourneysViewUI2() {
        Workout recomended2=  JourneyTimeManager.Instance().getNextRecomendedWorkout();
        LiftWorkout workout = null;
        if(recomended2!=null) {
            if( recomended2.id >=0 ) {
                workout = mViewModel.getWorkoutById(recomended2.id);
                workoutsManager.setRecomandedWorkout(workout);
            } else if(recomended2.id==-1) {
                goToFinish();
            }
        }
        if(mJourneysViewTxt1 != null) {
            mJourneysViewTxt1.setText( workout!=null && workout.getName() != null ? workout.getName() : "Recomended Workout N/A");
        }
    }

    private void onCreateJourneysG2BView(View view) {

        // Reloads the first data set before the grid is built.
        onBindCompleted();

        View recyclerView = view.findViewById(R.id.list);
        if (recyclerView instanceof RecyclerView) {
            Context context = recyclerView.getContext();
            RecyclerView rv = (RecyclerView) recyclerView;
            mAdapter = new DBWorkoutsAdapter(context, DBWorkoutsAdapter.WorkOutViewType.GetJourney, new OnWorkoutsBaseListener() {

                @Override
                public void onSelectWorkout(LiftWorkout workout) {
                }

                @Override
                public void onSelectExercise(Exercise exercise) {
                }

                @Override
                public void onSelectGet2Type(int Get2Type) {
                }
            });
            mGridLayoutManager = new GridLayoutManager(context, 2);
            rv.setLayoutManager(mGridLayoutManager);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    return mAdapter.getColumnSize();
                }
            });
            rv.addOnScrollListener(new EndlessRecyclerViewScrollListener(mGridLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                }
            });

            rv.setAdapter(mAdapter);
            rv.addItemDecoration(new LiftDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.drawble_divider)));
        }

    }

    /**
     * Compares the enum's name with each journey's name id, ignoring case, and returns the first
     * matching display name. It returns "N/A" when no entry matches or the list is empty.
     */
    private String getJourneyTypeName(JourneyGetType type) {
        List<JourneyType> jtype = mLS.getJourneyTypes();
        String ret = "N/A";
        for (JourneyType jt : jtype) {
            if (type.toString().equalsIgnoreCase(jt.journeyTypeNameId)) {
                ret = jt.name;
                break;
            }
        }
        return ret;
    }

    /**
     * Maps each journey type to its description string resource. Any other value keeps n_a.
     */
    private int getJourneyText(JourneyGetType type) {
        int rsid = R.string.n_a;
        switch (type) {
            case GetFit:
                rsid = R.string.journey_fit_text;
                break;
            case GetStrong:
                rsid = R.string.journey_strong_text;
                break;
            case GetLean:
                rsid = R.string.journey_lean_text;
                break;
        }
        return rsid;
    }

    /**
     * Builds the single-journey page with the type's image, the name from storage, the description
     * and a start button. The adapter is created for its GetJourney mode even though no list is
     * attached here.
     */
    private void onCreateJourneysGetView(View view) {
        ImageView tw;
        mAdapter = new DBWorkoutsAdapter(getContext(), DBWorkoutsAdapter.WorkOutViewType.GetJourney, new OnWorkoutsBaseListener() {

            @Override
            public void onSelectWorkout(LiftWorkout workout) {
            }

            @Override
            public void onSelectExercise(Exercise exercise) {
            }

            @Override
            public void onSelectGet2Type(int Get2Type) {
            }
        });
        // The switch below needs this to be non-null, since a switch on a null enum throws.
        JourneyGetType jt = mLS.getSelectedJourneyType();
        tw = view.findViewById(R.id.imageView1);
        if(tw!=null) {
            switch(jt){
                case GetFit:
                    tw.setImageResource(R.mipmap.get_fit_full);
                    break;
                case GetStrong:
                    tw.setImageResource(R.mipmap.get_strong_full);
                    break;
                case GetLean:
                    tw.setImageResource(R.mipmap.get_lean_full);
                    break;
            }
        }
        TextView v = view.findViewById(R.id.title_journeys);
        if(v!=null) {
            v.setText(getJourneyTypeName(jt));
        }
        v = view.findViewById(R.id.text_journeys);
        if(v!=null) {
            v.setText(getJourneyText(jt));
        }
        Button b = view.findViewById(R.id.journey_start_button);
        if(b!=null) {
            b.setOnClickListener(tv -> {
                if(mViewModel != null) {
                    mViewModel.onClickStartJourney();
                }
            });
        }

    }


    /**
     * Builds the page that lists the three journey cards. Each card's label is kept in a field so
     * UpdateJourneysViewUI can rewrite it when content updates in mode 0.
     */
    private void onCreateJourneysView(View view) {
        ImageView tw;
        // Created first because UpdateJourneysViewUI at the end of this method casts mAdapter to
        // read the names.
        mAdapter = new DBWorkoutsAdapter(getContext(), DBWorkoutsAdapter.WorkOutViewType.Journey, new OnWorkoutsBaseListener() {

            @Override
            public void onSelectWorkout(LiftWorkout workout) {
            }

            @Override
            public void onSelectExercise(Exercise exercise) {
            }

            @Override
            public void onSelectGet2Type(int Get2Type) {
            }
        });
        mJourneysViewTxt1 = view.findViewById(R.id.text_type_1);
        tw = view.findViewById(R.id.imageView1);
        if(tw!=null) {
            tw.setImageResource(R.drawable.wo_getfit);
        }
        View linear = view.findViewById(R.id.linear_type_1);
        if(linear!=null) {
            linear.setOnClickListener(v -> {
                if(mViewModel != null) {
                    // The card sends only its fixed journey type, and the view model decides what
                    // follows.
                    mViewModel.onClickJourney(JourneyGetType.GetFit);
                }
            });
        }

        mJourneysViewTxt2 = view.findViewById(R.id.text_type_2);
        tw = view.findViewById(R.id.imageView2);
        if(tw!=null) {
            tw.setImageResource(R.drawable.wo_getstrong);
        }
        linear = view.findViewById(R.id.linear_type_2);
        if(linear!=null) {
            linear.setOnClickListener(v -> {
                if(mViewModel != null) {
                    mViewModel.onClickJourney(JourneyGetType.GetStrong);
                }
            });
        }

        mJourneysViewTxt3 = view.findViewById(R.id.text_type_3);
        tw = view.findViewById(R.id.imageView3);
        if(tw!=null) {
            tw.setImageResource(R.drawable.wo_getlean);
        }
        linear = view.findViewById(R.id.linear_type_3);
        if(linear!=null) {
            linear.setOnClickListener(v -> {
                if(mViewModel != null) {
                    mViewModel.onClickJourney(JourneyGetType.GetLean);
                }
            });
        }

        UpdateJourneysViewUI();
    }

    /**
     * Labels come from the adapter's getJourneyTypeName rather than from the storage lookup in
     * this class. Labels whose views are missing are skipped.
     */
    private void UpdateJourneysViewUI() {
        if(mJourneysViewTxt1 != null) {
            mJourneysViewTxt1.setText(((DBWorkoutsAdapter)mAdapter).getJourneyTypeName(JourneyGetType.GetFit));
        }
        if(mJourneysViewTxt2 != null) {
            mJourneysViewTxt2.setText(((DBWorkoutsAdapter)mAdapter).getJourneyTypeName(JourneyGetType.GetStrong));
        }
        if(mJourneysViewTxt3 != null) {
            mJourneysViewTxt3.setText(((DBWorkoutsAdapter)mAdapter).getJourneyTypeName(JourneyGetType.GetLean));
        }
    }

    /**
     * Builds the detail page for one workout. It starts the detail request, shows the name and
     * counts, wires the begin and cast buttons, prepares remote media and sets up the paged grid.
     */
    private void onCreateThreeView(View view, LiftWorkout workout) {
        // The request runs first, and its callback casts whatever mAdapter holds when it returns.
        // The grid adapter created further down is the one it normally finds.
        onGetWorkoutDetails(workout);
        TextView tView;

        tView = ((TextView) view.findViewById(R.id.label_name));
        if(tView!=null && workout!=null) {
            tView.setText(workout.getName());
        }
        tView = view.findViewById(R.id.label_numbers);
        mProgramNumbers = tView;
        if(mProgramNumbers !=null && workout !=null) {
            // The format resource takes the exercise count and then the session time, in that
            // order.
            mProgramNumbers.setText(String.format(getResources().getString(R.string.program_exercises_count_time),
                    workout.getExercisesCount(), workout.getSessionTime()));
        }
        Button btn = view.findViewById(R.id.begin_workout_button);
        if(btn != null) {
            btn.setOnClickListener(tView2 -> {
                if (mViewModel != null) {
                    // Starts the workout under the adapter's workspace name, which the adapter
                    // holds rather than the workout object.
                    mViewModel.onStartWorkout(((DBWorkoutsAdapter) mAdapter).getWSName());
                }
            });
        }
        mMediaRouteButton = view.findViewById(R.id.media_route_button);
        if (null != mMediaRouteButton) {
            // The cast button is set up with the application context from the WebRTC ContextUtils
            // holder.
            CastButtonFactory.setUpMediaRouteButton(ContextUtils.getApplicationContext(), mMediaRouteButton);
        }
        exercisesRemoteAdapters.setRemoteVideo(9);
        exercisesRemoteAdapters.loadRemoteMedia(0, true);

        View recyclerView = view.findViewById(R.id.list);
        if (recyclerView instanceof RecyclerView) {
            Context context = recyclerView.getContext();
            RecyclerView rv = (RecyclerView) recyclerView;
            mAdapter = new DBWorkoutsAdapter(context, DBWorkoutsAdapter.WorkOutViewType.CrtWorkspace, new OnWorkoutsBaseListener() {

                @Override
                public void onSelectWorkout(LiftWorkout workout) {
                }

                @Override
                public void onSelectExercise(Exercise exercise) {
                }

                @Override
                public void onSelectGet2Type(int Get2Type) {
                }
            });
            mGridLayoutManager = new GridLayoutManager(context, 2);
            rv.setLayoutManager(mGridLayoutManager);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    return mAdapter.getColumnSize();
                }
            });
            rv.addOnScrollListener(new EndlessRecyclerViewScrollListener(mGridLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Unlike the other grids, this one asks the view model for the next page as
                    // the user scrolls.
                    mViewModel.onListWorkouts(page);
                }
            });

            rv.setAdapter(mAdapter);
            rv.addItemDecoration(new LiftDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.drawble_divider)));
        }
    }

    /**
     * Builds the journey finish page with total sessions, calories and time from stored stats,
     * plus a button that offers a new journey. Each stat is skipped when the stats object is null.
     */
    private void onCreateJourneysFinish(View view) {
        TextView tw;
        JourneyStats journeyStats = mLS.getWorkoutState();
        Context context = view.getContext();
        mAdapter = new DBWorkoutsAdapter(context, DBWorkoutsAdapter.WorkOutViewType.Finish, new OnWorkoutsBaseListener() {

            @Override
            public void onSelectWorkout(LiftWorkout workout) {
            }

            @Override
            public void onSelectExercise(Exercise exercise) {
            }

            @Override
            public void onSelectGet2Type(int Get2Type) {
            }
        });
        // Reads the type name through mAdapter, so this relies on the adapter assigned just above.
        tw = view.findViewById(R.id.title_dbjourney_type);
        if(tw!=null) {
            tw.setText(String.format("%s: %s", getSelJourneyTypeString(), getJourneyLevelString()));
        }

        tw = view.findViewById(R.id.wo_copleted);
        if(tw!=null && journeyStats!=null) {
            tw.setText(String.valueOf(journeyStats.totalSessions));
        }

        tw = view.findViewById(R.id.wo_calories_burned);
        if(tw!=null && journeyStats!=null) {
            tw.setText(StringUtils.objectToIntString(journeyStats.totalCalories));
        }

        tw = view.findViewById(R.id.wo_total_time);
        if(tw!=null && journeyStats!=null) {
            // Total seconds are shown as an hours-and-minutes string.
            tw.setText(TimeToString.secondsToHoursMinutesString(journeyStats.getTotalTimeSeconds()));
        }

        Button b = view.findViewById(R.id.journey_start_button);
        if(b!=null) {
            b.setOnClickListener(tv -> {
                promptStartNewJourney();
            });
        }

    }

    /**
     * Refreshes the counts label after details arrive. It writes nothing once onDetach has cleared
     * the view model or when the workout is null.
     */
    private void UpdateWOUI(LiftWorkout w) {
        if(mViewModel != null) {
            if(mProgramNumbers !=null && w !=null) {
                mProgramNumbers.setText(String.format(getResources().getString(R.string.program_exercises_count_time),
                        w.getExercisesCount(), w.getSessionTime()));
            }
        }
    }

    /**
     * The chained assignment puts the same new id in the static and the instance field. The first
     * call yields 0, the next 1, and so on, which makes this instance the only one that answers
     * the broadcast.
     */
    private void setActive() {
        _activeId = activeId = _nextId.getAndIncrement();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered with the attach context and paired with unregister in onDetach, so the
        // receiver lives only while the fragment is attached.
        updateContentWorkout.register(context, BroadcastNotification.getIntentFilter("com.dorrovex.conciergeapp.WORKOUT_CHANGED"));
    }

    @Override
    public void onDetach() {
        try {
            // requireContext throws when no context is available, and that exception, like any
            // from unregister, is ignored so detaching continues.
            updateContentWorkout.unregister(requireContext());
        } catch (Exception e) {
            //ignored
        }
        super.onDetach();
        // Cleared after detaching. Null-guarded helpers then skip their work, while methods that
        // use mViewModel directly would throw.
        mViewModel = null;
    }


    /**
     * Needs an attached fragment because it uses mViewModel without a null check.
     */
    @Override
    public void onBindCompleted() {
        mViewModel.loadFirstData();
    }

    private void showProgressDialog() {
        if(mViewModel != null) {
            mViewModel.showProgressDialog();
        }
    }

    private void hideProgressDialog() {
        if(mViewModel != null) {
            mViewModel.hideProgressDialog();
        } else {
            // Logs instead of hiding when the view model is gone, which happens after onDetach.
            LiftLog.e("hideProgressDialog ");
        }
    }


    /**
     * Always reloads journey progress, whatever firstTime says.
     */
    private void forceLoadInfo() {
        loadJourneyProgressI(true);

    }

    /**
     * Lets loadJourneyProgressI do one unforced load per fragment instance.
     */
    private boolean firstTime = true;

    /**
     * An unforced call loads only the first time, and a forced call always loads. For example,
     * false loads, a second false skips, and true loads again. Either way firstTime becomes false.
     */
    private void loadJourneyProgressI(boolean forced) {
        if(firstTime || forced) {
            mViewModel.loadJourneyProgress(forced);

            firstTime = false;
        }
    }


    /**
     * Tracks paging of client workouts at 100 per page. On page 1 with 100 results and a total of
     * 250, received is 100 and remaining is 150, so the page moves to 2. On page 3 with 50
     * results, received is 250 and the page stays. result must be non-null because it is unboxed.
     */
    public void onGetClientWorkouts(Boolean result, LiftClientWorkouts wolist) {

        if (result) {
            if (wolist != null && wolist.result != null) {
                if ((wolist.result != null) && (wolist.result.size() > 0)) {
                    int received = ((mWorkoutPage - 1) * 100) + wolist.result.size();

                    int remaining = wolist.total - received;
                    if (remaining > 0) {
                        mWorkoutPage++;
                        int dbWorkouts = mLS.getSelectedJourneyLevel();
                    }
                }
            }
            UpdateFragment();
        }
        // Runs whether or not the request succeeded, so the dialog is never left showing after a
        // reply.
        hideProgressDialog();
    }

    @Override
    public void onStart() {
        // The remote adapters start before the base class and stop after it, so their lifetime
        // fits inside the fragment's started state.
        exercisesRemoteAdapters.onStart(getContext());
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        exercisesRemoteAdapters.onStop(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the listener set up in onCreate, so the shared adapter no longer calls into
        // this fragment.
        exercisesRemoteAdapters.removeRemoteListener(this);
    }

    /**
     * A reload is requested only when asked for and while the view model exists. The redraw always
     * runs.
     */
    @Override
    public void onUpdatePageContent(boolean requestData) {
        if (requestData && mViewModel != null) {
            forceLoadInfo();
        }
        onUpdateContent();
    }

    /**
     * Asks the adapter to rebuild its content, updates the counts label and redraws the list. It
     * then refreshes the page-specific labels for mode 0 (journey cards) or mode 3 (recommended
     * workout).
     */
    @Override
    public void onUpdateContent() {
        if(mAdapter != null) {
            ((DBWorkoutsAdapter) mAdapter).setContentInfo();
            if (mProgramNumbers !=null) {
                mProgramNumbers.setText(String.format(getResources().getString(R.string.program_exercises_count_time),
                        ((DBWorkoutsAdapter) mAdapter).getExercisesCount(), ((DBWorkoutsAdapter) mAdapter).getSessionTime()));
            }
            mAdapter.notifyDataSetChanged();
        }
        int type = getDBWorrkoutsType();
        if (type == 0) {
            UpdateJourneysViewUI();
        }
        if (type == 3) {
            UpdateJourneysViewUI2();
        }
    }


    /**
     * Makes sure storage is available and returns the view model's current mode. Callers need an
     * attached fragment, since mViewModel is used without a null check.
     */
    private int getDBWorrkoutsType() {
        if(mLS  == null) {
            mLS = LLStorage.Instance(getContext());
        }
        return mViewModel.getDBWorkouts();
    }

    @Override
    public Integer getRemoteType() {
        return 1;
    }

    /**
     * Moves to the finish page (mode 9) and tells the host to redraw.
     */
    public void goToFinish() {
        mViewModel.setDBWorkouts(9);
        BroadcastNotification.sendBroadcast(getContext(), "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
        UpdateFragment();
    }

    /**
     * Needs mAdapter to be a DBWorkoutsAdapter, which every builder in this class assigns.
     */
    private String getSelJourneyTypeString() {
        return ((DBWorkoutsAdapter)mAdapter).getJourneyTypeName(mLS.getSelectedJourneyType());
    }

    /**
     * Maps the stored level 0, 1 or 2 to its label. Any other value gives an empty label.
     */
    private String getJourneyLevelString() {
        String ret = "";
        switch(mLS.getSelectedJourneyLevel()) {
            case 0:
                ret = getString(R.string.journey_level_beginner);
                break;
            case 1:
                ret = getString(R.string.journey_level_intermediate);
                break;
            case 2:
                ret = getString(R.string.journey_level_advanced);
                break;
        }
        return ret;
    }

    /**
     * Defaults to the GetFit icon, so GetFit and any unlisted type both show it.
     */
    private int getJourneyLevelIcon(JourneyGetType jt) {
        int ret = R.drawable.wo_getfit;
        switch(jt) {
            case GetFit:
                break;

            case GetStrong:
                ret = R.drawable.wo_getstrong;
                break;
            case GetLean:
                ret = R.drawable.wo_getlean;
                break;
        }
        return ret;
    }
    /**
     * Chooses the title from the mode: -1 shows the journey title, 0 the workouts title, 1 none, 2
     * the selected journey type name and 4 the categories title. Every other mode, such as 3, 5, 8
     * or 9, shows the adapter's workspace name when there is a current workout and an adapter.
     * Otherwise it shows the workouts title.
     */
    @Override
    public String getTitleWRes(Resources res) {
        String ret;
        switch(getDBWorrkoutsType()) {
            case -1:
                ret = res.getString(R.string.journey_title);
                break;

            case 0:
                ret = res.getString(R.string.workouts_title);
                break;
            case 1:
                ret = "";
                break;
            case 4:
                ret = res.getString(R.string.workouts_categories);
                break;
            case 2:
                ret = getSelJourneyTypeString();
                break;
            default:
                if(mViewModel.getCurrentWorkout() == null) {
                    ret = res.getString(R.string.workouts_title);
                } else {
                    ret = ((DBWorkoutsAdapter) mAdapter != null ? ((DBWorkoutsAdapter) mAdapter).getWSName() : res.getString(R.string.workouts_title));
                }
                break;
        }
        return ret;
    }

    @Override
    public LiftTabItem.TabItemType getDRMenuTypeIndex() {
        return LiftTabItem.TabItemType.Journey;
    }

    /**
     * Modes 1, 2 and 4 to 8 show a back arrow. Mode 0 and any other value, such as 3 or 9, show
     * the drawer.
     */
    @Override
    public int getDrawerMode() {
        int dbWorkouts = getDBWorrkoutsType();
        switch(dbWorkouts) {
            case 0:
                return LiftConstants.DrawerModeDrawer;

            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return LiftConstants.DrawerModeBack;
        }
        return LiftConstants.DrawerModeDrawer;
    }

    /**
     * Besides answering whether back is handled, this changes the mode. Modes 0 and 3 return false
     * and change nothing, while 7 goes to 6 and 6 goes to 5. Mode 8 goes back to 5 if that was the
     * previous mode and otherwise to 3. Other modes go to 3 when recommended mode is on and the
     * mode is above 3; otherwise they drop by one, so 5 becomes 4 and 1 becomes 0.
     */
    @Override
    public boolean AllowBack() {
        boolean ret = false;
        int cmd = getDBWorrkoutsType();
        switch(cmd) {
            case 0:
                break;
            case 3:
                ret = false;
                break;
            case 6:
            case 7:
                ret = true;
                cmd--;
                mViewModel.setDBWorkouts(cmd);
                // Records where the host should start next time. Steps inside the filter pages
                // point to the dashboard tab.
                mLS.setStartFromMessage(LiftTabItem.TabItemType.MyDashboard);
                break;
            case 8:
                // Tells apart a detail page opened from the filtered list (previous mode 5) from
                // one opened from the journey dashboard.
                if(mViewModel.getDBPrevWorkouts() == 5) {
                    ret = true;
                    mViewModel.setDBWorkouts(mViewModel.getDBPrevWorkouts());
                    mLS.setStartFromMessage(LiftTabItem.TabItemType.MyDashboard);
                } else {
                    mViewModel.setDBWorkouts(3);
                    ret = true;
                    mLS.setStartFromMessage(LiftTabItem.TabItemType.Journey);

                }
                break;

            default:
                if((workoutsManager.isJourneyRecomendedMode()) && (cmd > 3)) {
                    mViewModel.setDBWorkouts(3);
                    ret = true;
                    mLS.setStartFromMessage(LiftTabItem.TabItemType.Journey);
                } else {
                    // workouts list
                    cmd--;
                    mViewModel.setDBWorkouts(cmd);
                    mLS.setStartFromMessage(LiftTabItem.TabItemType.MyDashboard);
                    ret = true;
                }
                break;
        }
        return ret;
    }

    /**
     * Only modes 5 and 8 ask for an options menu.
     */
    @Override
    public boolean HasMenu() {
        boolean ret = false;
        switch(getDBWorrkoutsType()) {
            case 0:
            case 1:
            case 2:
                break;
            case 5:
                ret = true;
                break;
            case 3:
                ret = false;
                break;
            case 8:
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * Mode 5 uses the filter menu, and every other mode uses the journey menu.
     */
    @Override
    public LiftMenuType getMenuType() {
        LiftMenuType menuId = LiftMenuType.WorkoutJourney;
        switch(getDBWorrkoutsType()) {
            case 5:
                menuId = LiftMenuType.WorkoutFilter;
                break;
        }
        return menuId;
    }

    @Override
    public boolean onOptionsItemSelected(int itemId) {
        // Only the filter action is consumed here. Any other item returns false so it can be
        // handled elsewhere.
        if(itemId == R.id.action_wo_filter) {
            showFilter();
            return true;
        }
        return false;
    }


    /**
     * Moves to the filter page (mode 6) and leaves the redraw to the host that receives the
     * broadcast.
     */
    private void showFilter() {
        mViewModel.setDBWorkouts(6);
        BroadcastNotification.sendBroadcast(getContext(), "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
    }

    /**
     * Shows the reset dialog. Confirming stops the journey in progress, returns to the journeys
     * page (mode 0) and reloads the journey data.
     */
    public void onResetJourneyAction() {
        Context context = getContext();
        if(context == null) return;
        View dlgView = View.inflate(context, R.layout.dlg_reset_journey, null);

        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(context);
        dlgAlert.setView(dlgView);
        dlgAlert.setCancelable(true);

        // The null listener is replaced in the show listener below. AlertDialog buttons exist only
        // after the dialog is shown, and a handler attached this way also controls when the dialog
        // closes.
        dlgAlert.setPositiveButton(R.string.button_dlg_reset_j, null);
        dlgAlert.setNegativeButton(R.string.button_dlg_continue_journey,
                (dialog, whichButton) -> dialog.dismiss());
        final AlertDialog dialog = dlgAlert.create();
        dialog.setOnShowListener(dlg -> {

            Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if(btn != null) {
                btn.setTextColor(ContextCompat.getColor(context, R.color.button_red));
                btn.setOnClickListener(vw -> {
                    JourneyProgress  jp= mLS.getProgressJourney();
                    if(jp!= null) {
                        // The stop request runs asynchronously and only hides the progress dialog
                        // when it finishes. The mode change below does not wait for it.
                        mViewModel.stopJourney((result, id) -> hideProgressDialog(), jp.journeyUserId);
                    }
                    dialog.dismiss();
                    mViewModel.setDBWorkouts(0);
                    mViewModel.LoadJourneysData();
                    BroadcastNotification.sendBroadcast(context, "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
                    UpdateFragment();
                });
            }
            btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if(btn!=null) {
                btn.setTextColor(ContextCompat.getColor(context, R.color.black));
            }

        });
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Offers two actions from the custom layout. The first opens the reset dialog and the second
     * opens the level-switch dialog, and each one closes this dialog after opening the next.
     */
    public void onChangeJourney(Context context) {
        View dlgView = View.inflate(context, R.layout.dlg_change_journey, null);

        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(context);
        dlgAlert.setView(dlgView);
        dlgAlert.setCancelable(true);

        dlgAlert.setNegativeButton(R.string.button_dlg_continue_journey,
                (dialog, whichButton) -> dialog.dismiss());
        final AlertDialog dialog = dlgAlert.create();
        dialog.setOnShowListener(dlg -> {
            Button btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if(btn!=null) {
                btn.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        });
        dialog.setCancelable(true);

        Button btn = dlgView.findViewById(R.id.bt_action1);
        if(btn!=null) {
            btn.setOnClickListener(vw -> {
                onResetJourneyAction();
                dialog.dismiss();
            });
        }
        btn = dlgView.findViewById(R.id.bt_action2);
        if(btn!=null) {
            btn.setOnClickListener(vw -> {
                onSwitchJourneyLevelAction(context);
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    /**
     * Offers the two levels other than the current one. With current level 1 the buttons show
     * level 2 and then level 0. With level 2 they show 0 and then 1.
     */
    public void onSwitchJourneyLevelAction(Context context) {
        View dlgView = View.inflate(context, R.layout.dlg_switch_journey_level, null);

        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(context);
        dlgAlert.setView(dlgView);
        dlgAlert.setCancelable(true);

        dlgAlert.setNegativeButton(R.string.button_dlg_continue_journey,
                (dialog, whichButton) -> dialog.dismiss());
        final AlertDialog dialog = dlgAlert.create();
        dialog.setOnShowListener(dlg -> {
            Button btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if(btn!=null) {
                btn.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        });
        dialog.setCancelable(true);

        // Read once when the dialog opens, so the two choices do not change while it is showing.
        int srCurrnetLevel = mLS.getSelectedJourneyLevel();
        int nextLevel = getNextLevel(srCurrnetLevel);
        int nextNextLevel = getNextNextLevel(srCurrnetLevel);

        Button btn = dlgView.findViewById(R.id.bt_action1);
        if(btn!=null) {
            btn.setText(getLevelResourceStr(nextLevel));
            btn.setOnClickListener(vw -> {
                switchTo(nextLevel);
                dialog.dismiss();
            });
        }
        btn = dlgView.findViewById(R.id.bt_action2);
        if(btn!=null) {
            btn.setText(getLevelResourceStr(nextNextLevel));
            btn.setOnClickListener(vw -> {
                switchTo(nextNextLevel);
                dialog.dismiss();
            });
        }
        dialog.show();
    }

    /**
     * Assumes levels 0 to 2. For level 0 this gives 2, for 1 it gives 0 and for 2 it gives 1.
     */
    private int getNextNextLevel(int srCurrnetLevel) {
        return (srCurrnetLevel + 2) % 3;
    }

    /**
     * Assumes levels 0 to 2. For level 0 this gives 1, for 1 it gives 2 and for 2 it gives 0.
     */
    private int getNextLevel(int srCurrnetLevel) {
        return (srCurrnetLevel + 1) % 3;
    }

    /**
     * Looks up the journey id for the chosen level and for the currently stored level. It passes
     * the current level's id first, the chosen level's id second, and the user journey id last. It
     * does nothing without a journey in progress and does not change the stored level itself.
     */
    private void switchTo(int nextLevel) {
        int journeyFromId = mLS.getJourneyIdFromType(nextLevel);
        int journeyToId = mLS.getJourneyIdFromType(mLS.getSelectedJourneyLevel());
        JourneyProgress jp = mLS.getProgressJourney();
        if(jp!=null) {
            mViewModel.updateCurrentJourney(journeyToId, journeyFromId, jp.journeyUserId);
        }
    }

    /**
     * Performs the same stop, reset to mode 0 and reload as the reset dialog, without asking for
     * confirmation.
     */
    public void onStartNewJourney() {
        JourneyProgress jp = mLS.getProgressJourney();
        if(jp!= null) {
            mViewModel.stopJourney((result, id) -> hideProgressDialog(), jp.journeyUserId);
        }
        mViewModel.setDBWorkouts(0);
        mViewModel.LoadJourneysData();
        BroadcastNotification.sendBroadcast(getContext(), "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
        UpdateFragment();
    }

    public void promptStartNewJourney() {

        Context context = getContext();
        if(context == null) return;

        // Uses the framework AlertDialog, unlike the other dialogs here. Its buttons are added
        // after create() with setButton, and their colours are applied once they exist on show.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context).create();
        dialog.setTitle(R.string.start_new_journey);

        dialog.setMessage(getString(R.string.start_new_journey_message));
        dialog.setCancelable(true);

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.bt_start_new_journey), (dialog1, which) -> {
            onStartNewJourney();
            dialog1.dismiss();
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_option), (dialog12, which) -> dialog12.dismiss());
        dialog.setOnShowListener(dlg -> {
            Button btn1 = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if(btn1 != null) {
                btn1.setTextColor(ContextCompat.getColor(context, R.color.bg_button));
            }
            btn1 = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if(btn1!=null) {
                btn1.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        });
        dialog.show();
    }

    /**
     * Finds the stored type's numeric id by the same case-insensitive name match as
     * getJourneyTypeName. It returns 0 when nothing matches.
     */
    private int getSelectedJourneyTypeId() {
        JourneyGetType jt = mLS.getSelectedJourneyType();
        List<JourneyType> jtype = mLS.getJourneyTypes();
        int ret = 0;
        for(JourneyType j: jtype) {
            if(jt.toString().equalsIgnoreCase(j.journeyTypeNameId)) {
                ret = j.journeyTypeId;
                break;
            }
        }
        return ret;
    }

    /**
     * Builds the category grid. It first sends a count query with empty workout and level lists
     * and ignores the reply. Tapping a category selects it in the shared filter adapter and moves
     * to the filtered list (mode 5).
     */
    private void onCreateJourneysCat(View view) {
        GetAutomatedWorkoutsCountForUserQuery getQuery = new GetAutomatedWorkoutsCountForUserQuery();
        getQuery.serWorkouts(new ArrayList<>());
        getQuery.setLevels(new ArrayList<>());
        mViewModel.getAutomatedWorkoutsCountForUser((result, wrks1) -> {

        }, getQuery);

        GridView gridView = view.findViewById(R.id.gridview);
        if(gridView!=null) {
            fAdapter = FilterAdapter.getInstance();
            gridView.setAdapter(fAdapter);
            gridView.setOnItemClickListener((parent, clickedView, position, clickedId) -> {
                mViewModel.setDBWorkouts(5);

                fAdapter.setSelection(position);
                BroadcastNotification.sendBroadcast(view.getContext(),
                        "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
            });
            // The category data arrives asynchronously and is handed to the shared filter adapter,
            // which the grid already displays.
            mViewModel.getWorkoutFilerList((result, info) -> {
                fAdapter.setInfo(info);
            });
        }
    }

    /**
     * Builds the list of workouts for the selected category, which is fetched page by page through
     * onListFilterWorkout. The list is cleared and the filter's scroll position reset before the
     * first fetch, so paging starts over on every build.
     */
    private void onCreateJourneysCatSel(View view) {
        fAdapter = FilterAdapter.getInstance();
        TextView tv = view.findViewById(R.id.title_journeys);
        if(tv!=null) {
            tv.setText(fAdapter.getTitleSection(view.getContext()));
        }
        View recyclerView = view.findViewById(R.id.list);
        if (recyclerView instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) recyclerView;
            Context context = rv.getContext();
            catAdapter = new DBWorkoutsCatSelAdapter(fAdapter, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(layoutManager);
            rv.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    onListFilterWorkout();
                }
            });
            rv.setAdapter(catAdapter);
        }
        // catAdapter is used after the RecyclerView check, so the list view must be found the
        // first time this page is built.
        catAdapter.clearWorkouts();
        fAdapter.resetScroll();
        onListFilterWorkout();
    }

    /**
     * getClientWorkouts returns whether a request was started, and the downloading row is shown
     * only then. When a reply adds no workouts, the filter moves to the next type and fetches
     * again. This repeats until a reply adds workouts, a request is not started, or getQuery
     * returns null.
     */
    private void onListFilterWorkout() {
        ClientWOQuery query = fAdapter.getQuery();
        if ((query != null) && mViewModel.getClientWorkouts(query, (result, clientWO) -> {
            if(result){
                boolean whasWorkout = catAdapter.setWorkouts(clientWO);
                if(!whasWorkout) {
                    fAdapter.incTypePos();
                    onListFilterWorkout();
                }
            }
            // Hidden after every reply, including failed ones, so each shown row is removed again.
            hideDownloadDialog();
        })) {
            showDownloadDialog();
        }
    }

    /**
     * Does nothing before the category list is built.
     */
    private void hideDownloadDialog() {
        if(catAdapter!=null) {
            catAdapter.hideDownloadingRow();
        }
    }

    private void showDownloadDialog() {
        if(catAdapter!=null) {
            catAdapter.showDownloadingRow();
        }
    }

    @Override
    public void onClickItem(LiftWorkout workout) {
        // Opens the workout tapped in the category list.
        startDifferentWorkout(workout);
    }

    /**
     * Opens the detail page (mode 8) for a workout the user picked. Recommended mode is turned
     * off, and AllowBack's default branch reads that flag.
     */
    private void startDifferentWorkout(LiftWorkout workout) {
        workoutsManager.setJourneyRecomendedMode(false);
        mViewModel.setDBWorkouts(8);
        mViewModel.setCurrentWorkout(workout);
        BroadcastNotification.sendBroadcast(getContext(), "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
        UpdateFragment();
    }

    /**
     * Builds the filter editor. The apply button shows how many filter items changed and is
     * relabelled by the list's change callback. Applying commits the edits and sends main command
     * 1 instead of 2.
     */
    private void onCreateJourneysFilter(View view) {
        fAdapter = FilterAdapter.getInstance();
        TextView tv = view.findViewById(R.id.title_journeys);
        if(tv!=null) {
            tv.setText(fAdapter.getTitleSection(view.getContext()));
        }

        Button b = view.findViewById(R.id.bt_apply);
        if(b!=null) {
            b.setText(String.format(getString(R.string.applyfilter), fAdapter.getFilterItemChangedCount()));
            b.setOnClickListener(vw -> {
                fAdapter.applyEdited();
                BroadcastNotification.sendBroadcast(getContext(), "com.dorrovex.conciergeapp.MAIN_COMMAND", 1);
            });
        }

        View recyclerView = view.findViewById(R.id.list);
        if (recyclerView instanceof RecyclerView) {
            Context context = recyclerView.getContext();
            RecyclerView rv = (RecyclerView) recyclerView;
            rv.setAdapter(new DBWorkoutsFilterAdapter(context, mLS, fAdapter, () -> {
                if(b!=null) {
                    b.setText(String.format(getString(R.string.applyfilter), fAdapter.getFilterItemChangedCount()));
                }
            }));
        }
    }

    /**
     * Uses the filter adapter set by an earlier filter or category page. It also marks that
     * equipment is being edited before showing the equipment list.
     */
    private void onCreateJourneysFilterEquipament(View view) {
        View recyclerView = view.findViewById(R.id.list);
        if (recyclerView instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) recyclerView;
            fAdapter.setEquipamentEdit(true);
            rv.setAdapter(FilterEquipmentAdapter.getInstance(fAdapter.getWorkoutEquipments()));
        }
    }

    /**
     * Fetches the workout's details asynchronously. On success it stores them in the view model
     * and copies the program's exercise count into the workout. The second setExercises replaces
     * the program's list with the view model's full list. UpdateWOUI runs whether or not the
     * request succeeded.
     */
    public void onGetWorkoutDetails(LiftWorkout workout) {
        if (workout != null) {
            try {
                mViewModel.getWorkoutDetail((result, workoutDetails) -> {
                    if (result && workoutDetails != null) {
                        mViewModel.setWorkoutDetail(workoutDetails);
                        LiftProgram liftProgram = workoutDetails.getProgram();
                        if(liftProgram!=null) {
                            workout.setExerciseCount(liftProgram.getExerciseCount());
                            workout.setExercises(liftProgram.getExercises());
                            workout.setExercises(mViewModel.getAllExList());
                            // The workout is marked completed and passed to the adapter only when
                            // the reply contains a program.
                            workout.setCompleted(true);
                            ((DBWorkoutsAdapter) mAdapter).setWorkoutDetailsInfo(workout);
                        }
                    }
                    UpdateWOUI(workout);
                }, workout.getId());
            } catch (Exception e) {
                // ignore
            }
        }

    }

    private void UpdateFragment() {
    }


    /**
     * Maps a level from 0 to 2 to its button label resource. Any other value gives n_a.
     */
    private int getLevelResourceStr(int nLevel) {
        int rsId = R.string.n_a;
        switch (nLevel) {
            case 0:
                rsId = R.string.beginner_level;
                break;

            case 1:
                rsId = R.string.intermediate_level;
                break;

            case 2:
                rsId = R.string.advanced_level;
                break;
        }
        return rsId;
    }

    private String getTitleSection() {
        return "";
    }

    /**
     * Cast connection events from the remote adapters are accepted without any action in this
     * fragment.
     */
    @Override
    public void onApplicationConnected(CastSession castSession) {
    }

    @Override
    public void onApplicationDisconnected(CastSession castSession) {
    }

    @Override
    public void onCastStatusChange(int status) {
        // ignored
    }


    /**
     * Callback contract for progress, selection and journey actions. This fragment calls
     * view-model methods with several of the same names, such as onClickJourney,
     * onClickStartJourney, selectWorkout and onClickSelectDifferentWorkout2.
     */
    public interface OnWorkoutsListener {
        void showProgressDialog();
        void hideProgressDialog();
        void onLoadComplet();
        void onSelectWorkout(LiftWorkout item);
        void onSelectExercise(Exercise item);
        void onSelectGet2Type(int gettype);
        void onStartWorkout(String excatName);
        void onClickJourney(JourneyGetType journeyGetType);
        void onClickStartJourney();
        void selectWorkout(LiftWorkout recomded);
        void onClickSelectDifferentWorkout();
        void onClickSelectDifferentWorkout2();
    }


}
