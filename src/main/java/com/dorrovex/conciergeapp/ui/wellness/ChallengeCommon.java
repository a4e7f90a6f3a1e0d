/*
 * Keeps the app's wellness-challenge state in one lazily created object and wraps the
 * LiftApiServer calls that fill it: joining, leaving, team creation, invitations and leaderboard
 * loads. refreshAll runs the loads as a chain in which each request is started from the previous
 * request's callback. The replies land in fields for ongoing, available, current and past
 * challenges and for several leaderboards, and getters later read those fields. loadChallengeItems
 * wraps the chain and publishes the unknown, loading and loaded states through the statusChallenge
 * LiveData. Leaderboards are cached in three places: named fields per kind, a SparseArray keyed by
 * team id and weekly flag, and a per-challenge map keyed by ChLbType.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.commands.LApiCreateTeamInChallenge;
import com.dorrovex.conciergeapp.api.commands.LApiInviteFriendsToChallenge;
import com.dorrovex.conciergeapp.api.commands.LApiJoinChallenge;
import com.dorrovex.conciergeapp.api.commands.LApiLeaveChallenge;
import com.dorrovex.conciergeapp.api.commands.LApiLoadChallengeTeamMembers;
import com.dorrovex.conciergeapp.api.items.LeaderboardType;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftCreateTeamInChallengeRet;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.items.LiftGetPastLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers reach the shared state through getInstance; the constructor is the implicit default one,
 * and it leaves mServer and mLS unset.
 */
public class ChallengeCommon {
    /**
     * Values carried by statusChallenge: UNKOWN before any load or after clearAllChallengeInfo,
     * LOADING while refreshAll runs, and LOADED once refreshAll reports its end.
     */
    public static final int CHALLENGE_LOADED = 2;
    public static final int CHALLENGE_LOADING = 1;
    public static final int CHALLENGE_UNKOWN = 0;

    /**
     * The user's current corporate challenges, replaced by loadCurrentChallengeCompletion; its
     * first entry is what currentChallenge and processCorporateChallenge pick first.
     */
    private List<LiftChallengeInfo> challenges;

    /**
     * Corporate past challenges; their first entry stands in for the current one when challenges
     * is null or empty.
     */
    private List<LiftChallengeInfo> corporatePastChallenges;
    /**
     * Global challenges the user is in; getCurrentGlobalChallenge and the global leaderboard steps
     * of refreshAll use only the first entry.
     */
    private List<LiftChallengeInfo> currentOngoingGlobalChallenges;
    /**
     * Global challenges offered to the user, searched by id to swap in a fuller entry for an
     * ongoing one.
     */
    private List<LiftChallengeInfo> currentAvailableGlobalChallenges;
    /**
     * Corporate challenges offered to the user; the detail-challenge lookups search this list
     * only.
     */
    private List<LiftChallengeInfo> currentAvailableCorporateChallenges;


    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ChallengeCommon _inst;
    private LLStorage mLS;
    private LiftApiServer mServer;

    /**
     * On the first call it builds the instance and wires in the server and storage singletons.
     * Every later call returns that same object without rewiring. promptLeaveChallenge replaces
     * mLS afterwards with a context-bound storage instance.
     */
    public static ChallengeCommon getInstance()
    {
        if (_inst == null) {
            _inst = new ChallengeCommon();
            _inst.mServer = LiftApiServer.Instance();
            _inst.mLS = LLStorage.Instance();
        }
        return _inst;
    }


    /**
     * Does not leave at once; it only opens the confirmation dialog, and the server call happens
     * when the user taps the leave button.
     */
    public void leaveChallenge(Context context, LiftChallengeInfo info, LApiLeaveChallenge.LeaveChallengeListner cb)
    {
        promptLeaveChallenge(context, info, cb);
    }


    /**
     * With a null context it returns without a dialog, and cb is never called.
     */
    private void promptLeaveChallenge(Context context, LiftChallengeInfo info, LApiLeaveChallenge.LeaveChallengeListner cb)
    {
        if (context == null)
            return;
        View w = View.inflate(context, R.layout.dlg_leave_challenge, null);

        // create the builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(w);

        // Empty listeners only make the dialog create both buttons; the real click handlers are
        // attached in the show listener, because getButton returns the buttons only once the
        // dialog exists.
        builder.setNegativeButton(R.string.cancel_challenge, (dialog, id) -> {
        });
        builder.setPositiveButton(R.string.leave_challenge, (dialog, id) -> {
        });

        builder.setCancelable(true);


        // create the dialog
        AlertDialog dialog = builder.create();
        // Replacing the buttons' own click listeners here stops AlertDialog from dismissing on its
        // own, so each handler decides when to dismiss.
        dialog.setOnShowListener(d -> {

            Button neg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (neg != null) {
                neg.setTextColor(ContextCompat.getColor(context, R.color.black));
                neg.setOnClickListener(view -> {
                        dialog.dismiss();
                    });
            }

            Button pos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (pos != null) {
                pos.setTextColor(ContextCompat.getColor(context, R.color.button_red));
                pos.setOnClickListener(view -> {
                    // The request goes out only when a server instance exists and the challenge is
                    // still active; otherwise the tap just closes the dialog.
                    if (mServer != null) {
                        mLS = LLStorage.Instance(context);
                        if (info != null && info.isActive()) {
                            // On a successful reply with a result, the current challenge and the
                            // SparseArray leaderboards are cleared before cb runs. A failed reply
                            // or a null result reaches neither the clearing nor cb.
                            mServer.leaveChallenge(info.getChallengeId(), true, (success, msg, ret) -> {
                                    if (success) {
                                        if (ret != null) {
                                            setChallenge(null);
                                            clearLeaderboardForChallenge();
                                            if (cb != null)
                                                cb.onLeaveChallengeResult(success, msg, ret);
                                        }
                                    }
                            });
                        }
                    }
                    // The dismiss runs right after the request is started, so the dialog is gone
                    // before the leave result arrives.
                    dialog.dismiss();
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Clears the ongoing global list and the cached challenge info before the request is sent,
     * without waiting for the reply. The callback ignores the result, so local state stays cleared
     * whatever the server answers.
     */
    public void leaveChallenge(int challengeId, Context context)
    {
        if (mServer != null) {
            setCurrentOngoingGlobalChallenges(null);
            clearChallengeInfo();
            mServer.leaveChallenge(challengeId, true, (success, msg, ret) -> {
            });
        }
    }

    /**
     * cb gets the same success and result in both branches. Only a successful, non-null, active
     * result also becomes the current challenge and triggers UpdateFragment, and that happens
     * before and after cb respectively.
     */
    public void joinChallengeById(int challengeId, Context context, LApiJoinChallenge.JoinChallengeListner cb) {

        if (mServer != null) {
            mServer.joinChallengeById((success, ret) -> {
                if (success && ret != null && ret.isActive()) {
                    setChallenge(ret);
                    if (cb != null) {
                        cb.onJoinChallengeResult(success, ret);
                    }
                    UpdateFragment();
                }else{
                    if (cb != null) {
                        cb.onJoinChallengeResult(success, ret);
                    }
                }
            }, challengeId);
        }

    }

    /**
     * isOk picks between the success and failure layouts. The single button dismisses in both
     * cases and, only for the success dialog, first starts refreshChallenge for the current
     * challenge.
     */
    public void promptChallenge(boolean isOk, Context context)
    {
        View w;
        if (isOk) {
            w = View.inflate(context, R.layout.dlg_start_challenge_ok, null);
        }else{
            w = View.inflate(context, R.layout.dlg_start_challenge_bad, null);
        }

        // create the builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(w);


        builder.setNegativeButton(R.string.continue_challenge, (dialog, id) -> {
        });

        builder.setCancelable(true);


        // create the dialog
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            Button neg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (neg != null) {
                neg.setTextColor(ContextCompat.getColor(context, R.color.black));
                neg.setOnClickListener(view -> {
                    if (isOk){
                        refreshChallenge();
                    }

                    dialog.dismiss();
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }



    /**
     * Starts a challenge by code. On an active result it stores it as the current challenge; a
     * non-null cb then replaces the success dialog. A failed or inactive result always shows the
     * failure dialog, and cb is not called in that case.
     */
    public void joinChallenge(String code, Context context, OnCompleteListner cb) {

        if (mServer != null) {
            mServer.startChallenge((success, ret) -> {
                if (success && ret != null && ret.isActive()) {
                    setChallenge(ret);
                    if (cb != null) {
                        cb.onComplete();
                    } else {
                        promptChallenge(true, context);
                    }
                    UpdateFragment();
                }else{
                    promptChallenge(false, context);
                }
            }, code);
        }

    }

    /**
     * Does nothing until a challenge has been set by a join. It fires four requests for the same
     * challenge: individual overall, individual weekly, team overall and team weekly; the boolean
     * argument is the weekly flag.
     */
    public void refreshChallenge()
    {
        LiftChallengeInfo challenge = getChallenge();
        if (challenge != null) {
            if (mServer != null) {
                LiftErrorCode errorCode;
                // The returned code tells whether the request was started; INPROGRESS is the only
                // value that opens the progress indicator.
                errorCode = mServer.getLeaderboardForChallenge(challenge.getChallengeId(), false, LeaderboardType.Individual, this::onGetCurrentLeaderboardForChalleng);
                if (errorCode == LiftErrorCode.INPROGRESS) {
                    showProgressDialog();
                }

                errorCode = mServer.getLeaderboardForChallenge(challenge.getChallengeId(), true, LeaderboardType.Individual, this::onGetCurrentLeaderboardForChalleng);
                if (errorCode == LiftErrorCode.INPROGRESS) {
                    showProgressDialog();
                }

                errorCode = mServer.getLeaderboardForChallenge(challenge.getChallengeId(), false, LeaderboardType.Team, this::onGetCurrentLeaderboardForChalleng);
                if (errorCode == LiftErrorCode.INPROGRESS) {
                    showProgressDialog();
                }

                errorCode = mServer.getLeaderboardForChallenge(challenge.getChallengeId(), true, LeaderboardType.Team, this::onGetCurrentLeaderboardForChalleng);
                if (errorCode == LiftErrorCode.INPROGRESS) {
                    showProgressDialog();
                }
            }
        }
    }

    private void showProgressDialog() {

    }

    private void hideProgressDialog() {

    }

    /**
     * Each of the four replies from refreshChallenge lands here and is filed in the SparseArray by
     * its own team id and weekly flag. A failed reply stores nothing, and the progress indicator
     * is hidden either way.
     */
    public void onGetCurrentLeaderboardForChalleng(Boolean success, LiftGetLeaderboardForChallenge ret)
    {
        if (success && ret != null) {
            setLeaderboardForChallenge(ret);
            UpdateFragment();
        }
        hideProgressDialog();
    }

    /**
     * One constant for each of the four team-or-individual and weekly-or-overall combinations that
     * refreshChallenge(int, OnCompleteListner) requests.
     */
    public enum ChLbType {
        GlobalIndividual,
        WeeklyIndividual,
        GlobalTeam,
        WeeklyTeam,
    }

    /**
     * Maps challenge id to leaderboard kind to reply; only refreshChallenge(int,
     * OnCompleteListner) fills it, and nothing in this class clears it.
     */
    Map<Integer, Map<ChLbType, LiftGetLeaderboardForChallenge>> lgMap = new HashMap<>();

    /**
     * Creates the inner map on first use for a challenge. A later reply of the same kind replaces
     * the earlier one.
     */
    private void addToMap(int challangeId, ChLbType type, LiftGetLeaderboardForChallenge items)
    {
        Map<ChLbType, LiftGetLeaderboardForChallenge> teMap = lgMap.get(challangeId);
        if (teMap == null) {
            teMap = new HashMap<>();
            lgMap.put(challangeId, teMap);
        }
        teMap.put(type, items);
    }

    /**
     * Returns null both when nothing was ever loaded for the challenge and when that kind has not
     * arrived yet.
     */
    public LiftGetLeaderboardForChallenge getFromMap(int challangeId, ChLbType type)
    {
        Map<ChLbType, LiftGetLeaderboardForChallenge> teMap = lgMap.get(challangeId);
        if (teMap != null) {
            return teMap.get(type);
        }
        return null;
    }

    /**
     * An id of 0 is ignored. cb runs once per successful reply, so up to four times, in whatever
     * order the replies arrive. A failed reply calls nothing, so a caller cannot count on a final
     * call.
     */
    public void refreshChallenge(int challengeId, OnCompleteListner cb)
    {
        if (challengeId != 0) {
            if (mServer != null) {
                LiftErrorCode errorCode;


                errorCode = mServer.getLeaderboardForChallenge(challengeId, false, LeaderboardType.Individual, (success, ret) -> {
                    if (success && ret != null) {
                        addToMap(challengeId, ChLbType.GlobalIndividual, ret);
                        if (cb != null) {
                            cb.onComplete();
                        }
                    }
                });
                errorCode = mServer.getLeaderboardForChallenge(challengeId, true, LeaderboardType.Individual, (success, ret) -> {
                    if (success && ret != null) {
                        addToMap(challengeId, ChLbType.WeeklyIndividual, ret);
                        if (cb != null) {
                            cb.onComplete();
                        }
                    }
                });

                errorCode = mServer.getLeaderboardForChallenge(challengeId, false, LeaderboardType.Team, (success, ret) -> {
                    if (success && ret != null) {
                        addToMap(challengeId, ChLbType.GlobalTeam, ret);
                        if (cb != null) {
                            cb.onComplete();
                        }
                    }
                });
                errorCode = mServer.getLeaderboardForChallenge(challengeId, true, LeaderboardType.Team, (success, ret) -> {
                    if (success && ret != null) {
                        addToMap(challengeId, ChLbType.WeeklyTeam, ret);
                        if (cb != null) {
                            cb.onComplete();
                        }
                    }
                });

            }
        }
    }

    /**
     * Same handling as onGetCurrentLeaderboardForChalleng: a good reply is filed in the
     * SparseArray by team id and weekly flag.
     */
    public void  onGetCurrentLeaderboardForChallengById(Boolean success, LiftGetLeaderboardForChallenge ret){
        if (success && ret != null) {
            setLeaderboardForChallenge(ret);
            UpdateFragment();
        }
        hideProgressDialog();
    }



    /**
     * Returns true only when the server reports the request as INPROGRESS; the reply then goes
     * straight to cb and is not stored here.
     */
    public boolean loadTeamChallenge(int challengeId, int teamid, boolean weekly, LApiLoadChallengeTeamMembers.LoadChallengeTeamMembersListner cb){
        if (mServer != null) {
            if (mServer.loadChallengeTeamMembers(cb, challengeId, teamid, weekly, 1) == LiftErrorCode.INPROGRESS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads both the overall and the weekly member lists whatever the weekly argument says. Each
     * reply goes through onLoadChallengeTeamMembers into slot 4 or 5 of the SparseArray.
     */
    public void refreshTeamChallenge(int challengeId, int teamid, boolean weekly){
        if (mServer != null) {
            LiftErrorCode errorCode;
            errorCode = mServer.loadChallengeTeamMembers(this::onLoadChallengeTeamMembers, challengeId, teamid, false, 1);
            if (errorCode == LiftErrorCode.INPROGRESS) {
                showProgressDialog();
            }

            errorCode = mServer.loadChallengeTeamMembers(this::onLoadChallengeTeamMembers, challengeId, teamid, true, 1);
            if (errorCode == LiftErrorCode.INPROGRESS) {
                showProgressDialog();
            }
        }
    }

    /**
     * A good reply replaces the overall or weekly team-member slot; a failed one leaves the old
     * data in place.
     */
    public void onLoadChallengeTeamMembers(Boolean success, LiftGetLeaderboardForChallenge challenge)
    {
        if (success && challenge != null) {
            setTeamMemberLeaderboardForChallenge(challenge);
            UpdateFragment();
        }
        hideProgressDialog();
    }

    /**
     * Public holders that setViewInfo fills together; this class only stores them.
     */
    public LiftGetLeaderboardForChallenge weekelyLeaderboard;
    public LiftGetLeaderboardForChallenge overallLeaderboard;

    public void setViewInfo(LiftGetLeaderboardForChallenge weekelyLeaderboard, LiftGetLeaderboardForChallenge overallLeaderboard)
    {
        this.weekelyLeaderboard = weekelyLeaderboard;
        this.overallLeaderboard = overallLeaderboard;
    }

    /**
     * Reads the feature value that refreshAll copies from the user info into storage; it throws if
     * called before getInstance has set mLS.
     */
    public int getUIMode2() { return mLS.getUIMode2(); }

    /**
     * The GLOBAL past-challenge reply that refreshAll stores on success; the past-global getters
     * below all read it.
     */
    LiftGetPastLeaderboardForChallenge pastChallengeForUser;

    public LiftGetPastLeaderboardForChallenge getPastChallengeForUser(){
        return pastChallengeForUser;
    }

    /**
     * Returns the challenge list inside the stored reply, or null before a successful load.
     */
    public List<LiftChallengeInfo> getPastChallengeForUserInfo()
    {
        if (pastChallengeForUser != null) {
            return pastChallengeForUser.result;
        }
        return null;
    }

    /**
     * The leaderboards map is keyed by the challenge id written as a decimal string (challenge 42
     * looks up "42"), then by the "GlobalLeaders" group. A missing level at any step gives null.
     */
    public List<LiftLeaderBoard> getGlobalLeaderboardForChallengeOverall(int challengeid)
    {
        if (pastChallengeForUser != null && pastChallengeForUser.leaderboards != null) {
            String cid = Integer.toString(challengeid);
            Map<String, LiftGetPastLeaderboardForChallenge.LeaderGroup> lgmap = pastChallengeForUser.leaderboards.get(cid);
            if (lgmap != null) {
                LiftGetPastLeaderboardForChallenge.LeaderGroup lg = lgmap.get("GlobalLeaders");
                if (lg != null) {
                    return lg.leaderBoard;
                }
            }
        }
        return null;
    }

    /**
     * Same two-level lookup as the overall leaderboard getter, returning the user's own position
     * in the "GlobalLeaders" group.
     */
    public LiftUserPosition getPastGlobalUserPosOverall(int challengeid)
    {
        if (pastChallengeForUser != null && pastChallengeForUser.leaderboards != null) {
            String cid = Integer.toString(challengeid);
            Map<String, LiftGetPastLeaderboardForChallenge.LeaderGroup> lgmap = pastChallengeForUser.leaderboards.get(cid);
            if (lgmap != null) {
                LiftGetPastLeaderboardForChallenge.LeaderGroup lg = lgmap.get("GlobalLeaders");
                if (lg != null && lg != null) {
                    return lg.userPosition;
                }
            }
        }
        return null;
    }

    /**
     * Wraps the found group in a new LiftGetLeaderboardForChallenge on every call, so each caller
     * gets its own wrapper around the stored group.
     */
    public LiftGetLeaderboardForChallenge getPastGlobalLeadearboardForChallengeOverall(int challengeid)
    {
        if (pastChallengeForUser != null && pastChallengeForUser.leaderboards != null) {
            String cid = Integer.toString(challengeid);
            Map<String, LiftGetPastLeaderboardForChallenge.LeaderGroup> lgmap = pastChallengeForUser.leaderboards.get(cid);
            if (lgmap != null) {
                LiftGetPastLeaderboardForChallenge.LeaderGroup lg = lgmap.get("GlobalLeaders");
                if (lg != null) {
                    return new LiftGetLeaderboardForChallenge(lg);
                }
            }
        }
        return null;
    }

    /**
     * Linear search of the past GLOBAL result; the first entry with the id wins.
     */
    public LiftChallengeInfo getPastGlobalInfo(int challengeid)
    {
        if (pastChallengeForUser != null && pastChallengeForUser.result != null) {
            for (LiftChallengeInfo ci:pastChallengeForUser.result
                 ) {
                if (ci.getChallengeId() == challengeid) {
                    return ci;
                }
            }
        }
        return null;
    }

    public void setPastChallengeForUser(LiftGetPastLeaderboardForChallenge pastChallengeForUser)
    {
        this.pastChallengeForUser = pastChallengeForUser;
    }


    /**
     * -1 means no detail challenge is selected; with that value the lookup below finds a match
     * only if a challenge really has id -1.
     */
    int currentDetailChallangeId = -1;

    public void setCurrentDetailChallangeId(int cid)
    {
        currentDetailChallangeId = cid;
    }

    public int getCurrentDetailChallangeId()
    {
        return currentDetailChallangeId;
    }

    /**
     * Searches only the available corporate list, so a selected id that is only in a global or
     * past list gives null.
     */
    public LiftChallengeInfo getCurrentDetailChallange() {
        if (currentAvailableCorporateChallenges != null) {
            for (LiftChallengeInfo ci : currentAvailableCorporateChallenges) {
                if (currentDetailChallangeId == ci.getChallengeId()) {
                    return ci;
                }
            }
        }
        return null;
    }

    /**
     * The loop returns on its first element, so this gives the first current corporate challenge
     * or null for an empty list.
     */
    public LiftChallengeInfo getFirstCorporateChallenge()
    {
        if (challenges != null) {
            for (LiftChallengeInfo ci : challenges) {
                return ci;
            }
        }
        return null;
    }

    /**
     * Same first-element pattern, over the corporate past list.
     */
    public LiftChallengeInfo getFirstCorporatePastChallenge()
    {
        if (corporatePastChallenges != null) {
            for (LiftChallengeInfo ci : corporatePastChallenges) {
                return ci;
            }
        }
        return null;
    }



    /**
     * Swaps the stored entry with the same id for the given object and stops after the first id
     * match, so only one entry changes. The argument must be non-null whenever the list has
     * entries, since its id is read inside the loop.
     */
    public void updateCurrentDetailChallange(LiftChallengeInfo challange) {
        if (currentAvailableCorporateChallenges != null) {
            for (LiftChallengeInfo ci : currentAvailableCorporateChallenges) {
                if (challange.getChallengeId() == ci.getChallengeId()) {
                    int i = currentAvailableCorporateChallenges.indexOf(ci);
                    if (i != -1) {
                        currentAvailableCorporateChallenges.set(i, challange);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Signals only that a step of the load chain ended, without a result.
     */
    public interface ChallengeLoadListener{
        public void onEndLoading();
    }

    public interface LoadPastChallengeListener{
        /**
         * Receives the success flag, the collected challenges (null on failure), the total the
         * server reported and the raw reply.
         */
        public void onEndLoading(boolean success, List<LiftChallengeInfo> currentHitems, int pastTotal, LiftGetPastLeaderboardForChallenge pastChallenge);
    }

    public interface LoadCompletion{
        /**
         * Receives only the reply's success flag.
         */
        public void done(boolean success);
    }

    public interface  LoadOngoingChallengeListener{
        /**
         * Receives the success flag and the collected challenges, which are null on failure.
         */
        public void onEndLoading(boolean success, List<LiftChallengeInfo> currentHitems);
    }

    public interface LoadAvailableChallengeListener{
        /**
         * total is the server's count; hasRawData is true only when the server reported success,
         * even if the data part was missing.
         */
        public void onEndLoading(boolean success, int total, List<LiftChallengeInfo> currentAvailableHitems, boolean hasRawData);
    }

    /**
     * Holds the listener of the latest refreshAll call; a newer call replaces it, and endLoading
     * always notifies whichever listener is stored at that moment.
     */
    private ChallengeLoadListener challengeLoadCb;

    /**
     * Returns at once with no server, and then the listener is never called. Two requests run on
     * their own and are not waited for: the user-info update and the GLOBAL past load. The rest is
     * one chain: ongoing global, available global, weekly then overall global leaderboard,
     * available corporate, current corporate, and past corporate. When a current or past corporate
     * challenge exists, individual weekly and overall leaderboards follow, then team weekly and
     * overall when hasTeamChallenge is set.
     */
    public void refreshAll(ChallengeLoadListener cb)
    {
        challengeLoadCb = cb;
        if (mServer == null)
            return;

        mServer.getUserInfo((success, ret) -> {
            if (success && ret != null) {
                mLS.setUIMode2(ret.getFeatures());
            }
        });

        // The four-argument lambda selects the LoadPastChallengeListener overload; the reply is
        // stored only when the load succeeds.
        loadPastChallengeFromController("GLOBAL", (success, currentHitems, pastTotal, pastChallenge) -> {
            if (success) {
                setPastChallengeForUser(pastChallenge);
            }
        });

        // each step starts the next one from its callback; a step that could not be started ends the loading
        if (!loadOngoingChallengeFromController((success, currentHitems) -> {
            if (success) {
                currentOngoingGlobalChallenges = currentHitems;
            }

            // A failed available-global load ends the whole chain here, so none of the later
            // corporate steps run. A failed ongoing load does not stop the chain.
            if (!loadGlobalAvailableChallengeFromController((success1, total, currentAvailableHitems, hasRawData) -> {
                if (success1) {
                    currentAvailableGlobalChallenges = currentAvailableHitems;
                } else {
                    endLoading();
                    return;
                }

                // chInfo is the first ongoing global challenge or null; with null the leaderboard
                // helper requests id -1.
                LiftChallengeInfo chInfo = getCurrentGlobalChallenge();
                // The weekly and overall global leaderboard results do not gate the chain; the
                // next step starts whether they succeeded or not.
                if (! loadGlobalChallengeLeaderBoardForChallenge(chInfo, true,(success2) -> {


                    if (!loadGlobalChallengeLeaderBoardForChallenge(chInfo, false,(success3) -> {

                        if (!loadCorporateAvailableChallengeFromController((success4, total3, currentAvailableHitems3, hasRawData3) -> {

                            // A failed corporate-available load keeps the previous list and the
                            // chain still continues.
                            if (success4) {
                                currentAvailableCorporateChallenges = currentAvailableHitems3;
                            }

                            if (!loadCurrentChallengeCompletion(() -> {

                                // This runs after the current corporate list is stored, so
                                // processCorporateChallenge sees both lists when it recomputes the
                                // team and ended flags.
                                if (!loadPastChallengeFromController("CORPORATE", (success6, currentHitems6, pastTotal6, pastChallenge6) -> {
                                    if (success6) {
                                        setCorporatePastChallenges(currentHitems6);
                                        processCorporateChallenge();
                                    }

                                    // Both flags were refreshed by setChallenges and
                                    // setCorporatePastChallenges earlier in this chain. With
                                    // neither set, no corporate leaderboard is requested.
                                    if (hasCurrentChallenge() || hasPastChallenge()) {


                                        if (!loadChallengeLeaderBoard(true, LeaderboardType.Individual, () -> {

                                            if (!loadChallengeLeaderBoard(false, LeaderboardType.Individual, () -> {

                                                // hasTeamChallenge comes from the challenge chosen
                                                // by processCorporateChallenge; without it the chain
                                                // ends after the two individual leaderboards.
                                                if (hasTeamChallenge()) {

                                                    if (!loadChallengeLeaderBoard(true, LeaderboardType.Team, () -> {
                                                        if (!loadChallengeLeaderBoard(false, LeaderboardType.Team, () -> {
                                                            // Provided each started request calls back once,
                                                            // every path through the chain ends in one
                                                            // endLoading call. That call comes either from the
                                                            // last step that ran or from the first step whose
                                                            // request could not be started.
                                                            endLoading();
                                                        })) {
                                                            endLoading();
                                                        }
                                                    })) {
                                                        endLoading();
                                                    }
                                                } else {
                                                    endLoading();
                                                }
                                            })) {
                                                endLoading();
                                            }
                                        })) {
                                            endLoading();
                                        }
                                    } else {
                                        endLoading();
                                    }
                                })) {
                                    endLoading();
                                }
                            })) {
                                endLoading();
                            }
                        })) {
                            endLoading();
                        }

                    })) {
                        endLoading();
                    }
                })) {
                    endLoading();
                }
            })) {
                endLoading();
            }
        })) {
            endLoading();
        }
    }

    /**
     * Only the first ongoing global challenge counts as the current global one.
     */
    public LiftChallengeInfo getCurrentGlobalChallenge()
    {
        if (currentOngoingGlobalChallenges != null && currentOngoingGlobalChallenges.size() > 0) {
            return currentOngoingGlobalChallenges.get(0);
        }
        return null;
    }



    /**
     * Targets currentChallenge, so the current corporate challenge or the past fallback. The
     * weekly and type flags pick which of four fields the reply replaces, and cb runs after every
     * reply, good or bad. A false return means nothing was started and cb will not run.
     */
    boolean loadChallengeLeaderBoard(boolean weekly, LeaderboardType type, ChallengeLoadListener cb)
    {

        LiftChallengeInfo cci = currentChallenge();
        if (cci != null) {
            LiftErrorCode errorCode = mServer.currentLeaderboardForChallenge(cci.getChallengeId(), weekly, type, (success, ret) -> {
                if (success && ret != null) {
                    if (weekly) {
                        if (type == LeaderboardType.Individual) {
                            setLeaderboardIndividualWeekly(ret);
                        }else if (type == LeaderboardType.Team) {
                            setLeaderboardTeamWeekly(ret);
                        }
                    }else{
                        if (type == LeaderboardType.Individual) {
                            setLeaderboardIndividualGlobal(ret);
                        }else if (type == LeaderboardType.Team) {
                            setLeaderboardTeamGlobal(ret);
                        }
                    }
                }

                if (cb != null)
                    cb.onEndLoading();
            });


            if (errorCode != LiftErrorCode.INPROGRESS) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * True when there is no current or fallback challenge, or when the chosen challenge has ended.
     */
    public boolean showAddChalange()
    {
        boolean showAddChalange = true;
        LiftChallengeInfo cc = currentChallenge();
        if (cc != null && cc.isChallengeEnd() == false) {
            showAddChalange = false;
        }
        return showAddChalange;
    }

    /**
     * Prefers the first current corporate challenge and falls back to the first past corporate
     * one; null when both lists are empty.
     */
    public LiftChallengeInfo currentChallenge()
    {
        LiftChallengeInfo cci = null;

        if (challenges != null && challenges.size() > 0) {
            cci = challenges.get(0);
        }
        
        if (cci == null) {
            if (corporatePastChallenges != null && corporatePastChallenges.size() > 0) {
                cci = corporatePastChallenges.get(0);
            }
        }
        return cci;
    }

    /**
     * On success it rebuilds the current corporate list with every entry flagged as joined, stores
     * it and recomputes the team and ended flags. A failed reply leaves the old list; cb runs in
     * both cases.
     */
    private boolean loadCurrentChallengeCompletion(ChallengeLoadListener cb)
    {
        LiftErrorCode errorCode = mServer.currentChallengeForUser("CORPORATE", (success, ret) -> {
            if (success && ret != null) {
                List<LiftChallengeInfo> collected = new ArrayList<>();
                for (LiftChallengeInfo info: ret.getData()) {
                    info.isPartOfChallenge = true;
                    collected.add(info);
                }
                setChallenges(collected);
                processCorporateChallenge();
            }
            if (cb != null)
                cb.onEndLoading();
        });
        if (errorCode != LiftErrorCode.INPROGRESS)
            return false;
        return true;
    }

    /**
     * Checks the available corporate list, not the current one held in challenges.
     */
    public boolean hasCorporateChallenge()
    {
        if (currentAvailableCorporateChallenges != null && currentAvailableCorporateChallenges.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Entries are flagged as joined before they reach cb; on failure cb gets the success flag with
     * a null list.
     */
    private boolean loadOngoingChallengeFromController(LoadOngoingChallengeListener cb)
    {
        LiftErrorCode errorCode = mServer.currentChallengeForUser("GLOBAL", (success, ret) -> {
            List<LiftChallengeInfo> collected = null;
            if (success && ret != null) {
                collected = new ArrayList<>();
                for (LiftChallengeInfo info:ret.getData()
                ) {
                    info.isPartOfChallenge = true;
                    collected.add(info);
                }
            }
            if (cb != null)
                cb.onEndLoading(success, collected);
        });
        if (errorCode != LiftErrorCode.INPROGRESS)
            return false;
        return true;
    }

    private boolean loadGlobalAvailableChallengeFromController(LoadAvailableChallengeListener cb)
    {
        LiftErrorCode errorCode = mServer.currentAvailableChallengeForUser("GLOBAL", (success, ret) -> {
            // Three outcomes: a null flag or reply gives (flag, 0, null, false); false gives
            // (false, 0, empty list, false); true gives (true, total, list, true), with an empty
            // list and total 0 if the data part is missing.
            if (success != null && ret != null) {
                    int t = 0;
                    List<LiftChallengeInfo> collected = new ArrayList<>();
                    boolean success1 = false;
                if (success) {
                    success1 = true;
                    if (ret.getData() != null) {
                        List<LiftChallengeInfo> challenges = ret.getData().result;
                        t = ret.getData().total;

                        collected.addAll(challenges);
                    }
                }
                if (cb != null) {
                    cb.onEndLoading(success, t, collected, success1);
                }
            } else {
                if (cb != null) {
                    cb.onEndLoading(success, 0, null, false);
                }
            }



        });
        if (errorCode != LiftErrorCode.INPROGRESS)
            return false;
        return true;
    }

    private boolean loadCorporateAvailableChallengeFromController(LoadAvailableChallengeListener cb)
    {
        // Same three-outcome mapping as the global loader, with the CORPORATE type.
        LiftErrorCode errorCode = mServer.currentAvailableChallengeForUser("CORPORATE", (success, ret) -> {
            if (success != null && ret != null) {
                int t = 0;
                List<LiftChallengeInfo> collected = new ArrayList<>();
                boolean success1 = false;
                if (success) {
                    success1 = true;
                    if (ret.getData() != null) {
                        List<LiftChallengeInfo> challenges = ret.getData().result;
                        t = ret.getData().total;

                        collected.addAll(challenges);
                    }
                }
                if (cb != null) {
                    cb.onEndLoading(success, t, collected, success1);
                }
            } else {
                if (cb != null) {
                    cb.onEndLoading(success, 0, null, false);
                }
            }
        });
        if (errorCode != LiftErrorCode.INPROGRESS)
            return false;
        return true;
    }

    private boolean loadPastChallengeFromController(String type, LoadPastChallengeListener cb)
    {
        LiftErrorCode errorCode = mServer.pastChallengesForUser(type, (success, ret) -> {
            // On success every returned challenge is flagged as joined; on failure collected stays
            // null and total stays 0.
            List<LiftChallengeInfo> collected = null;
            int total = 0;
            if (success && ret != null) {
                List<LiftChallengeInfo> info = ret.result;
                total = ret.total;
                Map<String, Map<String, LiftGetPastLeaderboardForChallenge.LeaderGroup>> leaderboards = ret.leaderboards;
                collected = new ArrayList<>();
                if (info != null) {
                    for (LiftChallengeInfo item : info) {
                        item.isPartOfChallenge = true;
                        collected.add(item);
                    }
                }

                for (LiftChallengeInfo info1 : collected) {
                    String l = Integer.toString(info1.getChallengeId());
                    Map<String, LiftGetPastLeaderboardForChallenge.LeaderGroup> two = leaderboards != null ? leaderboards.get(l) : null;
                    if (two == null)
                        continue;
                    LiftGetPastLeaderboardForChallenge.LeaderGroup globalLeaders = two.get("GlobalLeaders");
                    if (globalLeaders == null)
                        continue;

                    List<LiftLeaderBoard> challengeLeaderBoardUsers = globalLeaders.leaderBoard;
                    LiftUserPosition challengeCurrentUserRank = globalLeaders.userPosition;

                    LiftLeaderBoardInfo lbi = new LiftLeaderBoardInfo();
                    lbi.type = LeaderboardType.Individual;
                    lbi.weekly = false;

                    if (challengeLeaderBoardUsers != null && challengeLeaderBoardUsers.size() > 0) {
                        lbi.challengeLeaderBoardUsers = challengeLeaderBoardUsers;
                    }
                    lbi.challengeCurrentUserRank = challengeCurrentUserRank;

                }
            }
            // The raw reply is passed even when the load failed, so a listener must check success
            // before using it.
            if (cb != null)
                cb.onEndLoading(success, collected, total, ret);
        });
        if (errorCode != LiftErrorCode.INPROGRESS)
            return false;
        return true;
    }

    /**
     * Chosen over the other overload when the lambda takes one argument. On success it stores the
     * raw reply that getCorporatePastChallengeForUser and getPastCorporateUserPosOverall read.
     */
    private boolean loadPastChallengeFromController(String type, LoadCompletion cb)
    {
        LiftErrorCode errorCode = mServer.pastChallengesForUser(type, (success, ret) -> {
            if (success) {
                setCorporatePastChallengeForUser(ret);
            }
        });
        if (errorCode != LiftErrorCode.INPROGRESS)
            return false;
        return true;
    }

    /**
     * Always asks for the individual leaderboard. With a null challenge it requests id -1. weekly
     * picks which of the two global fields a good reply replaces, and cb receives the reply's
     * success flag.
     */
    private boolean loadGlobalChallengeLeaderBoardForChallenge(LiftChallengeInfo info, boolean weekly, LoadCompletion cb)
    {
        int id = -1;
        if (info != null)
            id = info.getChallengeId();
        LiftErrorCode errorCode = mServer.currentLeaderboardForChallenge(id, weekly, LeaderboardType.Individual, (success, ret) -> {
            if (success && ret != null) {
                if (weekly) {
                    setGlobalLeaderboardForChallengeWeekly(ret);
                }else{
                    setGlobalLeaderboardForChallengeOverall(ret);
                }
            }
            if (cb != null)
                cb.done(success);
        });
        if (errorCode != LiftErrorCode.INPROGRESS)
            return false;
        return true;
    }


    /**
     * Notifies the listener saved by the latest refreshAll; it does nothing when none was given.
     */
    public void endLoading()
    {
        if (challengeLoadCb != null)
            challengeLoadCb.onEndLoading();
    }
    /**
     * Set by the join paths and cleared by a successful leave; refreshChallenge does nothing while
     * it is null.
     */
    private LiftChallengeInfo challenge;

    public void setChallenge(LiftChallengeInfo challenge)
    {
        this.challenge = challenge;
    }

    public LiftChallengeInfo getChallenge()
    {
        return challenge;
    }

    /**
     * Leaderboards keyed by team id and weekly flag, plus slots 4 and 5 for team-member lists; it
     * is created lazily by the setters and dropped by clearLeaderboardForChallenge.
     */
    private SparseArray<LiftGetLeaderboardForChallenge> leaderboardForChallenge;
    private SparseArray<LiftGetLeaderboardForChallenge> leaderboardGlobalForChallenge;

    public SparseArray<LiftGetLeaderboardForChallenge> getLeaderboardForChallenge()
    {
        return leaderboardForChallenge;
    }

    /**
     * The argument is the composed key, not a leaderboard type; null before anything is stored or
     * for an empty slot.
     */
    public LiftGetLeaderboardForChallenge getLeaderboardForChallenge(int type) {
        if (leaderboardForChallenge != null) {
            return leaderboardForChallenge.get(type);
        }
        return null;
    }

    /**
     * Dropping the whole array is enough, since the next setter creates a new one.
     */
    public void clearLeaderboardForChallenge()
    {
        leaderboardForChallenge = null;
    }

    /**
     * Plain values for callers to keep between screens; this class never reads them.
     */
    private int leaderboardType;
    private int leaderboardTime;

    /**
     * Worked keys: team 0 overall is 0 and weekly is 1; team 3 overall is 6 and weekly is 7. A
     * later reply with the same key replaces the earlier one.
     */
    public void setLeaderboardForChallenge(LiftGetLeaderboardForChallenge leaderboardForChallenge)
    {
        if (this.leaderboardForChallenge == null) {
            this.leaderboardForChallenge = new SparseArray<>();
        }
        // key: team id shifted left, weekly flag in the lowest bit
        this.leaderboardForChallenge.put((leaderboardForChallenge.teamId << 1) + (leaderboardForChallenge.getWeekly() ? 1 : 0), leaderboardForChallenge);
    }

    public int getLeaderboardType() {
        return leaderboardType;
    }

    public void setLeaderboardType(int leaderboardType) {
        this.leaderboardType = leaderboardType;
    }

    public int getLeaderboardTime() {
        return leaderboardTime;
    }

    public void setLeaderboardTime(int leaderboardTime) {
        this.leaderboardTime = leaderboardTime;
    }

    /**
     * Team-member lists go to slot 5 when weekly and slot 4 otherwise, replacing whatever was
     * there.
     */
    public void setTeamMemberLeaderboardForChallenge(LiftGetLeaderboardForChallenge challenge)
    {
        if (this.leaderboardForChallenge == null) {
            this.leaderboardForChallenge = new SparseArray<>();
        }
        this.leaderboardForChallenge.put(challenge.getWeekly() ? 5 : 4, challenge);
    }

    /**
     * Keeps hasPastChallenge in step with the list: true only for a non-null, non-empty list.
     */
    public void setCorporatePastChallenges(List<LiftChallengeInfo> challenge)
    {
        this.corporatePastChallenges = challenge;
        if (this.corporatePastChallenges != null && this.corporatePastChallenges.size() > 0) {
            hasPastChallenge = true;
        }else{
            hasPastChallenge = false;
        }
    }


    /**
     * Keeps hasCurrentChallenge in step with the list, including when the same list object is
     * passed again.
     */
    public void setChallenges(List<LiftChallengeInfo> challenge)
    {
        if (this.challenges != challenge) {
            this.challenges = challenge;
        }
        if (this.challenges != null && this.challenges.size() > 0) {
            hasCurrentChallenge = true;
        }else{
            hasCurrentChallenge = false;
        }
    }

    public List<LiftChallengeInfo> getChallenges()
    {
        return challenges;
    }

    /**
     * Same result as currentChallenge, as is getChallengesEndItem.
     */
    public LiftChallengeInfo getChallengesItem()
    {
        return currentChallenge();
    }

    /**
     * Checks only the first entry of each list. The ongoing global entry is checked last and wins
     * over a corporate match. For example, id 7 matching both the first current corporate entry
     * and the first ongoing global entry returns the global one.
     */
    public LiftChallengeInfo getChallengesItem(int challengeId)
    {
        LiftChallengeInfo lmci = null;
        if (challenges != null && challenges.size() > 0) {
            if (challenges.get(0).getChallengeId() == challengeId) {
                lmci = challenges.get(0);
            }
        }
        if (lmci == null) {
            if (corporatePastChallenges != null && corporatePastChallenges.size() > 0) {
                if (corporatePastChallenges.get(0).getChallengeId() == challengeId) {
                    lmci = corporatePastChallenges.get(0);
                }
            }
        }

        if (currentOngoingGlobalChallenges != null && currentOngoingGlobalChallenges.size() > 0) {
            if (currentOngoingGlobalChallenges.get(0).getChallengeId() == challengeId) {
                lmci = currentOngoingGlobalChallenges.get(0);
            }
        }

        return lmci;
    }


    public LiftChallengeInfo getChallengesEndItem()
    {
        return currentChallenge();
    }

    /**
     * Plain int that callers set and read; nothing here derives it.
     */
    private int challengePastItem;
    public int getChallengePastItem()
    {
        return challengePastItem;
    }
    public void setChallengePastItem(int item)
    {
        challengePastItem = item;
    }

    /**
     * Uses the first ongoing global challenge only while it is active, and prefers the
     * available-global entry with the same id when one exists. An inactive first entry gives null.
     */
    public LiftChallengeInfo getCurrentOngoingGlobalChallengesItem()
    {
        List<LiftChallengeInfo> ongoingChallenges = getCurrentOngoingGlobalChallenges();
        if (ongoingChallenges != null && ongoingChallenges.size() > 0) {
            LiftChallengeInfo result = ongoingChallenges.get(0);
            if (result.isActive()) {
                LiftChallengeInfo top = getCurrentAvailableChallengeById(result.getChallengeId());
                if (top != null) {
                    return top;
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Linear search; returns null until the available global list has been loaded.
     */
    public LiftChallengeInfo getCurrentAvailableChallengeById(int id)
    {
        if (currentAvailableGlobalChallenges != null) {
            for (LiftChallengeInfo ci:currentAvailableGlobalChallenges
                 ) {
                if (ci.getChallengeId() == id) {
                    return ci;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first available corporate challenge, or null for a null or empty list.
     */
    public LiftChallengeInfo getFirstCorporateAvailableChallenge()
    {
        if (currentAvailableCorporateChallenges != null) {
            for (LiftChallengeInfo ci:currentAvailableCorporateChallenges
            ) {
                return ci;
            }
        }
        return null;
    }

    /**
     * Unlike getCurrentOngoingGlobalChallengesItem this searches the whole ongoing list and
     * ignores the active state.
     */
    public LiftChallengeInfo getOngoingGlobalChallengesItem(int challengeId)
    {
        List<LiftChallengeInfo> ongoingChallenges = getCurrentOngoingGlobalChallenges();
        if (ongoingChallenges != null) {
            for (LiftChallengeInfo result : ongoingChallenges
            ) {
                if (result.getChallengeId() == challengeId) {
                    return result;
                }

            }
        }
        return null;
    }

    /**
     * These flags are normally derived by setChallenges, setCorporatePastChallenges and
     * processCorporateChallenge; the setters below override them directly.
     */
    public boolean hasPastChallenge()
    {
        return hasPastChallenge;
    }

    public void setHasPastChallenge(boolean value)
    {
        hasPastChallenge = value;
    }

    public boolean hasCurrentChallenge()
    {
        return hasCurrentChallenge;
    }

    public void setHasCurrentChallenge(boolean value)
    {
        hasCurrentChallenge = value;
    }

    public boolean hasTeamChallenge()
    {
        return hasTeamChallenge;
    }

    public void setHasTeamChallenge(boolean value)
    {
        hasTeamChallenge = value;
    }


    private boolean hasPastChallenge;
    private boolean hasCurrentChallenge;
    private boolean hasChallengeEnded = false;
    private boolean hasTeamChallenge = false;
    /**
     * Filled by loadChallengeLeaderBoard for the current corporate challenge, one field per
     * weekly-or-overall and individual-or-team combination.
     */
    private LiftGetLeaderboardForChallenge leaderboardIndividualWeekly;
    private LiftGetLeaderboardForChallenge leaderboardIndividualGlobal;
    private LiftGetLeaderboardForChallenge leaderboardTeamWeekly;
    private LiftGetLeaderboardForChallenge leaderboardTeamGlobal;
    /**
     * Filled by loadGlobalChallengeLeaderBoardForChallenge for the first ongoing global challenge,
     * individual only.
     */
    private LiftGetLeaderboardForChallenge globalLeaderboardForChallengeWeekly;
    private LiftGetLeaderboardForChallenge globalLeaderboardForChallengeOverall;

    public void setLeaderboardIndividualWeekly(LiftGetLeaderboardForChallenge leaderboard)
    {
        leaderboardIndividualWeekly = leaderboard;
    }

    public LiftGetLeaderboardForChallenge getLeaderboardIndividualWeekly()
    {
        return leaderboardIndividualWeekly;
    }

    public void setLeaderboardIndividualGlobal(LiftGetLeaderboardForChallenge leaderboard)
    {
        leaderboardIndividualGlobal = leaderboard;
    }

    public LiftGetLeaderboardForChallenge getLeaderboardIndividualGlobal()
    {
        return leaderboardIndividualGlobal;
    }

    public void setLeaderboardTeamWeekly(LiftGetLeaderboardForChallenge leaderboard)
    {
        leaderboardTeamWeekly = leaderboard;
    }

    public LiftGetLeaderboardForChallenge getLeaderboardTeamWeekly()
    {
        return leaderboardTeamWeekly;
    }

    public void setLeaderboardTeamGlobal(LiftGetLeaderboardForChallenge leaderboard)
    {
        leaderboardTeamGlobal = leaderboard;
    }

    public LiftGetLeaderboardForChallenge getLeaderboardTeamGlobal()
    {
        return leaderboardTeamGlobal;
    }

    public void setGlobalLeaderboardForChallengeWeekly(LiftGetLeaderboardForChallenge leaderboard)
    {
        globalLeaderboardForChallengeWeekly = leaderboard;
    }

    public LiftGetLeaderboardForChallenge getGlobalLeaderboardForChallengeWeekly()
    {
        return globalLeaderboardForChallengeWeekly;
    }

    public void setGlobalLeaderboardForChallengeOverall(LiftGetLeaderboardForChallenge leaderboard)
    {
        globalLeaderboardForChallengeOverall = leaderboard;
    }

    public LiftGetLeaderboardForChallenge getGlobalLeaderboardForChallengeOverall()
    {
        return globalLeaderboardForChallengeOverall;
    }

    public void setCurrentOngoingGlobalChallenges(List<LiftChallengeInfo> challenges)
    {
        currentOngoingGlobalChallenges = challenges;
    }

    public List<LiftChallengeInfo> getCurrentOngoingGlobalChallenges()
    {
        return currentOngoingGlobalChallenges;
    }

    public void setCurrentAvailableChallengeForUser(List<LiftChallengeInfo> challenges)
    {
        currentAvailableGlobalChallenges = challenges;
    }

    public List<LiftChallengeInfo> getCurrentAvailableChallengeForUser()
    {
        return currentAvailableGlobalChallenges;
    }

    /**
     * Returns the first available global challenge, or null for a null or empty list.
     */
    public LiftChallengeInfo getCurrentAvailableChallengeForUserItem() {
        List<LiftChallengeInfo> challenges = getCurrentAvailableChallengeForUser();
        if (challenges != null && challenges.size() > 0) {
            return challenges.get(0);
        }
        return null;
    }

    /**
     * Marks each available global challenge that also appears in the ongoing list as joined,
     * comparing every pair by id. Both lists must be non-null, since a for-each over null throws
     * NullPointerException.
     */
    public void flagChallenges()
    {
        for (LiftChallengeInfo availableC:currentAvailableGlobalChallenges
             ) {

            for (LiftChallengeInfo onGoingC:currentOngoingGlobalChallenges
                ) {
                if (availableC.getChallengeId() == onGoingC.getChallengeId()) {
                    availableC.isPartOfChallenge = true;
                }

            }
        }
    }

    /**
     * The CORPORATE past reply stored by the one-argument-listener overload of
     * loadPastChallengeFromController.
     */
    private LiftGetPastLeaderboardForChallenge pastCorporateChallenge;

    public void setCorporatePastChallengeForUser(LiftGetPastLeaderboardForChallenge pastChallengeForUser)
    {
        this.pastCorporateChallenge = pastChallengeForUser;
    }

    public List<LiftChallengeInfo> getCorporatePastChallengeForUser(){
        if (pastCorporateChallenge != null) {
            return pastCorporateChallenge.result;
        }
        return null;
    }

    /**
     * Same string-id and "GlobalLeaders" lookup as the global version, over the corporate past
     * reply.
     */
    public LiftUserPosition getPastCorporateUserPosOverall(int challengeid)
    {
        if (pastCorporateChallenge != null && pastCorporateChallenge.leaderboards != null) {
            String cid = Integer.toString(challengeid);
            Map<String, LiftGetPastLeaderboardForChallenge.LeaderGroup> lgmap = pastCorporateChallenge.leaderboards.get(cid);
            if (lgmap != null) {
                LiftGetPastLeaderboardForChallenge.LeaderGroup lg = lgmap.get("GlobalLeaders");
                if (lg != null) {
                    return lg.userPosition;
                }
            }
        }
        return null;
    }




    /**
     * Also resets statusChallenge to unknown, so the next loadChallengeItems call reloads even
     * without forceReload.
     */
    public void clearAllChallengeInfo() {
        setStatusChallenge(CHALLENGE_UNKOWN);
        clearChallengeInfo();

    }
    /**
     * Clears the flags, the global lists and the named leaderboard fields. The current and past
     * corporate lists, the available corporate list, the SparseArray, lgMap and the past replies
     * are kept.
     */
    public void clearChallengeInfo()
    {
        hasPastChallenge = false;
        hasCurrentChallenge = false;
        hasChallengeEnded = false;
        hasTeamChallenge = false;
        currentOngoingGlobalChallenges = null;
        currentAvailableGlobalChallenges = null;
        leaderboardIndividualWeekly = null;
        leaderboardIndividualGlobal = null;
        leaderboardTeamWeekly = null;
        leaderboardTeamGlobal = null;
        globalLeaderboardForChallengeWeekly = null;
        globalLeaderboardForChallengeOverall = null;
    }


    /**
     * Picks the same challenge as currentChallenge. A challenge counts as ended when its end date
     * is not after now, so an end equal to now counts as ended. With no challenge the flags keep
     * their old values.
     */
    public void processCorporateChallenge()
    {
        LiftChallengeInfo cci = null;

        if (challenges != null && challenges.size() > 0) {
            cci = challenges.get(0);
        }

        if (cci == null) {
            if (corporatePastChallenges != null && corporatePastChallenges.size() > 0) {
                cci = corporatePastChallenges.get(0);
            }
        }

        if (cci != null) {
            hasTeamChallenge = cci.isHasTeamChallenge();
            Date curr = new Date();
            if (cci.getEndDate() != null)  {
                hasChallengeEnded = ! cci.getEndDate().after(curr);
            }else{
                hasChallengeEnded = false;
            }
        }
    }




    /**
     * Creates the team first and then joins it with the team code from the reply, so cb receives
     * only the join result. A failed creation never reaches cb. The return value says whether the
     * creation request was started.
     */
    public boolean createTeamInChallenge(int challengeId, String teamName, LApiJoinChallenge.JoinChallengeListner cb) {

        if (mServer == null)
            return false;

        LiftErrorCode errorCode = mServer.createTeamInChallenge(challengeId, teamName, new LApiCreateTeamInChallenge.CreateTeamInChallengeListner() {
            @Override
            public void onCreateTeamResult(Boolean success, LiftCreateTeamInChallengeRet ret) {
                if (success) {
                    String code = ret.teamCode;
                    mServer.joinChallengeByInvitationCode(code, cb);
                }
            }
        });

        if (errorCode == LiftErrorCode.INPROGRESS){
            return true;
        }
        return false;
    }


    /**
     * Returns whether the server reports the invite request as INPROGRESS; the result goes
     * straight to cb.
     */
    public boolean inviteFriendsToChallenge(int challengeid, int teamId, List<String> invitees, LApiInviteFriendsToChallenge.LApiInviteFriendsToChallengeListner cb) {
        if (mServer == null)
            return false;
        LiftErrorCode errorCode = mServer.inviteFriendsToChallenge(invitees, challengeid, teamId, cb);
        if (errorCode == LiftErrorCode.INPROGRESS){
            return true;
        }
        return false;
    }


    /**
     * LiveData setValue must be called on the main thread, so setStatusChallenge and the
     * refreshAll end listener are bound to it.
     */
    public final MutableLiveData<Integer> statusChallenge = new MutableLiveData<Integer>(CHALLENGE_UNKOWN);
    public void setStatusChallenge(int status) {
        statusChallenge.setValue(status);

    }

    /**
     * Without forceReload it only loads from the unknown state, so a load already running or
     * finished is not repeated. If refreshAll returns early because there is no server, its
     * listener never runs and the status stays at loading.
     */
    public void loadChallengeItems(boolean forceReload) {
        if (forceReload || statusChallenge.getValue() == CHALLENGE_UNKOWN) {
            statusChallenge.setValue(CHALLENGE_LOADING);
            clearChallengeInfo();
            refreshAll(() -> {
                setStatusChallenge(CHALLENGE_LOADED);
            });

        }
    }
    /**
     * A bare completion signal with no result, used by joinChallenge and refreshChallenge(int,
     * OnCompleteListner).
     */
    public interface OnCompleteListner{
        public void onComplete();
    }


    private void UpdateFragment() {


    }
}
