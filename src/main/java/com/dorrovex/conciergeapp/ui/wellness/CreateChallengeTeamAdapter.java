/*
 * A RecyclerView adapter that lists strings taken from CreateChallengeTeamViewModel, one
 * create_team_email_item row per string. The list starts empty, so the count is 0 until updateInfo
 * pulls the view model's items and redraws every row.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;

import java.util.ArrayList;
import java.util.List;

public class CreateChallengeTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ChallengeCommon mChallengeCommon;
    List<String> mItems = new ArrayList<>();
    CreateChallengeTeamViewModel mViewModel;

    public CreateChallengeTeamAdapter(CreateChallengeTeamViewModel viewModel) {
        mChallengeCommon = ChallengeCommon.getInstance();
        mViewModel = viewModel;
    }

    public void updateInfo() {
        // The adapter keeps the list returned by the view model and redraws all rows, since no
        // finer change information is available.
        mItems = mViewModel.getItems();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.create_team_email_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder)holder;
        mViewHolder.onBindViewHolder(position);
    }

    /**
     * A non-static inner class, so binding reads the adapter's current mItems.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        final TextView mName;
        private final LinearLayout mArea;
        public String mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mName = view.findViewById(R.id.name);
            mArea = view.findViewById(R.id.email_area);
        }

        public void onBindViewHolder(int position) {
            // RecyclerView binds only positions below getItemCount, so this index stays inside
            // mItems.
            mItem = mItems.get(position);
            mName.setText(mItem);

            mArea.setOnClickListener(v -> {
            });
        }
    }
}
