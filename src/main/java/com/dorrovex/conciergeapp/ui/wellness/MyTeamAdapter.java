/*
 * Lists the members of the user's team with rank, name, points and avatar. updateItems swaps in
 * the view model's current member list but does not notify, so the caller follows it with
 * notifyDataSetChanged, as the fragment does. Until then the list is empty.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;

import java.util.ArrayList;
import java.util.List;

public class MyTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Starts empty so getItemCount is 0 before the team loads.
	 */
	List<LiftLeaderBoard> mItems = new ArrayList<>();
	private MyTeamViewModel mViewModel;

	public MyTeamAdapter(MyTeamViewModel viewModel) {
		mViewModel = viewModel;
	}

	public void updateItems() {
		// When no team is loaded, getTeamInfo returns a fresh empty list.
		mItems = mViewModel.getTeamInfo();
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_ch_myteam_item, parent, false);
		return new MyTeamAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((MyTeamAdapter.ViewHolder)holder).onBindViewHolder(position);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public final View mView;
		public LiftLeaderBoard mItem;
		final TextView mNumber;
		final TextView mName;
		private final RelativeLayout mArea;
		private final ImageView avatarChallenge;
		final TextView mPointLabel;

		public ViewHolder(View view) {
			super(view);
			mView = view;
			mNumber = view.findViewById(R.id.id_number);
			mName = view.findViewById(R.id.id_name);
			mArea = mView.findViewById(R.id.w_area);
			avatarChallenge = mView.findViewById(R.id.avatar_challenge);
			mPointLabel = mView.findViewById(R.id.points_label);
		}

		public void onBindViewHolder(int position) {
			mItem = mItems.get(position);
			if (mNumber != null) {
				// The rank is the row index plus one, e.g. the first row shows 1, so it follows
				// the order of the member list.
				mNumber.setText(Integer.toString(position + 1));
			}
			mName.setText(mItem.name);

			// points
			if(mPointLabel!= null) {
				// points_name is used as a format string with the member's points as its argument.
				String format = mPointLabel.getResources().getString(R.string.points_name)	;
				mPointLabel.setText(String.format(format, mItem.points));
			}

			if(avatarChallenge != null) {
				// The placeholder is reset on every bind so a recycled row with an empty avatar
				// does not keep the previous member's picture. Glide is tied to this row's view.
				avatarChallenge.setImageResource(R.drawable.profile);
				if (mItem.avatar != null && !mItem.avatar.isEmpty()) {
					Glide.with(mView).load(mItem.avatar).into(avatarChallenge);
				}
			}

			mArea.setOnClickListener(view -> {

			});
		}
	}
}
