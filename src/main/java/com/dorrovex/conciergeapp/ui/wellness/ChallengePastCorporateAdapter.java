/*
 * Feeds a RecyclerView with one leaderboard for a finished challenge, set at construction and
 * later reloaded from ChallengeCommon by challenge id. Row count, the user's position and the
 * total all read that single board. Each row shows rank, avatar, full name and the overall session
 * count.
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
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.Locale;

public class ChallengePastCorporateAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LiftGetLeaderboardForChallenge mGlobalLeaderboard;
    /**
     * Shared ChallengeCommon instance, used to reload a past board by challenge id.
     */
    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();

    /**
     * The constructor's leaderboard is the first load, so every setCurrentLeaderboardForChalleng
     * call redraws.
     */
    ChallengePastCorporateAdapter(LiftGetLeaderboardForChallenge pLiftGetLeaderboardForChallenge) {
        mGlobalLeaderboard = pLiftGetLeaderboardForChallenge;
    }

    void setCurrentLeaderboardForChalleng(LLStorage storage, int challengeId) {
        // Replaces the whole board with ChallengeCommon's overall board for challengeId, then
        // redraws every row, since any row may have changed.
        mGlobalLeaderboard = mChallengeCommon.getPastGlobalLeadearboardForChallengeOverall(challengeId);
        notifyDataSetChanged();
    }

    /**
     * Returns the board's total field, not the number of loaded rows that getItemCount uses; 0
     * when no board is set.
     */
    public int getTotalItemCount(){
        if (mGlobalLeaderboard != null)
            return mGlobalLeaderboard.total;
        return 0;
    }

    @Override
    public int getItemCount() {
        // Returns 0 while the board or its list is missing, so rows are never bound against a null
        // board.
        if (mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null)
            return mGlobalLeaderboard.leaderBoard.size();
        return 0;
    }

    /**
     * Null when the board or its list is missing, even if the board itself carries a user
     * position.
     */
    LiftUserPosition getUserPosition(){
        if (mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null)
            return mGlobalLeaderboard.userPosition;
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

        public void onBindViewHolder(int position) {
            LiftLeaderBoard goalItem;
            // Indexing without checks relies on positions coming from getItemCount on the same
            // board. A reload redraws all rows, so no stale position is bound against a new,
            // shorter list.
            goalItem =  mGlobalLeaderboard.leaderBoard.get(position);

            mNb.setText(String.format(Locale.getDefault(), "%d", goalItem.position));
            // Rows are recycled, so the row's earlier download is cancelled and the placeholder is
            // set first. Otherwise the previous row's picture would show, or arrive late.
            if(mImageTask != null) mImageTask.cancel(true);
            mImg.setImageResource(R.drawable.no_picture);
            if(!StringUtils.isEmpty(goalItem.avatar)){
                mImageTask = new DLImageTask(mImg);
                mImageTask.execute(goalItem.avatar);
            }

            mTitle.setText(String.format(Locale.getDefault(), "%s %s", goalItem.firstName, goalItem.lastName));
            // Always the overall count, as this board has no weekly mode.
            mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", goalItem.sessionCompleted));
        }
    }
}
