/*
 * Lists a challenge leaderboard from either the weekly or the overall board, as individual rows
 * with avatar, name and team or as team rows. setCurrentLeaderboardForChalleng takes the
 * leaderboard references from the given ChallengeCommon. updateMode reads the time mode, layout
 * type and challenge info from it, and updateEndTeamMode forces the overall board with the
 * individual layout. getItemCount, getUserPosition and both holders all pick the board through the
 * same mWeekmode flag. Only setCurrentLeaderboardForChalleng notifies the list, and the mode
 * setters do not.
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
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.Locale;

public class ChallengeTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ChallengeCommon mChalangeCommon;
    public LiftGetLeaderboardForChallenge weekelyLeaderboard;
    public LiftGetLeaderboardForChallenge overallLeaderboard;
    /**
     * Supplies team names for individual rows, looked up by each entry's teamId.
     */
    private LiftChallengeInfo mInfo;
    /**
     * 0 selects the individual layout with ViewTeamChallengeList, and any other value selects the
     * team layout with ViewChallengeList. It stays 0 until updateMode runs.
     */
    private int mType;
    public Context mContext;

    /**
     * True reads the weekly board and the weekly session counts, and false reads the overall board
     * and the total counts.
     */
    private boolean mWeekmode = true;

     /**
      * The leaderboards are loaded first, and then updateMode sets the mode, type and challenge
      * info. The notify call inside the constructor has no effect, because no list is attached
      * yet.
      */
     public ChallengeTeamAdapter(Context context, ChallengeCommon challengeCommon) {
        mChalangeCommon = challengeCommon;
        setCurrentLeaderboardForChalleng(mChalangeCommon);
        mContext = context;
        updateMode();
    }

    public void setCurrentLeaderboardForChalleng(ChallengeCommon challengeCommon) {
        weekelyLeaderboard =  challengeCommon.weekelyLeaderboard;
        overallLeaderboard =  challengeCommon.overallLeaderboard;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null board for the current mode gives zero rows.
        if (mWeekmode) {
            if (weekelyLeaderboard != null)
                return weekelyLeaderboard.leaderBoard.size();
        } else {
            if (overallLeaderboard != null)
                return overallLeaderboard.leaderBoard.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than with the parent's context.
        if (mType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_chall_individual_item, parent, false);

            return new ViewTeamChallengeList(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_ch_team_item, parent, false);
            return new ViewChallengeList(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts depend on mType having the same value as when the holder was created, because
        // each value creates a different holder class.
        if( mType == 0 ) {
            ((ViewTeamChallengeList)holder).onBindViewHolder(position);
        } else {
            ((ViewChallengeList)holder).onBindViewHolder(position);
        }
    }

    public void updateMode() {
        // Time code 1 means weekly, and any other value, for example 2, means overall.
        mWeekmode = (mChalangeCommon.getLeaderboardTime() == 1);
        mType = mChalangeCommon.getLeaderboardType();
        mInfo = mChalangeCommon.getChallengesItem();
    }

    /**
     * Forces the overall board and the individual layout regardless of ChallengeCommon's settings,
     * and still reloads the challenge info used for team names.
     */
    public void updateEndTeamMode() {
        mWeekmode = false;
        mType = 0;
        mInfo = mChalangeCommon.getChallengesItem();
    }

    /**
     * Changes which board is read but does not notify the list, so the rows keep their old data
     * until the list is refreshed.
     */
    public void setWeekMode(boolean weekMode) {
         mWeekmode = weekMode;
    }

    /**
     * Returns the user's position on the board of the current mode, or null if that board is
     * missing.
     */
    public LiftUserPosition getUserPosition() {
        if (mWeekmode) {
            if (weekelyLeaderboard != null)
                return weekelyLeaderboard.userPosition;
        } else {
            if (overallLeaderboard != null)
                return overallLeaderboard.userPosition;
        }
        return null;
    }

    /**
     * Row for one person, showing the rank, avatar, full name, sessions and, if the layout has the
     * view, the team name.
     */
    public class ViewTeamChallengeList extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView mNb;
        private final ImageView mImg;
        private DLImageTask mImageTask;
        private final TextView mName;
        private final TextView mTeam;
        private final TextView mChallengeSessions;

        private LiftLeaderBoard mItem;


        public ViewTeamChallengeList(View view) {
            super(view);

            itemView.setOnClickListener(this);
            mNb = view.findViewById(R.id.id_number);
            mImg= view.findViewById(R.id.avatar_challenge);
            mName = view.findViewById(R.id.id_name);
            mTeam = view.findViewById(R.id.id_team);
            mChallengeSessions = view.findViewById(R.id.id_challenge_sessions);
        }

        public void onBindViewHolder(int position) {
            if (mWeekmode) {
                mItem = weekelyLeaderboard.leaderBoard.get(position);
            } else {
                mItem = overallLeaderboard.leaderBoard.get(position);
            }

            mNb.setText(String.format(Locale.getDefault(), "%d", mItem.position));
            // The row's earlier download is cancelled and the placeholder goes first, so a
            // recycled row does not show the previous avatar during or after the download.
            if (mImageTask != null) mImageTask.cancel(true);
            mImg.setImageResource(R.drawable.no_picture);

            if (!StringUtils.isEmpty(mItem.avatar)) {
                mImageTask = new DLImageTask(mImg);
                mImageTask.execute(mItem.avatar);
            }
            mName.setText(String.format(Locale.getDefault(), "%s %s", mItem.firstName, mItem.lastName));
            // Weekly mode shows weeklySessionCompleted and overall mode shows sessionCompleted,
            // matching the board the item came from.
            if (mWeekmode) {
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", mItem.weeklySessionCompleted ));
            } else {
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", mItem.sessionCompleted ));
            }
            // id_team may be missing from the layout. The team name comes from mInfo by the item's
            // teamId, so mInfo must already have been loaded by updateMode or updateEndTeamMode.
            if (mTeam != null) {
                mTeam.setText(mInfo.getTeamName(mItem.teamId));
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Row for one team, showing its rank, its name and its sessions.
     */
    public class ViewChallengeList extends RecyclerView.ViewHolder {
        private final TextView mNb;
        private final TextView mTeam;
        private final TextView mChallengeSessions;

        private LiftLeaderBoard mItem;
        private final View mView;

        public ViewChallengeList(View view) {
            super(view);
            mView = view;

            mNb = view.findViewById(R.id.id_number);
            mTeam = view.findViewById(R.id.id_team);
            mChallengeSessions = view.findViewById(R.id.id_challenge_sessions);
        }

        public void onBindViewHolder(int position) {
            if (mWeekmode) {
                mItem = weekelyLeaderboard.leaderBoard.get(position);

            } else {
                mItem = overallLeaderboard.leaderBoard.get(position);
            }

            mNb.setText(String.format(Locale.getDefault(), "%d", mItem.position));
            // For team rows the entry's name field is shown in the team view.
            mTeam.setText(mItem.name);

            if (mWeekmode) {
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", mItem.weeklySessionCompleted));
            } else {
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", mItem.sessionCompleted));
            }
            // A fresh empty click listener is set on every bind.
            mView.setOnClickListener(v -> {
            });
        }
    }
}
