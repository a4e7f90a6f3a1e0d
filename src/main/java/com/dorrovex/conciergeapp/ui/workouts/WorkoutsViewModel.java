/*
 * Connects workout and journey screen callbacks to the shared WorkoutsManager and LLStorage
 * singletons. It records journey choices, switches the manager's numeric workout mode through
 * setDBWorkouts, pages client workouts from the server, and posts a reload code through the status
 * LiveData. init must run before any callback, because mLS and workoutsManager stay null until
 * then. Reload, UpdateFragment, onBind, delayUpdateUI and the progress dialog methods are empty
 * here, so they do nothing unless a subclass overrides them. Most of the remaining public methods
 * forward straight to WorkoutsManager.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.cast.framework.CastSession;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.commands.LApiGetAutomatedWorkoutsCountForUser;
import com.dorrovex.conciergeapp.api.commands.LApiGetClientWorkouts;
import com.dorrovex.conciergeapp.api.commands.LApiGetWorkoutDetail;
import com.dorrovex.conciergeapp.api.commands.LApiGetWorkoutFilterList;
import com.dorrovex.conciergeapp.api.commands.LApiStopJourney;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.LiftBaseRet;
import com.dorrovex.conciergeapp.api.items.LiftClientWorkouts;
import com.dorrovex.conciergeapp.api.items.LiftJourneyStartRet;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.LiftWorkoutDetails;
import com.dorrovex.conciergeapp.api.items.UpdateJourney;
import com.dorrovex.conciergeapp.api.query.ClientWOQuery;
import com.dorrovex.conciergeapp.api.query.GetAutomatedWorkoutsCountForUserQuery;
import com.dorrovex.conciergeapp.ui.common.DBWorkoutsCatSelAdapter;
import com.dorrovex.conciergeapp.ui.exercises.ExercisesRemoteAdapters;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;

import java.util.Map;

public class WorkoutsViewModel extends ViewModel
        implements ExercisesRemoteAdapters.RemoteListener,
        DBWorkoutsCatSelAdapter.DBWorkoutsCatSelAdapterListner,
        WorkoutsFragment.OnWorkoutsListener {

    protected Context mCtx;
    WorkoutsManager workoutsManager;

    public WorkoutsViewModel() {
    }

    private LLStorage mLS;
    /**
     * Value posted to status once journey progress has been reloaded; observers of status compare
     * against it.
     */
    private static final Integer WORKOUT_RELOAD = 1;

    /**
     * The same LiveData instance is handed to WorkoutsManager by loadFirstData and
     * LoadJourneysData, so the manager and this class both post to it.
     */
    public final MutableLiveData<Integer> status =
            new MutableLiveData<>();

    /**
     * Page numbers start at 1, grow with each further page and restart at 1 for a new query.
     */
    private int mWorkoutPage = 1;
    protected boolean mBound = false;
    private int mCmd = 0;
    boolean activityVisible = true;
    private ExercisesRemoteAdapters exercisesRemoteAdapters;

    /**
     * Must be called before any listener method; the stored context is later used to inflate and
     * build the dialog in selectWorkout.
     */
    public void init(Context ctx) {
        mLS = LLStorage.Instance();
        this.mCtx = ctx;
        workoutsManager = WorkoutsManager.Instance();
    }

    @Override
    public Integer getRemoteType() {
        return 1;
    }

    @Override
    public void onClickItem(LiftWorkout clickedWorkout) {

    }

    @Override
    public void onSelectWorkout(LiftWorkout selectedWorkout) {
        // The manager is updated first so that Reload and UpdateFragment read the newly selected
        // workout.
        workoutsManager.setCurrentWorkout(selectedWorkout);
        Reload();
        UpdateFragment();
    }

    @Override
    public void onStartWorkout(String lastWorkoutId) {

    }

    @Override
    public void onClickJourney(JourneyGetType type) {
        // The journey type is stored before the manager switches to mode 1.
        mLS.setSelectedJourneyType(type);
        workoutsManager.setDBWorkouts(1);

    }

    @Override
    public void onClickStartJourney() {
        workoutsManager.setDBWorkouts( 2);
    }

    @Override
    public void onSelectGet2Type(int jlevel) {
        // The level is saved even when JourneyTimeManager has no journey, in which case nothing is
        // started and the mode is left unchanged.
        mLS.setSelectedJourneyLevel(jlevel);
        Journey journey = JourneyTimeManager.Instance().getJourney();
        if (journey != null) {
            workoutsManager.startJourney(this::startJourneyResult, journey.journeyId);
            // Local progress is created at once, before the start request answers;
            // startJourneyResult later merges the server's reply into it.
            mLS.setProgressJourney(new JourneyProgress(journey));
            workoutsManager.setDBWorkouts(3);
        }
    }

    /**
     * On success, stores the server's reply in the saved progress and forces a reload of journey
     * progress; a true result from forceLoadJourneyProgress means a request is pending, so the
     * dialog is shown and the listener later posts WORKOUT_RELOAD. The final hideProgressDialog
     * runs on both outcomes.
     */
    private void startJourneyResult(Boolean success, LiftJourneyStartRet liftJourneyStartRet) {
        if (success) {
            mLS.updateProgressJourney(liftJourneyStartRet);
            if (workoutsManager.forceLoadJourneyProgress(new WorkoutsManager.OnCompleteListner() {
                @Override
                public void onComplete() {
                    status.setValue(WORKOUT_RELOAD);
                    hideProgressDialog();
                }
            }, true)) {
                showProgressDialog();
            }
        }
        hideProgressDialog();
    }

    @Override
    public void onSelectExercise(Exercise selectedItem) {

    }

    @Override
    public void onCastStatusChange(int castStatus) {

    }

    @Override
    public void onApplicationConnected(CastSession castSession) {

    }

    @Override
    public void onApplicationDisconnected(CastSession castSession) {

    }

    public void Reload() {
    }

    protected void UpdateFragment() {
    }


    protected void onBind() {

    }

    protected void delayUpdateUI() {
    }

    /**
     * Only acts on an active journey. The page counter is reset before the first client workout
     * query because onGetClientWorkouts uses mWorkoutPage to work out how many items have already
     * arrived.
     */
    public void findJourneyInfo(JourneyProgress progress) {
        if (progress != null && progress.active) { //do not reload if no active journey
            workoutsManager.clearWorkouts();
            mWorkoutPage = 1;
            mLS.setSelectedJourneyType(progress.getJourneyType());
            mLS.setSelectedJourneyLevel(progress.getJourneyLevel());
            // Two independent requests are issued: the journey's programs, then page one of the
            // client workouts filtered by the journey level; each shows the dialog only if its
            // request was actually sent.
            if (workoutsManager.getJourneyPrograms((b, r) -> {UpdateFragment();}, progress.getJourneyId())) {
                showProgressDialog();
            }
            ClientWOQuery q = new ClientWOQuery();
            q.addLevels(Integer.toString(progress.getJourneyLevel()));
            if (workoutsManager.getClientWorkouts(q, this::onGetClientWorkouts)) {
                showProgressDialog();
            }
            workoutsManager.setDBWorkouts(3);
            Reload();
        }
    }

    /**
     * Like findJourneyInfo, but it loads only the journey programs, hides the dialog in their
     * callback, and when there is no active journey it moves mode -1 to 0.
     */
    private void findJourneyInfo1(JourneyProgress progress) {
        if (progress != null && progress.active) { //do not reload if no active journey
            workoutsManager.clearWorkouts();
            mLS.setSelectedJourneyType(progress.getJourneyType());
            mLS.setSelectedJourneyLevel(progress.getJourneyLevel());
            if (workoutsManager.getJourneyPrograms((b, r) -> {
                UpdateFragment();
                hideProgressDialog();
            }, progress.getJourneyId())) {
                showProgressDialog();
            }
            workoutsManager.setDBWorkouts(3);
        } else if (workoutsManager.getDBWorkouts() == -1){
            workoutsManager.setDBWorkouts(0);
        }
    }

    /**
     * Each response is assumed to hold up to 100 items. For example, with total 250: page 1
     * returns 100, 250 - (0 + 100) = 150 > 0, so page 2 is requested; page 2 returns 100, 250 -
     * (100 + 100) = 50, so page 3 is requested; page 3 returns 50, 250 - (200 + 50) = 0, so paging
     * stops.
     */
    public void onGetClientWorkouts(Boolean ok, LiftClientWorkouts woList) {
        if (ok) {
            // A null or empty result stops paging even if total says more remain.
            if (woList != null && woList.result != null && woList.result.size() > 0) {
                //still need call server for more workouts?
                if (woList.total - ((mWorkoutPage - 1) * 100 + woList.result.size()) > 0) {
                    mWorkoutPage++;
                    ClientWOQuery q = new ClientWOQuery();
                    q.page = mWorkoutPage;
                    // The level comes from LLStorage, which findJourneyInfo set before the first
                    // request.
                    q.addLevels(Integer.toString(mLS.getSelectedJourneyLevel()));
                    if (workoutsManager.getClientWorkouts(q, this::onGetClientWorkouts)) {
                        showProgressDialog();
                    }
                }
            }
            // The fragment is refreshed after every successful page, not only after the last one.
            UpdateFragment();
        }
        hideProgressDialog();
    }

    @Override
    public void onClickSelectDifferentWorkout() {
        workoutsManager.setDBWorkouts(4);
    }

    @Override
    public void onClickSelectDifferentWorkout2() {

    }

    public void showProgressDialog() {}

    public void hideProgressDialog() {}

    @Override
    public void onLoadComplet() {
        delayUpdateUI();
    }

    /**
     * Builds the dialog from mCtx, so that context must be one that can show an AlertDialog. The
     * view lookups are null-checked, so a layout without one of these ids simply loses that
     * control.
     */
    @Override
    public void selectWorkout(LiftWorkout recoWO) {
        AlertDialog alert;
        View v = LayoutInflater.from(mCtx).inflate(R.layout.dlg_select_workout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
        builder.setView(v);
        builder.setCancelable(true);

        builder.setNegativeButton(R.string.cancel_button_invite,
                (d, id) -> {
                    d.dismiss();
                });

        alert = builder.create();

        // The negative button is recoloured in the show listener because AlertDialog only returns
        // its buttons once the dialog has been shown.
        alert.setOnShowListener( arg0 -> {
            Button b = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            if ( b != null) {
                b.setTextColor(ContextCompat.getColor(mCtx, R.color.black));
            }
        });

        TextView btNextRecomendedWo = v.findViewById(R.id.bt_next_reco_value);
        if (btNextRecomendedWo != null) {
            // Falls back to fixed text when there is no recommended workout or it has no name.
            btNextRecomendedWo.setText(recoWO != null && recoWO.getName() != null ? recoWO.getName() : "Recomended Workout N/A");
        }

        LinearLayout btNextRecomended = v.findViewById(R.id.bt_next_recomended);
        if (btNextRecomended != null) {
            // Each option runs its action and then dismisses the dialog itself.
            btNextRecomended.setOnClickListener((View view) -> {
                onClickRecomendedWorkout();
                alert.dismiss();
             });
        }

        TextView selectDifWO = v.findViewById(R.id.bt_select_diff_wo);
        if (selectDifWO != null) {
            selectDifWO.setOnClickListener((View view) -> {
                        onClickSelectDifferentWorkout();
                        alert.dismiss();
                    }
            );
        }


        alert.show();
    }

    /**
     * Does nothing when the manager has no recommendation; otherwise it sets recommended mode,
     * mode 8 and the current workout before refreshing, so Reload and UpdateFragment see all
     * three.
     */
    public void onClickRecomendedWorkout() {
        LiftWorkout recomandedWO = workoutsManager.getRecomandedWorkout();
        if (recomandedWO != null) {
            workoutsManager.setJourneyRecomendedMode(true);
            workoutsManager.setDBWorkouts(8);
            workoutsManager.setCurrentWorkout(recomandedWO);
            Reload();
            UpdateFragment();
        }
    }

    public LiftWorkout getCurrentWorkout() {
        return workoutsManager.getCurrentWorkout();
    }

    public void LoadWorkoutTypes() {
        // The manager returns true only when a request was sent, so the dialog is shown only then;
        // the callback hides it on either outcome and stores the types only on success.
        if (workoutsManager.getWorkoutTypesForUser((b, wot) -> {
            if (b) {
                mLS.setWorkoutTypesForUser(wot);
            }
            hideProgressDialog();
        })) {
            showProgressDialog();
        }
    }

    public void setCurrentWorkout(LiftWorkout w) {
        workoutsManager.setCurrentWorkout(w);
    }

    public void loadFirstData() {
        workoutsManager.loadFirstData(status);
    }

    public void onListWorkouts(int flt) {
        workoutsManager.onListWorkouts(flt);
    }

    public void LoadJourneysData() {
        workoutsManager.LoadJourneysData(status);
    }

    public LiftWorkout getWorkoutById(int id) {
        return workoutsManager.getWorkoutById(id);
    }

    /**
     * Returns the manager's result unchanged; on completion WORKOUT_RELOAD is posted, and no
     * progress dialog is used.
     */
    public boolean loadJourneyProgress(boolean force) {
        return workoutsManager.loadJourneyProgress(force, new WorkoutsManager.OnCompleteListner() {
            @Override
            public void onComplete() {
                status.setValue(WORKOUT_RELOAD);
            }
        });
    }

    public boolean stopJourney(LApiStopJourney.StopJourneyListner listner, int journeyId) {
        return workoutsManager.stopJourney(listner, journeyId);
    }

    public boolean getWorkoutDetail(LApiGetWorkoutDetail.GetWorkoutDetailListner l, int workoutId) {
        return workoutsManager.getWorkoutDetail(l, workoutId);
    }

    public void setWorkoutDetail(LiftWorkoutDetails detail) {
        workoutsManager.setWorkoutDetail(detail);
    }

    public Map<Integer, Exercise> getAllExList() {
        return workoutsManager.getAllExList();
    }

    public void updateCurrentJourney(int completedLevel, int stage, int nextLevel) {
        // The reply is ignored through an empty callback, so a failed update is not reported.
        workoutsManager.updateCurrentJourney(
                (Boolean ok, LiftBaseRet ret) -> { },
                new UpdateJourney(completedLevel, stage, nextLevel));
    }

    public boolean getAutomatedWorkoutsCountForUser(LApiGetAutomatedWorkoutsCountForUser.GetAutomatedWorkoutsCountForUserListner l,
                                                    GetAutomatedWorkoutsCountForUserQuery q) {
        return workoutsManager.getAutomatedWorkoutsCountForUser(l, q);
    }

    public boolean getWorkoutFilerList(LApiGetWorkoutFilterList.LApiGetWorkoutFilterListListner l) {
        return workoutsManager.getWorkoutFilerList(l);
    }

    public boolean getClientWorkouts(ClientWOQuery q, LApiGetClientWorkouts.GetClientWorkoutsListner l) {
        return workoutsManager.getClientWorkouts(q, l);
    }

    public void setDBWorkouts(int i) {
        workoutsManager.setDBWorkouts(i);
    }

    public int getDBWorkouts() {
        return workoutsManager.getDBWorkouts();
    }

    public int getDBPrevWorkouts() { return workoutsManager.getDBPrevWorkouts(); }
}
