/*
 * Feeds a RecyclerView with one of two leaderboards held by ChallengeCommon, a weekly one and an
 * overall one, and a flag picks which is shown. setCurrentLeaderboardForChalleng reloads both
 * boards and setWeekMode switches between them, and both redraw the list. getItemCount,
 * getUserPosition and each row read from the board the flag selects. Rows show rank, avatar, full
 * name and a session count, weekly or overall to match the board.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.Locale;

public class ChallengeGlobalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LiftGetLeaderboardForChallenge mWeekLeaderboard;
    LiftGetLeaderboardForChallenge mGlobalLeaderboard;
    /**
     * Counts reloads so that the first one, made from the constructor before the list is attached,
     * skips the redraw. For example, the constructor's call makes it 1, and the next reload makes
     * it 2 and redraws.
     */
    private int mRefreshCount = 0;
    /**
     * True shows the weekly board; false, the default until the constructor sets it, shows the
     * overall one.
     */
    private boolean weekmode;

    void setCurrentLeaderboardForChalleng(ChallengeCommon pChallengeCommon) {
        mRefreshCount++;
        mWeekLeaderboard = pChallengeCommon.getGlobalLeaderboardForChallengeWeekly();
        mGlobalLeaderboard = pChallengeCommon.getGlobalLeaderboardForChallengeOverall();
        // every refresh after the constructor's triggers a redraw
        if (mRefreshCount >= 2)
            notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 while the selected board or its list is missing, so no row is bound and row
        // binding needs no null check of its own.
        if (weekmode) {
            if (mWeekLeaderboard != null && mWeekLeaderboard.leaderBoard != null)
                return mWeekLeaderboard.leaderBoard.size();
        } else {
            if (mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null)
                return mGlobalLeaderboard.leaderBoard.size();
        }
        return 0;
    }

    /**
     * Both boards load before the mode is set. The first reload never redraws, so the mode can be
     * set after it. Tab 0 starts in weekly mode, and any other tab starts in overall mode.
     */
    ChallengeGlobalAdapter(ChallengeCommon pChallengeCommon, int initialTab) {
        setCurrentLeaderboardForChalleng(pChallengeCommon);
        this.weekmode = initialTab == 0;
    }

    /**
     * Gives the user's own position on the selected board, or null when that board or its list is
     * missing, even if the position field itself is set.
     */
    LiftUserPosition getUserPosition(){
        if (weekmode) {
            if (mWeekLeaderboard != null && mWeekLeaderboard.leaderBoard != null)
                return mWeekLeaderboard.userPosition;
        } else {
            if (mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null)
                return mGlobalLeaderboard.userPosition;
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_challenge_item, parent, false);
        return new ViewChallengeList(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewChallengeList) holder).onBindViewHolder(position);
    }

    void setWeekMode(boolean pWeekmode){
        weekmode = pWeekmode;
        notifyDataSetChanged();
    }

    public class ViewChallengeList extends RecyclerView.ViewHolder {

        private final TextView mNb;
        private final ImageView mImg;
        private DLImageTask mImageTask;
        private final TextView mTitle;
        private final TextView mChallengeSessions;

        ViewChallengeList(View view) {
            super(view);
            mNb = view.findViewById(R.id.id_number);
            mImg = view.findViewById(R.id.avatar_challenge);
            mTitle = view.findViewById(R.id.id_name);
            mChallengeSessions = view.findViewById(R.id.id_challenge_sessions);
        }

        /**
         * Reads the same board that getItemCount measured, so position stays in range while the
         * mode and data are unchanged between the count and the bind.
         */
        public void onBindViewHolder(int position) {
            LiftLeaderBoard goalItem;
            if(weekmode)
                goalItem =  mWeekLeaderboard.leaderBoard.get(position);
            else
                goalItem =  mGlobalLeaderboard.leaderBoard.get(position);

            mNb.setText(String.format(Locale.getDefault(), "%d", goalItem.position));
            // Rows are recycled, so the row's earlier download is cancelled and the placeholder is
            // set first. Otherwise the previous row's picture would stay, or arrive late.
            if(mImageTask != null) mImageTask.cancel(true);
            mImg.setImageResource(R.drawable.no_picture);
            if(!StringUtils.isEmpty(goalItem.avatar)){
                mImageTask = new DLImageTask(mImg);
                mImageTask.execute(goalItem.avatar);
            }

            mTitle.setText(String.format(Locale.getDefault(), "%s %s", goalItem.firstName, goalItem.lastName));
            if(weekmode)
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", goalItem.weeklySessionCompleted));
            else
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", goalItem.sessionCompleted));
        }
    }
}
