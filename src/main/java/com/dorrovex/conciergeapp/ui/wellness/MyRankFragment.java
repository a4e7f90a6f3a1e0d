/*
 * Shows the current user's rank card above a leaderboard list for one challenge and lets the user
 * switch between weekly and overall standings. The challenge id from the arguments goes into the
 * view model before the adapter is built, because the adapter reads leaderboards by that id in its
 * constructor. UpdateUI makes the adapter re-read both leaderboards and then fills the user card
 * from the adapter's user position. The popup menu flips weekmode and calls UpdateUI. Both the
 * first display and pull-to-refresh call refreshChallenge with UpdateUI as its completion
 * callback.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.Locale;

public class MyRankFragment extends Fragment {

	private MyRankViewModel mViewModel;
	/**
	 * Set directly by newInstance and also saved in the arguments, because the field is lost when
	 * the system recreates the fragment but the arguments survive.
	 */
	private int mChallegeid;
	private MyRankAdapter myRankAdapter;

	// User info
	private TextView tvUserNumber;
	private ImageView ivUserAvatar;
	private TextView tvUserName;
	private TextView tvUserTeam;
	private TextView tvUserSessions;
	private SwipeRefreshLayout swipeContainer;

	public static MyRankFragment newInstance(int challengeid) {
		MyRankFragment fragment = new MyRankFragment();
		fragment.mChallegeid = challengeid;
		Bundle args = new Bundle();
		args.putInt("challengeid", challengeid);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View root = inflater.inflate(R.layout.my_rank_fragment, container, false);
		return root;
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mViewModel = new ViewModelProvider(this).get(MyRankViewModel.class);
		if (getArguments() != null) {
			// Falls back to the current field value when the key is absent.
			mChallegeid = getArguments().getInt("challengeid", mChallegeid);
		}
		// Must precede the adapter construction below, since MyRankAdapter fetches leaderboards by
		// this challenge id as soon as it is created.
		mViewModel.setChallengeId(mChallegeid);

		tvUserNumber = view.findViewById(R.id.id_number);
		ivUserAvatar = view.findViewById(R.id.avatar_challenge);
		tvUserName = view.findViewById(R.id.id_name);
		tvUserTeam = view.findViewById(R.id.id_team);
		tvUserSessions = view.findViewById(R.id.id_challenge_sessions);

		// Init values
		final Button button = view.findViewById(R.id.showMenu);
		if (button != null) {
			// The starting label names the overall view, matching weekmode's default of false.
			button.setText(R.string.overal_button);
			button.setOnClickListener(v -> {
				PopupMenu popup = new PopupMenu(v.getContext(), v);
                 /*Inflating the Popup using xml file*/
				popup.inflate(R.menu.menu_week_overall);

				//registering popup with OnMenuItemClickListener
				popup.setOnMenuItemClickListener(item -> {
					// Any menu item other than thisweek_bt selects overall mode. UpdateUI then
					// re-reads the leaderboards so the list and the card follow the new mode.
					mViewModel.weekmode = item.getItemId() == R.id.thisweek_bt;
					button.setText(item.getTitle());
					UpdateUI();
					return false;
				});
				popup.show(); //showing popup menu
			});//closing the setOnClickListener method
		}

		swipeContainer = view.findViewById(R.id.sw_items);
		if(swipeContainer != null) {
			// A swipe re-runs the same refresh as the first display.
			swipeContainer.setOnRefreshListener(this::onBindCompleted);
		}

		// Set the adapter
		View list = view.findViewById(R.id.list);
		if (list instanceof RecyclerView) {
			RecyclerView recyclerView = (RecyclerView) list;
			myRankAdapter = new MyRankAdapter(mViewModel);
			recyclerView.setAdapter(myRankAdapter);
		}

		// Shows whatever is already cached first, then onBindCompleted asks for fresh data and
		// redraws through the callback.
		UpdateUI();
		onBindCompleted();
	}

	/**
	 * DismissSwipe runs as soon as refreshChallenge returns, not from the completion callback, so
	 * the spinner's end does not wait for UpdateUI.
	 */
	private void onBindCompleted() {
		mViewModel.refreshChallenge(this::UpdateUI);
		DismissSwipe();
	}

	public void DismissSwipe() {
		if(swipeContainer != null)
       		swipeContainer.setRefreshing(false);
	}

	private void UpdateUI() {
		// Without a RecyclerView under the list id there is no adapter, and the user card is not
		// filled either.
		if(myRankAdapter != null) {
			myRankAdapter.setCurrentLeaderboardForChalleng();
			LiftUserPosition item = myRankAdapter.getUserPosition();
			UpdateUserUIInfo(item);
		}
	}


	/**
	 * A null position leaves every card view as it was. Leaderboard type 0 shows the avatar and
	 * team name. Any other type hides the avatar and turns the name into a clickable link.
	 */
	private void UpdateUserUIInfo(LiftUserPosition userPosition) {
		if(userPosition != null) {
			int letype = mViewModel.getLeaderboardType();

			// Position
			if (tvUserNumber != null){
				tvUserNumber.setText(String.format(Locale.getDefault(), "%d", userPosition.position));
			}

			// Load avatar only for leaderboard type 0 and if URL OK
			if (ivUserAvatar != null){
				if(letype == 0) {
					// The placeholder is set before the download starts so an empty avatar still
					// shows a picture.
					ivUserAvatar.setImageResource(R.drawable.no_picture);
					if(!StringUtils.isEmpty(userPosition.avatar)) {
						DLImageTask dlavatar = new DLImageTask(ivUserAvatar);
						dlavatar.execute(userPosition.avatar);
					}
				} else {
					ivUserAvatar.setVisibility(View.GONE);
				}
			}

			// Name + team for leaderboard type 0
			if (letype == 0) {
				if(tvUserName != null) {
					tvUserName.setText(String.format(Locale.getDefault(), "%s", userPosition.name));
					tvUserName.setClickable(false);
				}
				if(tvUserTeam != null) {
					// The team name comes from the challenge info cached by the view model, or is
					// empty when that info is missing.
					tvUserTeam.setText(String.format(Locale.getDefault(), "%s", mViewModel.getTeamName(userPosition.teamId)));
				}
			} else {
				// Clickable name only for other leaderboard types
				if(tvUserName != null) {
					tvUserName.setClickable(true);
					tvUserName.setText(String.format(Locale.getDefault(), "%s", userPosition.name));
					tvUserName.setTextColor(getResources().getColor(R.color.link_blue));
					tvUserName.setOnClickListener(view -> {
						// Copies the user's position into a leaderboard entry for onSelectItem.
						// The avatar and the first and last names are not carried over.
						LiftLeaderBoard item = new LiftLeaderBoard();
						item.userId = userPosition.userId;
						item.challengeId = userPosition.challengeId;
						item.position =userPosition.position;
						item.name = userPosition.name;
						item.teamId = userPosition.teamId;
						item.sessionCompleted = userPosition.sessionCompleted;
						item.weeklySessionCompleted = userPosition.weeklySessionCompleted;
						onSelectItem(item);
					}); // click
				}
				if(tvUserTeam != null) {
					tvUserTeam.setText("");
				}
			}

			// Sessions
			if(tvUserSessions != null) {
				// Picks the session count for the same mode as the list below.
				if(mViewModel.weekmode == true )
					tvUserSessions.setText(String.format(Locale.getDefault(), "%d", userPosition.weeklySessionCompleted));
				else
					tvUserSessions.setText(String.format(Locale.getDefault(), "%d", userPosition.sessionCompleted));
			}
		}
	}

	// Click on user name
	private void onSelectItem(LiftLeaderBoard item) {
		int teamId = item.teamId;
	}

}
