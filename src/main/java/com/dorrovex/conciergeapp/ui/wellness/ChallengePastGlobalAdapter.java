/*
 * Shows the overall leaderboard of one past challenge as a list, with one row per entry giving its
 * rank, avatar, full name and completed sessions. The leaderboard is fetched by challenge id from
 * the shared ChallengeCommon instance when the adapter is built, and again on each call to
 * setCurrentLeaderboardForChalleng. The nested row holder reads that same field when it binds.
 * getItemCount and getUserPosition both treat a missing leaderboard or a missing entry list as
 * empty.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.Locale;

public class ChallengePastGlobalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Obtained once from ChallengeCommon.getInstance(), and every leaderboard read goes through
     * it.
     */
    private final ChallengeCommon mChallengeCommon;
    /**
     * Counts the loads so that the load made by the constructor can be told apart from later
     * refreshes.
     */
    private int mRefreshCount = 0;

    /**
     * Replaced on each refresh. It may be null, and then the list shows zero rows.
     */
    LiftGetLeaderboardForChallenge mGlobalLeaderboard;


    ChallengePastGlobalAdapter(Context context, LLStorage storage, int challengeId) {
        mChallengeCommon = ChallengeCommon.getInstance();
        setCurrentLeaderboardForChalleng(storage, challengeId);
    }

    void setCurrentLeaderboardForChalleng(LLStorage storage, int challengeId) {
        // The constructor's call makes this 1, so the first load never notifies. Every later
        // call notifies.
        mRefreshCount++;
        mGlobalLeaderboard =  mChallengeCommon.getPastGlobalLeadearboardForChallengeOverall(challengeId);
        // Every refresh after the first notifies the list
        if (mRefreshCount > 1) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null)
            return mGlobalLeaderboard.leaderBoard.size();
        return 0;
    }

    /**
     * Returns null whenever the entry list is missing, even if the response carries a user
     * position.
     */
    LiftUserPosition getUserPosition() {
        if (mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null)
            return mGlobalLeaderboard.userPosition;
        return null;
    }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent,int viewType){
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_challenge_item, parent, false);
            return new ViewChallengeList(view);
        }

        /**
         * The cast holds because onCreateViewHolder creates only ViewChallengeList, whatever the
         * view type.
         */
        @Override
        public void onBindViewHolder (RecyclerView.ViewHolder holder,int position){
            ((ViewChallengeList)holder).onBindViewHolder(position);
        }

    /**
     * An inner class, so each row reads the adapter's current mGlobalLeaderboard. Binding happens
     * only for positions below getItemCount, and a count above zero means the entry list is
     * present.
     */
    public class ViewChallengeList extends RecyclerView.ViewHolder  {

        private final TextView mNb;
        private final ImageView mImg;
        /**
         * Kept per row so that the next bind can cancel a download that is still running.
         */
        private DLImageTask mImageTask;

        private final TextView mTitle;
        private final TextView mChallengeSessions;


        ViewChallengeList(View view) {
            super(view);
            mNb = view.findViewById(R.id.id_number);
            mImg= view.findViewById(R.id.avatar_challenge);

            mTitle = view.findViewById(R.id.id_name);
            mChallengeSessions = view.findViewById(R.id.id_challenge_sessions);
        }

        public void onBindViewHolder(int position) {
            LiftLeaderBoard item = mGlobalLeaderboard.leaderBoard.get(position);
            mNb.setText(String.format(Locale.getDefault(), "%d", item.position));
            // Cancels the row's earlier download and shows the placeholder first, so a recycled
            // row does not keep, or later get, the previous avatar.
            if (mImageTask != null) mImageTask.cancel(true);
            mImg.setImageResource(R.drawable.no_picture);

            // With no avatar address the row keeps the placeholder and no download starts.
            if (!StringUtils.isEmpty(item.avatar)) {
                mImageTask = new DLImageTask(mImg);
                mImageTask.execute(item.avatar);
            }
            // The two name parts are joined by one space, so first name A and last name B show as
            // "A B".
            mTitle.setText(String.format(Locale.getDefault(), "%s %s", item.firstName, item.lastName));
            mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", item.sessionCompleted));
        }
   }
}
