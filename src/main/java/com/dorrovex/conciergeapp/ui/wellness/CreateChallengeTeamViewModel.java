/*
 * Holds the email addresses entered on the team invite screen and sends them through
 * ChallengeCommon as invitations for the user's team in the active challenge.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.commands.LApiInviteFriendsToChallenge;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

import java.util.ArrayList;
import java.util.List;

public class CreateChallengeTeamViewModel extends ViewModel {

    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();
    /**
     * Returned directly by getItems, so the adapter sees each addition without a copy being made.
     */
    List<String> listEmails = new ArrayList<>();

    public CreateChallengeTeamViewModel() {

    }

    public void addEmail(String email) { listEmails.add(email); }

    public List<String> getItems() { return listEmails; }

    /**
     * Prefers ChallengeCommon's current challenge and falls back to the detail challenge only when
     * that is null.
     */
    public LiftChallengeInfo getChallengeInfo() {
        LiftChallengeInfo info = mChallengeCommon.currentChallenge();
        if (info != null) {
            return info;
        }
        return mChallengeCommon.getCurrentDetailChallange();
    }

    /**
     * With no challenge found, nothing is sent and the listener is never called, so the caller
     * gets no result at all.
     */
    public void invite(LApiInviteFriendsToChallenge.LApiInviteFriendsToChallengeListner listner) {
        LiftChallengeInfo info = getChallengeInfo();
        if (info != null) {
            mChallengeCommon.inviteFriendsToChallenge(info.getChallengeId(), info.getUserTeam().getTeamId(), listEmails, listner);
        }
    }

    public boolean isJoined() {
        return mChallengeCommon.getFirstCorporateChallenge() != null;
    }

}
