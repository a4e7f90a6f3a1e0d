/*
 * Adapts the shared wellness list to the "my wellness" screen. It fills the item list with a
 * challenge card, inflates the screen's own row layouts, and routes clicks to MyWellnessViewModel.
 * The list is built by updateUI_I, which works as a two-step state machine on mStateView: first a
 * loading placeholder, then the main content. The row view holders read their data from the view
 * model on every bind rather than from the item at their position. The journey holder chains
 * dialogs: change journey leads to either reset or switch level, and each dialog dismisses itself
 * after starting the next step.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.LiftAppointmentNameType;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.ui.workouts.WorkoutsManager;

import java.util.List;

public class MyWellnessAdapter extends WellnessAdapter {

    /**
     * Action codes passed to the view model through setAction or wellnessAction; within this
     * adapter only ACTION_WORKOUT, ACTION_OTHER and ACTION_BEGIN are sent.
     */
    public static final int ACTION_WORKOUT = 1;
    public static final int ACTION_OTHER = 2;
    public static final int START_WORKOUT = 3;

    public static final int ACTION_FEED = 4;
    public static final int ACTION_CHAT = 5;
    public static final int ACTION_SHOWALL = 6;
    public static final int BEGIN_WORKOUT = 7;
    public static final int ACTION_BEGIN = 8;

    /**
     * Single source of data and sink for actions: every holder below reads its values from it, and
     * status and action changes are pushed into it.
     */
    public final MyWellnessViewModel myWellnessViewModel;

    /**
     * Builds the first list contents right away, so the state that mStateView holds on entry
     * decides whether a loading placeholder or the main content appears first.
     */
    public MyWellnessAdapter(MyWellnessViewModel myWellnessViewModel, List<UiItem> items) {

        super(items);
        this.myWellnessViewModel = myWellnessViewModel;
        updateUI_I();
    }


    /**
     * Unlike the other constructor, this one leaves the items untouched until updateUI_I is called
     * explicitly; the argument order is what tells the two apart.
     */
    public MyWellnessAdapter(List<UiItem> items, MyWellnessViewModel profileViewModel) {
        super(items);
        this.myWellnessViewModel = profileViewModel;
    }

    @Override
    protected void updateStatus(int status) {
        // Forwards base-class status changes to the view model, so observers of its status see
        // them instead of the adapter handling them itself.
        myWellnessViewModel.status.setValue(status);
    }

    @Override
    public void updateUI_I() {

        // Each call moves one step: Loading shows a placeholder and switches to Main, so the next
        // call builds the real content; with Main, every call rebuilds from scratch.
        switch (mStateView) {
            case Loading:
                clearUIItems();
                // Index 0 puts the placeholder ahead of anything the base class may add after
                // clearing.
                mItems.add(0, new UiInfoChallengeItem(10100, ChallengeTableSectionEnum.Loading));
                mStateView = ChallengeTableSectionEnum.Main;
                break;
            case Main:
                // Both the stack view and the items are cleared first, so repeated calls replace
                // the challenge card instead of stacking duplicates.
                clearStackView();
                clearUIItems();

                if (mChallengeCommon.hasCorporateChallenge()) {
                    LiftChallengeInfo challenge = mChallengeCommon.getFirstCorporateChallenge();

                    // With a corporate challenge, leaderboards are fetched only when a challenge
                    // is current, and team boards only when it is also a team challenge; otherwise
                    // null boards are passed and the card is built without them.
                    if (challenge != null) {
                        LiftGetLeaderboardForChallenge challengeLeaderboardWeekly1 = null;
                        LiftGetLeaderboardForChallenge challengeLeaderboardGlobal1 = null;
                        LiftGetLeaderboardForChallenge challengeLeaderboardWeeklyTeam = null;
                        LiftGetLeaderboardForChallenge challengeLeaderboardGlobalTeam = null;
                        if (mChallengeCommon.hasCurrentChallenge()) {
                            challengeLeaderboardWeekly1 = mChallengeCommon.getLeaderboardIndividualWeekly();
                            challengeLeaderboardGlobal1 = mChallengeCommon.getLeaderboardIndividualGlobal();

                            if (mChallengeCommon.hasTeamChallenge()) {
                                challengeLeaderboardWeeklyTeam = mChallengeCommon.getLeaderboardTeamWeekly();
                                challengeLeaderboardGlobalTeam = mChallengeCommon.getLeaderboardTeamGlobal();
                            }
                        }
                        mItems.add(0, new UiInfoChallengeItem(challenge, 1011, ChallengeTableSectionEnum.BellMain, challengeLeaderboardWeekly1, challengeLeaderboardGlobal1, challengeLeaderboardWeeklyTeam, challengeLeaderboardGlobalTeam));
                    } else {
                        //no active challenge
                        LiftChallengeInfo availableChallenge = mChallengeCommon.getFirstCorporateAvailableChallenge();
                        // When there is neither a corporate challenge object nor an available one,
                        // no challenge card is added and the list stays as cleared.
                        if (availableChallenge != null) {
                            mItems.add(0, new UiInfoChallengeItem(availableChallenge, 1012, ChallengeTableSectionEnum.BellMain));
                        }
                    }
                } else {

                    if (mChallengeCommon.hasPastChallenge()) {
                        LiftChallengeInfo pastCorporateChallenge = mChallengeCommon.getFirstCorporatePastChallenge();

                        // A past challenge is shown only after isExpiredDelay reports true, and
                        // then with all four leaderboards requested unconditionally, unlike the
                        // current-challenge branch.
                        if (pastCorporateChallenge != null && pastCorporateChallenge.isExpiredDelay()) {
                            LiftGetLeaderboardForChallenge challengeLeaderboardWeekly1 = mChallengeCommon.getLeaderboardIndividualWeekly();
                            LiftGetLeaderboardForChallenge challengeLeaderboardGlobal1 = mChallengeCommon.getLeaderboardIndividualGlobal();
                            LiftGetLeaderboardForChallenge challengeLeaderboardWeeklyTeam = mChallengeCommon.getLeaderboardTeamWeekly();
                            LiftGetLeaderboardForChallenge challengeLeaderboardGlobalTeam = mChallengeCommon.getLeaderboardTeamGlobal();

                            mItems.add(0, new UiInfoChallengeItem(pastCorporateChallenge, 1011, ChallengeTableSectionEnum.BellMain, challengeLeaderboardWeekly1, challengeLeaderboardGlobal1, challengeLeaderboardWeeklyTeam, challengeLeaderboardGlobalTeam));
                        }
                    }
                }
                break;
        }//switch
    }

    /**
     * The base-class navigation and title hooks are overridden with empty bodies, so calls from
     * the base class have no effect on this screen.
     */
    @Override
    public void goViewChalendgeDetails(@NonNull ChallengeViewDetailMode mode) {
    }

    @Override
    protected void goChallengeDetails(int action) {
    }

    @Override
    public void updateTitle() {
    }

    /**
     * The status argument is ignored; every row is rebound, and since the holders pull fresh
     * values from the view model, this refreshes all displayed numbers.
     */
    public void updateUINow(Integer status) {
        notifyDataSetChanged();
    }

    @Override
    protected void hideKeyboard() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only view types 0, 5, 7 and 8 get this screen's own layouts; any other type falls
        // through to the base adapter, which must know how to build it.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_profile_section_item, parent, false);
                return new SectionViewHolder(view);

            case 8:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_wellness_fr_item_join_challenge, parent, false);
                return new JoinChallengeViewHolder(view);

            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_wellness_fragment_item2, parent, false);
                return new CurrentJoourneyViewHolder(view);

            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_wellness_fr_item_rec_wo, parent, false);
                return new RecommendedWorkoutViewHolder(view);

            default:
                return super.onCreateViewHolder(parent, viewType);
        }

    }

    /**
     * Row showing the view model's recommended workout; the whole row is clickable.
     */
    public class RecommendedWorkoutViewHolder extends ViewCommon {

        TextView valueRecoView;
        TextView typeRecomended;

        public RecommendedWorkoutViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(view -> {
                MyWellnessAdapter.this.myWellnessViewModel.onClickRecomendedWorkout();
            });

            valueRecoView = itemView.findViewById(R.id.value_recomended);
            typeRecomended = itemView.findViewById(R.id.type_recomended);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position is not used: the data always comes from the view model, so every row of
            // this type shows the same workout.
            LiftWorkout recomanded = myWellnessViewModel.getRecomandedWO();

            if (typeRecomended != null) {

                LiftAppointmentNameType workout = null;
                // The type label needs both a recommended workout and a matching name/type entry
                // for its type id; if either is missing, the n_a string is shown.
                if (recomanded != null) {
                    workout = myWellnessViewModel.getWorkoutsNameTypes(recomanded.getWorkoutTypeId());
                }
                if (workout != null) {
                    typeRecomended.setText(workout.getType());
                } else {
                    typeRecomended.setText(R.string.n_a);
                }
            }
            if (valueRecoView != null) {
                if (recomanded != null && recomanded.getName() != null) {
                    valueRecoView.setText(recomanded.getName());
                } else {
                    valueRecoView.setText("Recomended Workout N/A");
                }
            }

        }
    }

    /**
     * Journey progress row with weekly and overall progress circles, a journey info button that
     * opens the change-journey dialog, and buttons that start a workout or add another activity.
     */
    public class CurrentJoourneyViewHolder extends ViewCommon {
        private final Button woButton;
        private final Button addOtherButton;
        private final ImageView info_button;

        CircularProgressIndicator weeklyCircle;
        CircularProgressIndicator owerallCircle;
        private final TextView jtype;
        private final TextView jlevel;
        private final TextView weeklyWorkout;
        private final TextView owerallWorkout;

        TextView weeklyInCircle;
        TextView owerallInWorkout;

        public CurrentJoourneyViewHolder(View itemView) {
            super(itemView);
            info_button = itemView.findViewById(R.id.info_button);
            jtype = itemView.findViewById(R.id.get_journey_type);
            jlevel = itemView.findViewById(R.id.get_journey_level);
            weeklyWorkout = itemView.findViewById(R.id.weekly_message);
            owerallWorkout = itemView.findViewById(R.id.owerall_message);
            weeklyCircle = itemView.findViewById(R.id.weekly_circle);
            owerallCircle = itemView.findViewById(R.id.owerall_circle);
            weeklyInCircle = itemView.findViewById(R.id.weekly_value);
            owerallInWorkout = itemView.findViewById(R.id.owerall_value);
            woButton = itemView.findViewById(R.id.start_a_workout_button);
            addOtherButton = itemView.findViewById(R.id.addother_activities_button);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Listeners are attached on every bind; each call replaces the previous listener, so
            // they do not pile up on recycled views.
            if (info_button != null) {
                info_button.setOnClickListener(v -> {
                    onChangeJourney(v.getContext());
                });
            }

            if (jtype != null) {
                jtype.setText(myWellnessViewModel.getSelJourneyTypeStringId());
            }
            if (jlevel != null) {
                jlevel.setText(myWellnessViewModel.getJourneyLevelString());
            }
            JourneyProgress journeyProgress = myWellnessViewModel.getProgressJourney();

            if (journeyProgress != null) {
                Resources res = holder.itemView.getResources();
                int week = myWellnessViewModel.getCrtWeek();

                // The weekly count depends on the view model's current week, so the same progress
                // object gives different weekly numbers as the week changes.
                int weeklyCDone = journeyProgress.getJourneysDoneThisWeek2(week);
                int weeklyATarget = journeyProgress.getWeekWorkoutsCount();

                int owerAllWOValue = journeyProgress.getProgressCount();
                int owerAllTargetWOValue = journeyProgress.getWorkoutsCount();

                // percentages shown in the progress circles
                int weeklyValue = (int) Math.round((float) weeklyCDone / weeklyATarget * 100.0);
                // Float division keeps the fraction before rounding: for example, 2 done of 3
                // gives 0.6667 * 100 = 66.67, which rounds to 67.
                int owerallValue = (int) Math.round((float) owerAllWOValue / owerAllTargetWOValue * 100.0);

                if (weeklyWorkout != null) {
                    // The remaining count is clamped at zero, so going past the weekly target,
                    // such as 4 done of 3, shows 0 left instead of -1.
                    weeklyWorkout.setText(String.format(res.getString(R.string.weekly_goal_label2), Math.max(weeklyATarget - weeklyCDone, 0)));
                }
                if (owerallWorkout != null) {
                    owerallWorkout.setText(String.format(res.getString(R.string.workoutsformat), owerAllWOValue, owerAllTargetWOValue));
                }
                if (weeklyCircle != null) {
                    weeklyCircle.setProgress(weeklyValue);
                }
                if (owerallCircle != null) {
                    owerallCircle.setProgress(owerallValue);
                }
                if (weeklyCircle != null) {
                    weeklyInCircle.setText(Integer.toString(weeklyValue));
                }
                if (owerallCircle != null) {
                    owerallInWorkout.setText(Integer.toString(owerallValue));
                }
            } else {
                // Without progress data, both circles reset to 0 and the centre labels show a dash
                // instead of a number.
                weeklyCircle.setProgress(0);
                owerallCircle.setProgress(0);
                weeklyInCircle.setText("-");
                owerallInWorkout.setText("-");
            }

            if (woButton != null) {
                woButton.setOnClickListener(view -> {
                    // Both buttons only report an action code through setAction; the view model
                    // decides what to open.
                    MyWellnessAdapter.this.setAction(MyWellnessAdapter.ACTION_WORKOUT);
                });
            }
            if (addOtherButton != null) {
                addOtherButton.setOnClickListener(view -> {
                    MyWellnessAdapter.this.setAction(MyWellnessAdapter.ACTION_OTHER);
                });
            }
        }

        /**
         * First dialog in the chain; its two custom buttons open the reset or switch-level dialog
         * and then close this one, so only one dialog is shown at a time.
         */
        public void onChangeJourney(Context context) {
            View view = View.inflate(context, R.layout.dlg_change_journey, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            builder.setCancelable(true);
            builder.setNegativeButton(R.string.button_dlg_continue_journey, (dialog1, which) -> {
                dialog1.dismiss();
            });

            AlertDialog dialog = builder.create();
            // AlertDialog buttons can only be fetched once the dialog is showing, so the text
            // colour is applied in the show listener.
            dialog.setOnShowListener(dialog12 -> {
                Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                if (button != null) {
                    button.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            });
            dialog.setCancelable(true);
            Button bt_reset = view.findViewById(R.id.bt_action1);
            if (bt_reset != null) {
                bt_reset.setOnClickListener(v -> {
                    onResetJourneyAction(context);
                    dialog.dismiss();
                });
            }
            Button bt_switchTo = view.findViewById(R.id.bt_action2);
            if (bt_switchTo != null) {
                bt_switchTo.setOnClickListener(v -> {
                    onSwitchJourneyLevelAction(context);
                    dialog.dismiss();
                });
            }
            dialog.show();
        }

        /**
         * Reset confirmation: the positive button stops the journey, reloads the journey data, and
         * only after loading completes resets the workout count, sends ACTION_BEGIN and closes the
         * dialog.
         */
        public void onResetJourneyAction(Context context) {
            if (context == null) {
                return;
            }
            View view = View.inflate(context, R.layout.dlg_reset_journey, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            builder.setCancelable(true);
            // The builder gets a null listener here because the real handler is installed in the
            // show listener; a handler set that way replaces AlertDialog's automatic dismiss, so
            // the dialog stays open while the data loads.
            builder.setPositiveButton(R.string.button_dlg_reset_j, null);
            builder.setNegativeButton(R.string.button_dlg_continue_journey, (dialog1, which) -> {
                dialog1.dismiss();
            });

            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(dialog1 -> {
                Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                if (button != null) {
                    button.setTextColor(ContextCompat.getColor(context, R.color.button_red));
                    button.setOnClickListener(view1 -> {
                        myWellnessViewModel.stopJourney();
                        myWellnessViewModel.LoadJourneysData(new WorkoutsManager.OnCompleteListner() {
                            @Override
                            public void onComplete() {
                                // This runs only in the completion callback, so the count is reset
                                // and the begin action is sent after the reloaded data is in
                                // place, not before.
                                myWellnessViewModel.setDBWorkouts(0);
                                myWellnessViewModel.wellnessAction.setValue(ACTION_BEGIN);
                                dialog.dismiss();
                            }
                        });

                    });
                }
                Button button1 = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                if (button1 != null) {
                    button1.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            });
            dialog.setCancelable(true);
            dialog.show();
        }

        /**
         * Offers the two levels other than the current one, one per button, with each button
         * labelled by its level.
         */
        public void onSwitchJourneyLevelAction(Context context) {
            View view = View.inflate(context, R.layout.dlg_switch_journey_level, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(view);
            builder.setCancelable(true);
            builder.setNegativeButton(R.string.button_dlg_continue_journey, (dialog1, which) -> {
                dialog1.dismiss();
            });

            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(dialog12 -> {
                Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                if (button != null) {
                    button.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            });

            dialog.setCancelable(true);

            int level = myWellnessViewModel.getSelectedJourneyLevel();
            // With levels 0 to 2, the two helpers always give the other two levels: current 1
            // gives 2 and 0, and current 2 gives 0 and 1.
            int l1 = getNextLevel(level);
            int l2 = getNextNextLevel(level);
            Button bt_switchTo1 = view.findViewById(R.id.bt_action1);
            if (bt_switchTo1 != null) {
                bt_switchTo1.setText(getLevelResourceStr(l1));
                bt_switchTo1.setOnClickListener(v -> {
                    // l1 and l2 are effectively final, so each listener switches to the level its
                    // button shows.
                    myWellnessViewModel.switchTo(l1);
                    dialog.dismiss();
                });
            }
            Button bt_switchTo2 = view.findViewById(R.id.bt_action2);
            if (bt_switchTo2 != null) {
                bt_switchTo2.setText(getLevelResourceStr(l2));
                bt_switchTo2.setOnClickListener(v -> {
                    myWellnessViewModel.switchTo(l2);
                    dialog.dismiss();
                });
            }
            dialog.show();
        }

        private int getNextLevel(int level) {
            // Modulo 3 wraps the level around, so 2 goes to 0; a level outside 0 to 2 would not
            // map back into that range.
            return (level + 1) % 3;
        }

        private int getNextNextLevel(int level) {
            return (level + 2) % 3;
        }

        /**
         * Maps a level to its label; any value other than 0, 1 or 2 gets the n_a string.
         */
        private int getLevelResourceStr(int level) {
            switch (level) {
                case 0:
                    return R.string.beginner_level;
                case 1:
                    return R.string.intermediate_level;
                case 2:
                    return R.string.advanced_level;
                default:
                    return R.string.n_a;
            }
        }
    }

    /**
     * Holds the join-challenge layout; binding sets nothing, so the row shows its inflated layout
     * unchanged.
     */
    public static class JoinChallengeViewHolder extends ViewCommon {
        public JoinChallengeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Override
    protected void setAction(int action) {
        // Base-class actions and the journey buttons all end up here and go on to the view model,
        // which decides what the code means.
        myWellnessViewModel.setAction(action);
    }
}
