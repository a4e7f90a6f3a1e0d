/*
 * Shows the screen for a journey in progress. It fills a title with the journey type and level, a
 * seven-day strip for the current week, completed-workout counts and the name of the recommended
 * next workout. Data comes from WorkoutsStartedViewModel and the shared JourneyTimeManager. Taps
 * either go to the view model, which posts a uiState code that the fragment turns into navigation,
 * or open AlertDialogs to change, reset or switch the journey level. onViewCreated must run first,
 * because it creates the adapter and sets up the time manager that the title and week strip read
 * from.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.Workout;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;
import com.dorrovex.conciergeapp.utils.BroadcastNotification;

import java.util.Locale;

public class WorkoutsStartedFragment extends Fragment {

    /**
     * Scoped to this fragment, so every ViewModelProvider(this) lookup in this class returns the
     * same instance.
     */
    private WorkoutsStartedViewModel mViewModel;
    /**
     * Built in onViewCreated only when a context is present; this class uses it only to turn the
     * selected journey type into a display name.
     */
    private DBWorkoutsAdapter mAdapter;
    /**
     * Shared singleton that supplies the week index, per-day dates and completion flags, and the
     * next recommended workout.
     */
    private JourneyTimeManager journeyTimeManager;

    private TextView mTitleWeek;
    private TextView mWorkoutCompletedWeekTxt;
    private TextView mWorkoutCompletedAllTxt;
    /**
     * The seven day icons and names below map to slot indexes 0 to 6 of the current week in
     * UpdateTimeUI.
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
    private TextView mGoalTextWeek;
    private TextView mJourneysViewTxt1;
    private TextView mJourneysViewTxt2;
    private TextView mJourneysViewTxt3;

    public static WorkoutsStartedFragment newInstance() {
        return new WorkoutsStartedFragment();
    }

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.workouts_started_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The shared manager's time is set to 6 before any week data is read; the same pair of
        // calls appears again further down and in UpdateTimeUI.
        journeyTimeManager = JourneyTimeManager.Instance();
        journeyTimeManager.setTime(6);

        mViewModel = new ViewModelProvider(this).get(WorkoutsStartedViewModel.class);
        // The observer is tied to the view lifecycle, so it is dropped with the view and not
        // stacked again when the view is recreated. Only 2, 4 and 8 are acted on; they match the
        // values the view model emits for "add other activity", "select different workout" and
        // "recommended workout".
        mViewModel.uiState.observe(getViewLifecycleOwner(), state -> {
            switch (state) {
                default: break;
                case 2: Navigation.findNavController(view).navigate(R.id.navigation_add_other_activity); break;
                case 4: Navigation.findNavController(view).navigate(R.id.navigation_wo_type_fragment); break;
                case 8: Navigation.findNavController(view).navigate(R.id.navigation_wo_begin_fragment); break;
            }
        });

        Context ctx = getContext();
        if (ctx != null) {
            // All three listener callbacks are empty, so taps inside the adapter trigger nothing
            // here.
            mAdapter = new DBWorkoutsAdapter(ctx, DBWorkoutsAdapter.WorkOutViewType.DBJourney, new OnWorkoutsBaseListener() {
                @Override public void onSelectWorkout(LiftWorkout workout) {}
                @Override public void onSelectGet2Type(int position) {}
                @Override public void onSelectExercise(Exercise exercise) {}
            });

            // Starts the workout-type request; on success the view model writes the types into
            // storage.
            mViewModel.LoadWorkoutTypes();

            TextView tvTitle = view.findViewById(R.id.title_dbjourney_type);
            if (tvTitle != null) {
                // Produces "type: level", for example the type name followed by the intermediate
                // string when the level is 1; setAllCaps changes only how it is displayed.
                String title = String.format("%s: %s", getSelJourneyTypeString(), getJourneyLevelString());
                tvTitle.setAllCaps(true);
                tvTitle.setText(title);
            }

            ImageView img = view.findViewById(R.id.imageleveltype_right);
            if (img != null) {
                JourneyGetType getType = mViewModel.getSelectedJourneyType();
                img.setImageResource(getJourneyLevelIcon(getType));
            }

            journeyTimeManager = JourneyTimeManager.Instance();
            journeyTimeManager.setTime(6);

            // Binds the week-strip views and fills them from the time manager.
            updateTimeList(view);

            // Both recommended areas run the same handler, which acts only when a recommended
            // workout is stored.
            View valRecomended2 = view.findViewById(R.id.value_recomended_start2);
            if (valRecomended2 != null) {
                valRecomended2.setOnClickListener(v -> {
                    onClickRecomendedWorkout();
                });
            }

            View valRecomended = view.findViewById(R.id.value_recomended_start);
            if (valRecomended != null) {
                valRecomended.setOnClickListener(v -> {
                    onClickRecomendedWorkout();
                });
            }


            TextView upview = view.findViewById(R.id.linkView_up);
            if(upview!=null) {
                // Uses the same two strings as the title, separated by a slash and followed by an
                // arrow; a tap opens the change-journey dialog.
                upview.setText(String.format("%s / %s >", getSelJourneyTypeString(), getJourneyLevelString()));
                upview.setOnClickListener(noView -> {
                    onChangeJourney(ctx);
                });
            }

            Button leftButton = view.findViewById(R.id.buttonView_left);
            if(leftButton!=null) {
                leftButton.setOnClickListener(v -> {
                    // The recommendation is recomputed at click time. If the journey has ended,
                    // this call takes the finish path and returns null, and the dialog then shows
                    // the N/A text.
                    LiftWorkout wo = getRecomandedWO(journeyTimeManager);
                    selectWorkout(view, wo);
                });
            }

            TextView rightView = view.findViewById(R.id.linkView_right);
            if(rightView!=null) {
                rightView.setOnClickListener(v -> {
                            if(mViewModel != null) {
                                // Leads to uiState 2, which opens the add-other-activity screen.
                                mViewModel.onClickSelectDifferentWorkout2();
                            }
                        }
                );
            }

            LiftWorkout wo = getRecomandedWO(journeyTimeManager); //this check if we finish the journey as well and go to finish screen.
            mJourneysViewTxt1 = view.findViewById(R.id.value_recomended);

            // Falls back to fixed text when there is no workout or the workout has no name.
            if(mJourneysViewTxt1 != null)
                mJourneysViewTxt1.setText(wo != null && wo.getName() != null ? wo.getName() : "Recomended Workout N/A");

        }
    }
    private void onClickRecomendedWorkout() {
        mViewModel.onClickRecomendedWorkout();
    }

    /**
     * Needs mAdapter, which is set only in onViewCreated when a context exists.
     */
    private String getSelJourneyTypeString() {
        return mAdapter.getJourneyTypeName(mViewModel.getSelectedJourneyType());
    }

    /**
     * Levels 0 to 2 map to beginner, intermediate and advanced. Any other value gives an empty
     * string, so the title would end in ": ".
     */
    private String getJourneyLevelString() {
        int level = mViewModel.getSelectedJourneyLevel();

        String str = "";
        switch (level){
            case 2 : str = getString(R.string.journey_level_advanced); break;
            case 1 : str = getString(R.string.journey_level_intermediate); break;
            case 0 : str = getString(R.string.journey_level_beginner); break;
        }

        return str;
    }

    /**
     * GetStrong and GetLean have their own icons; every other type falls back to the get-fit icon.
     */
    private int getJourneyLevelIcon(JourneyGetType get) {
        switch (get) {
            default: return R.drawable.wo_getfit;
            case GetStrong: return R.drawable.wo_getstrong;
            case GetLean: return R.drawable.wo_getlean;
        }
    }


    /**
     * Fetches the same fragment-scoped instance that onViewCreated already holds, so the reference
     * does not change.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(WorkoutsStartedViewModel.class);
    }

    /**
     * Expects the fragment's inflated view. Any id that is not found leaves its field null, and
     * the update skips that field.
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
     * Offers two actions: reset opens the reset confirmation and change level opens the switch
     * dialog. Each action dismisses this dialog first; the negative button only closes it.
     */
    public void onChangeJourney(Context ctx){

        View view = View.inflate(ctx, R.layout.dlg_change_journey, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        builder.setView(view);
        builder.setCancelable(true);
        builder.setNegativeButton(R.string.button_dlg_continue_journey,(dialog, id) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialogInterface -> {
            // AlertDialog buttons exist only once the dialog is shown, which is why the colour is
            // set in the show listener.
            Button b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if(b != null){
                b.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            }
        });

        alertDialog.setCancelable(true);

        Button reset = view.findViewById(R.id.bt_action1);
        if(reset!=null) {
            reset.setOnClickListener(v -> {
                onResetJourneyAction();
                alertDialog.dismiss();
            });
        }

        Button changeLevel =  view.findViewById(R.id.bt_action2);
        if(changeLevel!=null) {
            changeLevel.setOnClickListener(v -> {
                onSwitchJourneyLevelAction(ctx);
                alertDialog.dismiss();
            });
        }

        alertDialog.show();

    }

    public void onSwitchJourneyLevelAction(Context ctx){

        View view = View.inflate(ctx, R.layout.dlg_switch_journey_level, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        builder.setView(view);
        builder.setCancelable(true);
        builder.setNegativeButton(R.string.button_dlg_continue_journey,(dialog, id) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();

        alertDialog.setOnShowListener(dialogInterface -> {
            Button b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if(b != null) {
                b.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            }
        });

        alertDialog.setCancelable(true);

        // The two buttons offer the two other levels. For example, level 0 gives 1 and 2, and
        // level 2 gives 0 and 1.
        int selLevel = mViewModel.getSelectedJourneyLevel();
        int nextLevel = getNextLevel(selLevel);
        int nextNextLevel = getNextNextLevel(selLevel);


        Button nextBut = view.findViewById(R.id.bt_action1);
        if(nextBut != null) {

            int nextStr = getLevelResourceStr(nextLevel);
            nextBut.setText(nextStr);

            nextBut.setOnClickListener(v -> {

                // The level is captured when the dialog opens, not when the button is clicked.
                mViewModel.switchTo(nextLevel);
                alertDialog.dismiss();

            });

        }

        Button nextNextBut =  view.findViewById(R.id.bt_action2);
        if(nextNextBut != null) {

            int nextNextStr = getLevelResourceStr(nextNextLevel);
            nextNextBut.setText(nextNextStr);

            nextNextBut.setOnClickListener(v -> {

                mViewModel.switchTo(nextNextLevel);
                alertDialog.dismiss();

            });

        }


        alertDialog.show();

    }

    /**
     * Wraps within 0 to 2; for example, lv 1 gives 0. Together with getNextLevel it covers both
     * levels other than lv.
     */
    private int getNextNextLevel(int lv) {
        return (lv + 2) % 3;
    }

    private int getNextLevel(int lv) {
        return (lv + 1) % 3;
    }

    /**
     * When the manager's workout id is 0 or more, the matching LiftWorkout is looked up, stored as
     * the recommendation and returned. An id of -1 starts the finish path and returns null. A null
     * workout or any other negative id returns null with no side effect.
     */
    private LiftWorkout getRecomandedWO(JourneyTimeManager journeyTimeManager) {

        Workout wo = journeyTimeManager.getNextRecomendedWorkout();
        if(wo!=null){
            if(wo.id>=0){
                LiftWorkout lwo = mViewModel.getWorkoutById(wo.id);
                mViewModel.setRecomandedWorkout(lwo);
                return lwo;
            }else if(wo.id == -1) //finish
            {
                goToFinish();

            }
        }

        return null;
    }

    /**
     * Sets the workouts state to 9 and sends command 2 on the main-command broadcast action.
     */
    public void goToFinish(){

        mViewModel.setDBWorkouts(9);
        Context ctx = getContext();
        BroadcastNotification.sendBroadcast(ctx, "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
        UpdateFragment();
    }

    /**
     * Choosing the recommended row asks the view model to open the recommended workout; choosing a
     * different workout posts uiState 4. Both choices close the dialog.
     */
    public void selectWorkout(View view, LiftWorkout reco){

        View v = LayoutInflater.from(view.getContext()).inflate(R.layout.dlg_select_workout, null);
        AlertDialog.Builder dlg = new AlertDialog.Builder(view.getContext());
        dlg.setView(v);
        dlg.setCancelable(true);
        dlg.setNegativeButton(R.string.cancel_button_invite, (dialog, id) -> dialog.dismiss());

        AlertDialog alertDialog = dlg.create();
        alertDialog.setOnShowListener(dialogInterface -> {
            Button b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if(b != null) {
                // Uses the hosting activity as the colour context, not the passed view's context.
                b.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        });

        TextView recoValueText = v.findViewById(R.id.bt_next_reco_value);
        if(recoValueText != null) {
            recoValueText.setText(reco != null && reco.getName()!=null ? reco.getName() : "Recomended Workout N/A");
        }

        LinearLayout recoSel = v.findViewById(R.id.bt_next_recomended);
        if(recoSel!=null) {
            recoSel.setOnClickListener(dv -> {
                onClickRecomendedWorkout();
                alertDialog.dismiss();
            });
        }

        TextView diffText = v.findViewById(R.id.bt_select_diff_wo);
        if(diffText != null) {
            diffText.setOnClickListener(dv -> {
                mViewModel.onClickSelectDifferentWorkout();
                alertDialog.dismiss();
            });
        }

        alertDialog.show();

    }


    /**
     * Creates the time manager if it is missing, so this method does not depend on onViewCreated
     * having set it.
     */
    private void UpdateTimeUI() {

        Context ctx = getContext();

        if( journeyTimeManager == null ){
            journeyTimeManager = JourneyTimeManager.Instance();
            journeyTimeManager.setTime(6);
        }

        if(ctx != null) {

            int crtweek = journeyTimeManager.getCrtWeekIndex();

            if (mTitleWeek != null) {
                String wk = String.format(ctx.getString(R.string.title_week_format), journeyTimeManager.getCrtWeek(crtweek));
                mTitleWeek.setText(wk);
            }

            // Counts the workouts done in the current week; the same count drives the goal text
            // below.
            int dw = journeyTimeManager.getJourneysDoneThisWeek2(journeyTimeManager.getCrtWeek(crtweek));

            if (mWorkoutCompletedWeekTxt != null)
                mWorkoutCompletedWeekTxt.setText(String.format(Locale.getDefault(), "%1$d", dw));

            if (mWorkoutCompletedAllTxt != null)
                mWorkoutCompletedAllTxt.setText(String.format(Locale.getDefault(), "%1$d", journeyTimeManager.getAllJourneysDone()));


            setImageAndText(ctx, crtweek, mDayName1, mDayImg1, 0);
            setImageAndText(ctx, crtweek, mDayName2, mDayImg2, 1);
            setImageAndText(ctx, crtweek, mDayName3, mDayImg3, 2);
            setImageAndText(ctx, crtweek, mDayName4, mDayImg4, 3);
            setImageAndText(ctx, crtweek, mDayName5, mDayImg5, 4);
            setImageAndText(ctx, crtweek, mDayName6, mDayImg6, 5);
            setImageAndText(ctx, crtweek, mDayName7, mDayImg7, 6);

            if (mGoalTextWeek != null) {
                // A count of 3 or more, for example 3, shows the great-week text in green. Lower
                // counts leave the text as the layout sets it.
                if (dw >= 3) {
                    mGoalTextWeek.setText(R.string.great_week_work);
                    mGoalTextWeek.setTextColor(ContextCompat.getColor(ctx, R.color.bg_green));
                }
            }
        }
    }

    /**
     * Index i is the day slot, 0 to 6, within week crtweek. The name turns blue when sameDate
     * reports a match and black otherwise, and the icon shows checked when a workout is recorded
     * on that slot.
     */
    private void setImageAndText(Context ctx, int crtweek, TextView nameView, ImageView imageView, int i){

        if(nameView!=null)
            nameView.setText(journeyTimeManager.getDateStr(crtweek, i));

        boolean inDay = journeyTimeManager.sameDate(crtweek, i);

        int color = inDay ? ContextCompat.getColor(ctx, R.color.button_blue) : ContextCompat.getColor(ctx,R.color.black);
        if(nameView != null)
            nameView.setTextColor(color);

        if(imageView != null) {
            if (journeyTimeManager.isWorkoutDoneOn(crtweek, i)) {
                imageView.setImageResource(R.drawable.image_ckon);
            } else {
                imageView.setImageResource(R.drawable.image_ckoff);
            }
        }


    }

    /**
     * Does nothing without a context.
     */
    public void onResetJourneyAction() {

        Context ctx = getContext();
        if(ctx == null) return;

        View view = View.inflate(ctx, R.layout.dlg_reset_journey, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        builder.setView(view);
        builder.setCancelable(true);
        // The positive button has a null listener here and gets its real one in the show listener,
        // so a tap does not auto-dismiss the dialog and the handler closes it itself.
        builder.setPositiveButton(R.string.button_dlg_reset_j,null);
        builder.setNegativeButton(R.string.button_dlg_continue_journey,(dialog, id) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialogInterface -> {
            Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if(b!=null) {
                b.setTextColor(ContextCompat.getColor(ctx, R.color.button_red));
                b.setOnClickListener(v -> {

                    JourneyProgress crtjourneyProgress = mViewModel.getProgressJourney();
                    if(crtjourneyProgress != null){
                        // The stop request is sent only when a progress record exists. Its
                        // callback only hides progress, so the steps below run without waiting for
                        // it.
                        mViewModel.stopJourney((success, ret) -> hideProgressDialog(), crtjourneyProgress.journeyUserId);
                    }

                    alertDialog.dismiss();

                    // Runs whether or not a stop was sent: it resets the workouts state to 0,
                    // reloads journey data and broadcasts main command 2.
                    mViewModel.setDBWorkouts(0);
                    mViewModel.LoadJourneysData();
                    BroadcastNotification.sendBroadcast(ctx, "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);

                    UpdateFragment();

                });
            }
            b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if(b != null){
                b.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            }
        });

        alertDialog.setCancelable(true);
        alertDialog.show();

    }

    /**
     * Levels 0 to 2 map to their labels; any other value gives the n_a string.
     */
    private int getLevelResourceStr(int i) {

        int str = R.string.n_a;
        switch (i){
            case 0 : str = R.string.beginner_level; break;
            case 1 : str = R.string.intermediate_level; break;
            case 2 : str = R.string.advanced_level; break;
        }
        return str;

    }

    private void UpdateFragment (){

    }

    private void hideProgressDialog(){

    }

}
