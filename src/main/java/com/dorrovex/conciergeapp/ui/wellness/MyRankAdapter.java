/*
 * Lists a challenge leaderboard in a RecyclerView and switches between the weekly and the overall
 * leaderboard using the view model's weekmode flag. setCurrentLeaderboardForChalleng fetches both
 * leaderboards from the view model and redraws the list. getItemCount, getUserPosition and the row
 * binding each read weekmode when they run. After flipping the flag, the caller re-runs
 * setCurrentLeaderboardForChalleng, as the fragment's UpdateUI does, so that the count and the
 * rows agree. Each row shows the rank, the avatar, the full name and the session count for the
 * active mode.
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

public class MyRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	LiftGetLeaderboardForChallenge mWeekLeaderboard;
	LiftGetLeaderboardForChallenge mGlobalLeaderboard;
	MyRankViewModel mViewModel;

	public MyRankAdapter(MyRankViewModel viewModel) {
		mViewModel = viewModel;
		// Loads the leaderboards at once, so the first layout pass already has rows if the shared
		// cache holds data for this challenge.
		setCurrentLeaderboardForChalleng();
	}

	void setCurrentLeaderboardForChalleng() {
		// Get leaderboard
		mWeekLeaderboard = mViewModel.getLeaderboardForChallengeWeekly();
		mGlobalLeaderboard = mViewModel.getLeaderboardForChallengeOverall();
		// Both references may have been replaced, so the whole list is invalidated rather than
		// single rows.
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// Returns 0 when the leaderboard for the active mode or its list is null, so the list
		// simply stays empty until data arrives.
		if(mViewModel.weekmode == true ) {
			if(mWeekLeaderboard != null && mWeekLeaderboard.leaderBoard != null)
				return mWeekLeaderboard.leaderBoard.size();
		}
		else {
			if(mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null)
				return mGlobalLeaderboard.leaderBoard.size();
		}
		return 0;
	}

	/**
	 * Returns null unless the active leaderboard and its list are both present, even if a user
	 * position exists. A null result makes the fragment leave the user card as it was.
	 */
	LiftUserPosition getUserPosition() {
		if(mViewModel.weekmode == true ) {
			if(mWeekLeaderboard != null && mWeekLeaderboard.leaderBoard != null) {
				return mWeekLeaderboard.userPosition;
			}
		}
		else {
			if (mGlobalLeaderboard != null && mGlobalLeaderboard.leaderBoard != null) {
				return mGlobalLeaderboard.userPosition;
			}
		}
		return null;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_challenge_item, parent, false);
		return new MyRankAdapter.ViewChallengeList(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((MyRankAdapter.ViewChallengeList)holder).onBindViewHolder(position);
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
		 * Binding is only reached for positions below getItemCount, which is positive only when
		 * the same mode's leaderboard and list are non-null. Flipping weekmode without refreshing
		 * the adapter breaks that pairing.
		 */
		public void onBindViewHolder(int position) {
			LiftLeaderBoard item;
			if(mViewModel.weekmode == true )
				item = mWeekLeaderboard.leaderBoard.get(position);
			else
				item = mGlobalLeaderboard.leaderBoard.get(position);
			// Shows the rank carried by the entry, not the adapter position, so ties or gaps from
			// the server appear as sent.
			mNb.setText(String.format(Locale.getDefault(), "%d", item.position));
			// Cancel the row's earlier download and reset to the placeholder first, or a recycled
			// row keeps the previous entry's avatar while the download runs, gets it late, or keeps
			// it for good when this avatar is empty.
			if(mImageTask != null) mImageTask.cancel(true);
			mImg.setImageResource(R.drawable.no_picture);
			if(!StringUtils.isEmpty(item.avatar)) {
				mImageTask = new DLImageTask(mImg);
				mImageTask.execute(item.avatar);
			}
			// With %s a null first or last name is printed as the text null.
			mTitle.setText(String.format(Locale.getDefault(), "%s %s", item.firstName, item.lastName));
			// Weekly mode shows weeklySessionCompleted and overall mode shows sessionCompleted,
			// matching the leaderboard chosen above.
			if(mViewModel.weekmode == true )
				mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", item.weeklySessionCompleted));
			else
				mChallengeSessions.setText(String.format(Locale.getDefault(), "%d", item.sessionCompleted));
		}
	}
}
