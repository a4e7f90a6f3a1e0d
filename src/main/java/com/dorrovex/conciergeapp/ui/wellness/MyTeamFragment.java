/*
 * Shows the user's team for the current challenge: its name, invitation code, member count and
 * member list, plus buttons for team chat and for creating a team challenge. The labels are filled
 * at once from cached challenge info. The member count and list are filled again when the view
 * model's statusLoad reports TEAM_LOADED. loadTeam is called last, after the observer is
 * registered, so that result is caught.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.ChannelActivity;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

import java.util.List;
import java.util.Map;

public class MyTeamFragment extends Fragment {

	private MyTeamViewModel mViewModel;
	private MyTeamAdapter mUsersNameAdapter;

	public static MyTeamFragment newInstance() {
		return new MyTeamFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.my_team_fragment, container, false);
		return root;
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mViewModel = new ViewModelProvider(this).get(MyTeamViewModel.class);

		// Set buttons
		MaterialButton btChat = view.findViewById(R.id.bt_team_chat);
		if (btChat != null) {
			// Whether chat exists is decided once, when the view is created. Without chat the
			// button is removed from the layout.
			if(mViewModel.hasChat()) {
				btChat.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Open chat activity
						Intent intent = new Intent(view.getContext(), ChannelActivity.class);
						LiftChallengeInfo info = mViewModel.getInfo();
						if (info != null) {
							// Reads the CHAT entry of the social properties as a list of string
							// maps through an unchecked cast and uses only its first map. If the
							// entry is missing or empty the click does nothing.
							List<Map<String, String>> resultchat = (List<Map<String, String>>) info.getSocialUsersProperties().get("CHAT");
							if (resultchat != null && resultchat.size() > 0) {
								Map<String, String> chaturl = resultchat.get(0);
								intent.putExtra("CHAT_TOKEN", chaturl.get("CHAT_TOKEN"));
								intent.putExtra("CHALLENGE_CHAT_PROVIDER_APP_ID", chaturl.get(
										"CHALLENGE_CHAT_PROVIDER_APP_ID"));
								intent.putExtra("CHALLENGE_CHAT_PROVIDER_API_KEY", chaturl.get(
										"CHALLENGE_CHAT_PROVIDER_API_KEY"));
								intent.putExtra("CHAT_USER_ID", chaturl.get("CHAT_USER_ID"));
								intent.putExtra("CHAT_TEAM_CHANNEL_ID", chaturl.get("CHAT_TEAM_CHANNEL_ID"));
								getActivity().startActivity(intent);
							}
						}
					}
				});
			} else {
				btChat.setVisibility(View.GONE);
			}
		}

		// Set team ui labels
		TextView tvTeam = view.findViewById(R.id.team_name);
		if(tvTeam != null) {
			tvTeam.setText(mViewModel.getTeamName());
		}

		TextView tvCode = view.findViewById(R.id.invitationcode);
		if(tvCode != null) {
			// The text already in the invitation code view is used as the format string, with the
			// code, or N/A when there is no team, as its argument.
			tvCode.setText(String.format(tvCode.getText().toString(), mViewModel.getInvitationCode()));
		}

		TextView tvMembers = view.findViewById(R.id.members);
		if(tvMembers != null) {
			// Shows 0 until the team has loaded, since the count comes from the loaded team data.
			tvMembers.setText(String.format(getString(R.string.d_members), mViewModel.getTeamNumber()));
		}

		MaterialButton btInvite = view.findViewById(R.id.bt_invite);
		if(btInvite != null) {
			btInvite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Open create team challenge
					Navigation.findNavController(view).navigate(R.id.navigation_create_team_challenge);
				}
			});
		}

		// Set the recyclerview adapter
		View list = view.findViewById(R.id.list);
		if (list instanceof RecyclerView) {
			RecyclerView recyclerView = (RecyclerView) list;
			mUsersNameAdapter = new MyTeamAdapter(mViewModel);
			recyclerView.setAdapter(mUsersNameAdapter);
		}
		// Set the observer
		mViewModel.statusLoad.observe(getViewLifecycleOwner(), new Observer<Integer>() {
			@Override
			public void onChanged(@Nullable Integer i) {
				if (i == MyTeamViewModel.TEAM_LOADED) {
					TextView tvMembers = view.findViewById(R.id.members);
					if(tvMembers != null) {
						tvMembers.setText(String.format(getString(R.string.d_members), mViewModel.getTeamNumber()));
					}
					// updateItems must come before the notify because it only swaps the list
					// reference.
					mUsersNameAdapter.updateItems();
					mUsersNameAdapter.notifyDataSetChanged();
				}
			}
		});

		// Called after observe so the success value lands on an active observer.
		mViewModel.loadTeam();
	}
}
