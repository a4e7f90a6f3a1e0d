/*
 * Holds the user's team data for the current challenge on the team screen. Challenge info is taken
 * once from ChallengeCommon at construction. loadTeam requests the team leaderboard and, on
 * success, stores it and sets TEAM_LOADED on statusLoad. The getters read the stored data and fall
 * back to an empty list, 0 or N/A when it is missing.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.TeamChallengeInfo;

import java.util.ArrayList;
import java.util.List;

public class MyTeamViewModel extends ViewModel {

    public static final int TEAM_LOADED = 1;

    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();
    public final MutableLiveData<Integer> statusLoad = new MutableLiveData<>();
    private final LiftChallengeInfo mInfo;
    private LiftGetLeaderboardForChallenge teamInfo;

    public MyTeamViewModel() {
        mInfo = mChallengeCommon.getChallengesItem();
    }

    public LiftChallengeInfo getInfo(){return mInfo;}

    public void loadTeam() {
        if(mInfo != null) {
            TeamChallengeInfo team = mInfo.getUserTeam();
            if(team != null) {
                // Nothing is requested without challenge info or a user team. A failed load leaves
                // statusLoad unchanged, so the screen keeps an empty list and a count of 0.
                mChallengeCommon.loadTeamChallenge(mInfo.getChallengeId(), team.getTeamId(), true, (success, result) -> {
                    if(success) {
                        teamInfo = result;
                        // setValue is used rather than postValue, and LiveData accepts setValue
                        // only on the main thread.
                        statusLoad.setValue(TEAM_LOADED);
                    }
                });
            }
        }
    }

    public List<LiftLeaderBoard> getTeamInfo() {
        // Returns a new empty list on each call before the team loads.
        return teamInfo != null ? teamInfo.members : new ArrayList<>();
    }

    public String getTeamName() {
        return mInfo!=null && mInfo.getUserTeam()!= null? mInfo.getUserTeam().getTeamName() : "N/A";
    }

    public int getTeamNumber() {
        return teamInfo != null ? teamInfo.total : 0;
    }

    public String getInvitationCode() {
        return mInfo!=null && mInfo.getUserTeam()!= null? mInfo.getUserTeam().inviteCode: "N/A";
    }

    public boolean hasChat() {return mInfo != null && mInfo.hasChat(); }
}
