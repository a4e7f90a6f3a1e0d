/*
 * Feeds a RecyclerView with one challenge leaderboard at a time, picking the weekly or the overall
 * list by the view model's weekmode flag. Both leaderboards are read from TeamRankViewModel when
 * the adapter is built and again on each setCurrentLeaderboardForChalleng call. Row count, user
 * position and binding all reread weekmode, so whoever flips it must then notify the adapter. The
 * view model's mType chooses between individual rows, with avatar and full name, and team rows,
 * with a team name, and both holder classes read the adapter's leaderboard fields directly.
 */
package com.dorrovex.conciergeapp.ui.wellness;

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

public class TeamRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TEAM = 1;

    private static final int INDIVIDUAL = 0;
    /**
     * Snapshots of the view model's weekly and overall leaderboards; either may be null, and then
     * that mode shows no rows and no user position.
     */
    LiftGetLeaderboardForChallenge mWeekLeaderboard;
    LiftGetLeaderboardForChallenge mGlobalLeaderboard;

    TeamRankViewModel mViewModel;

    public TeamRankAdapter(TeamRankViewModel viewModel) {
        mViewModel = viewModel;

        setCurrentLeaderboardForChalleng();
    }

    /**
     * Rereads both leaderboards from the view model and redraws every row; the fragment calls it
     * after a refresh reply so the list shows data loaded after the adapter was built.
     */
    void setCurrentLeaderboardForChalleng() {
        mWeekLeaderboard = mViewModel.getLeaderboardForChallengeWeekly();
        mGlobalLeaderboard = mViewModel.getLeaderboardForChallengeOverall();

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // The count comes from whichever list weekmode selects; a null leaderboard or a null list
        // counts as zero rows, which also keeps the holders from indexing a missing list.
        if(mViewModel.weekmode) {
            if(mWeekLeaderboard != null && mWeekLeaderboard.leaderBoard != null)
                return mWeekLeaderboard.leaderBoard.size();
        } else {
            if(mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null)
                return mGlobalLeaderboard.leaderBoard.size();
        }
        return 0;
    }

    /**
     * Returns the userPosition of the current mode's leaderboard, or null when that leaderboard is
     * missing; the fragment hides its header row on null.
     */
    public LiftUserPosition getUserPosition() {
        if(mViewModel.weekmode) {
            if(mWeekLeaderboard != null)
                return mWeekLeaderboard.userPosition;
        } else {
            if(mGlobalLeaderboard != null)
                return mGlobalLeaderboard.userPosition;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, chosen by mType: 0 gives individual rows, any other value
        // gives team rows, and the view model starts it at 1.
        if(mViewModel.mType == 0)
            return INDIVIDUAL;
        else
            return TEAM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder returnViewHolder = null;

        // Each type inflates its own layout, and the holder classes look their views up by id.
        if(viewType == TEAM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_ch_team_item, parent, false);


            returnViewHolder = (new ViewTeamChallengeList(view));

        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_chall_individual_item, parent, false);


            returnViewHolder = (new ViewChallengeList(view));
        }

        return returnViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's own type, so the cast matches the class onCreateViewHolder
        // built for that type.
        if(holder.getItemViewType() == TEAM)
            ((ViewTeamChallengeList)holder).onBindViewHolder(position);
        else
            ((ViewChallengeList)holder).onBindViewHolder(position);

    }


    public class ViewChallengeList extends RecyclerView.ViewHolder {

        private final TextView mNb;
        private final TextView mTitle;
        private final ImageView mImg;
        private DLImageTask mImageTask;
        private final TextView mChallengeSessions;

        ViewChallengeList(View view) {
            super(view);

            mNb = view.findViewById(R.id.id_number);
            mImg = view.findViewById(R.id.avatar_challenge);
            mTitle = view.findViewById(R.id.id_name);
            mChallengeSessions = view.findViewById(R.id.id_challenge_sessions);
        }

        /**
         * Position is in range because getItemCount counted the same list. Example: in overall
         * mode an entry with position 4 and sessionCompleted 12 shows "4" and "12"; weekly mode
         * shows weeklySessionCompleted instead.
         */
        public void onBindViewHolder(int position) {

            LiftLeaderBoard item;
            if(mViewModel.weekmode)
                item = mWeekLeaderboard.leaderBoard.get(position);
            else
                item = mGlobalLeaderboard.leaderBoard.get(position);

            mNb.setText(String.format(Locale.getDefault(), "%d", item.position));

            // Holders are recycled, so the row's earlier download is cancelled and the placeholder
            // is set before the download starts. Otherwise the previous row's avatar would stay
            // while loading, arrive late, or stay when this row has no avatar.
            if (mImageTask != null) mImageTask.cancel(true);
            mImg.setImageResource(R.drawable.no_picture);
            // With an empty avatar the placeholder stays and no download starts.
            if (!StringUtils.isEmpty(item.avatar)) {
                mImageTask = new DLImageTask(mImg);
                mImageTask.execute(item.avatar);
            }

            mTitle.setText(String.format(Locale.getDefault(), "%s %s", item.firstName, item.lastName));

            if(mViewModel.weekmode)
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", item.weeklySessionCompleted));
            else
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", item.sessionCompleted));
        }
    }




    /**
     * Team row showing rank, team name and session count; mItem holds the entry bound last.
     */
    public class ViewTeamChallengeList extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView mNb;
        private final TextView mTeam;
        private final TextView mChallengeSessions;
        private LiftLeaderBoard mItem;

        public ViewTeamChallengeList(View view) {
            super(view);

            // we also set ourselves as the view click listener
            itemView.setOnClickListener(this);

            mNb = view.findViewById(R.id.id_number);
            mTeam = view.findViewById(R.id.id_team);
            mChallengeSessions = view.findViewById(R.id.id_challenge_sessions);
        }

        public void onBindViewHolder(int position) {

            if(mViewModel.weekmode)
                mItem = mWeekLeaderboard.leaderBoard.get(position);
            else
                mItem = mGlobalLeaderboard.leaderBoard.get(position);

            mNb.setText(String.format(Locale.getDefault(), "%d", mItem.position));

            if(mViewModel.weekmode)
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", mItem.weeklySessionCompleted));
            else
                mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", mItem.sessionCompleted));

            // The team layout may lack id_team, so the name is set only when that view exists;
            // getTeamName gives an empty string when the view model has no challenge info.
            if (mTeam != null) {
                mTeam.setText(mViewModel.getTeamName(mItem.teamId));
            }

        }

        @Override
        public void onClick(View v) {
        }

    }
}
