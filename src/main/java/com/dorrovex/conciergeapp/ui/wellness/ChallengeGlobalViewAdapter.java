/*
 * Builds the item list for the global challenge screen from ChallengeCommon and turns row actions
 * into status codes on the given view model. The list starts with at most one entry: the ongoing
 * global challenge with its weekly and overall leaderboards, or else the first challenge offered
 * to the user to join. Every past challenge follows. Most WellnessAdapter callbacks do nothing
 * here; only navigation and past-challenge details reach the view model.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChallengeGlobalViewAdapter extends WellnessAdapter {

    public final ChallengeGlobalViewViewModel mViewModel;

    private List<UiItem> createuiList(){
        List<UiItem> itemList = new ArrayList<>();

        LiftChallengeInfo  mItem = mChallengeCommon.getCurrentOngoingGlobalChallengesItem();
        if (mItem != null) {
            LiftGetLeaderboardForChallenge lastLeaderWeek = mChallengeCommon.getGlobalLeaderboardForChallengeWeekly();
            LiftGetLeaderboardForChallenge lastLeaderOverall = mChallengeCommon.getGlobalLeaderboardForChallengeOverall();

            itemList.add(new UiInfoChallengeItem(mItem, 103, ChallengeTableSectionEnum.ViewAthlete, lastLeaderWeek, lastLeaderOverall));
        }
        else{
            List<LiftChallengeInfo> l = mChallengeCommon.getCurrentAvailableChallengeForUser();
            // An empty or null list of available challenges adds no join entry, so the list may
            // start straight with past challenges.
            if(l != null && l.size() > 0) {
                mItem = l.get(0);
                itemList.add(new UiInfoChallengeItem(mItem, 101
                        , ChallengeTableSectionEnum.GlobalJoin));
            }
        }

        List<LiftChallengeInfo> l = mChallengeCommon.getPastChallengeForUserInfo();
        if(l != null){
            // Sorts the returned list in place before rows are added, so past challenges appear in
            // SortLiftChallengeInfo order.
            Collections.sort(l, new WellnessAdapter.SortLiftChallengeInfo());
            for(LiftChallengeInfo ci : l){
               itemList.add(new UiInfoChallengeItem(ci, 105, ChallengeTableSectionEnum.Main));
            }
        }

        return itemList;
    }

    @Override
    protected void hideKeyboard() {

    }

    @Override
    protected void goChallengeDetails(int itemId) {

    }

    @Override
    public void updateUI_I() {

    }

    @Override
    protected void navigateTo(int idOfFragment) {
        mViewModel.setStatus(idOfFragment);
    }

    @Override
    protected void updateStatus(int pState) {

    }

    @Override
    public void updateTitle() {

    }

    public ChallengeGlobalViewAdapter(ChallengeGlobalViewViewModel model){
        super(null);
        // The list is built before mViewModel is assigned; createuiList does not use the view
        // model, so this order holds.
        setItems(createuiList());
        mViewModel = model;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void goViewChalendgeDetails(ChallengeViewDetailMode pMode) {
        if(pMode == ChallengeViewDetailMode.GlobalPast)
            mViewModel.setStatus(20005);
    }
}
