/*
 * Lists a challenge's leaderboard rows, showing either the weekly or the global board. Both boards
 * are taken from a ChallengeCommon on each refresh. The weekmode flag decides which board
 * getItemCount, getUserPosition and every row binding read, so switching mode only needs a redraw.
 * Each row shows the rank, the full name, an avatar downloaded in the background, and the weekly
 * or the total completed-session count, depending on the mode.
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
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.Locale;

public class ChallengeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int mRefreshCount = 0;
    public LiftGetLeaderboardForChallenge mWeekLeaderboard;
    public LiftGetLeaderboardForChallenge mGlobalLeaderboard;
    public Context mContext;
    private boolean weekmode = true;

    public ChallengeAdapter(Context context, ChallengeCommon common, int week) {
        super();

        setCurrentLeaderboardForChalleng(common);
        this.mContext = context;
        // The int argument maps 0 to weekly mode and any other value to global, e.g. week 1 gives
        // weekmode false.
        weekmode = (week == 0);
    }

    /**
     * Replaces both boards at once and redraws every row whichever mode is active, so a later mode
     * switch needs no reload.
     */
    public void setCurrentLeaderboardForChalleng(ChallengeCommon common) {
        mRefreshCount++;
        mWeekLeaderboard = common.getLeaderboardIndividualWeekly();
        mGlobalLeaderboard = common.getLeaderboardIndividualGlobal();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount(){
        // A missing board or a board without a list counts as zero rows, so no row is ever bound
        // against it.
        if (weekmode) {
            if (mWeekLeaderboard != null && mWeekLeaderboard.leaderBoard != null)
                return mWeekLeaderboard.leaderBoard.size();
            else
                return 0;
        } else {
            if (mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null)
                return mGlobalLeaderboard.leaderBoard.size();
            else
                return 0;
        }
    }

    /**
     * Null when the mode's board or its list is missing, and also when the board itself carries no
     * userPosition.
     */
    public LiftUserPosition getUserPosition() {
        if (weekmode) {
            if (mWeekLeaderboard != null && mWeekLeaderboard.leaderBoard != null)
                return mWeekLeaderboard.userPosition;
            else
                return null;
        } else {
            if (mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null)
                return mGlobalLeaderboard.userPosition;
            else
                return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.fragment_challenge_item, parent, false);
        return new ChallengeAdapter.ViewChallengeList(v);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ViewChallengeList)holder).onBindViewHolder(position);
    }

    public boolean getWeekMode() {
        return weekmode;
    }

    /**
     * Takes true for weekly, unlike the constructor's int where 0 means weekly.
     */
    public void setWeekMode(boolean week) {
        weekmode = week;
        notifyDataSetChanged();
    }

    public class ViewChallengeList extends RecyclerView.ViewHolder {
        private final TextView mNb;
        private final ImageView mImg;
        /**
         * The last download started for this row, kept so that a later bind can cancel it.
         */
        private DLImageTask mImageTask;
        private final TextView mTitle;
        private final TextView mChallengeSessions;

        public ViewChallengeList(View view) {
            super(view);
            mNb = view.findViewById(R.id.id_number);
            mImg= view.findViewById(R.id.avatar_challenge);

            mTitle = view.findViewById(R.id.id_name);
            mChallengeSessions = view.findViewById(R.id.id_challenge_sessions);
        }

        /**
         * position indexes the list of the current mode, so it must be the same mode getItemCount
         * used when the row count was computed.
         */
        public void onBindViewHolder(int position) {
            LiftLeaderBoard llb = null;
            if (weekmode) {
                llb = mWeekLeaderboard.leaderBoard.get(position);
            } else
                llb = mGlobalLeaderboard.leaderBoard.get(position);
            mNb.setText(String.format(Locale.getDefault(), "%d", llb.position));
            // The row's earlier download is cancelled and the placeholder is set before the
            // download starts, so a recycled row does not show the previous user's avatar.
            if (mImageTask != null) mImageTask.cancel(true);
            mImg.setImageResource(R.drawable.no_picture);
            // An empty or missing avatar leaves the no_picture placeholder set just above.
            if (!StringUtils.isEmpty(llb.avatar)) {
                mImageTask = new DLImageTask(mImg);
                mImageTask.execute(llb.avatar);
            }
            mTitle.setText(String.format(Locale.getDefault(), "%s %s", llb.firstName, llb.lastName));
            // Weekly mode shows weeklySessionCompleted, global mode shows the total
            // sessionCompleted.
            if (weekmode)
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", llb.weeklySessionCompleted));
            else
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", llb.sessionCompleted));
        }

    }
}
