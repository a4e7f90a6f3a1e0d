/*
 * Shows the team leaderboard tab: a header with the user's own rank and a RecyclerView of ranked
 * entries, both fed by TeamRankViewModel. onViewCreated wires the views, resets the mode to
 * overall and builds TeamRankAdapter. A popup menu switches between weekly and overall by setting
 * the view model's weekmode and redrawing header and list. Pull-to-refresh asks the view model to
 * reload both team leaderboards, and each reply pushes the new data into the adapter and then the
 * header, which is drawn from the adapter's getUserPosition, so the adapter must be current before
 * UpdateTeamUI runs.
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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.Locale;

public class TeamRankFragment extends Fragment {

    private TeamRankViewModel mViewModel;
    private TeamRankAdapter mChallengerTeamAdapter;

    private TextView tvUserNumber;
    private ImageView ivUserAvatar;
    private TextView tvUserName;
    private TextView tvUserTeam;
    private TextView tvUserSessions;
    private SwipeRefreshLayout swipeContainer;
    private View id_to_hide;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment TeamRankFragment.
     */
    public static TeamRankFragment newInstance() {
        return new TeamRankFragment();
    }

    public TeamRankFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.team_rank_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the adapter and the menu handler share one instance and its
        // weekmode flag.
        mViewModel = new ViewModelProvider(this).get(TeamRankViewModel.class);

        tvUserNumber = view.findViewById(R.id.id_number);
        ivUserAvatar = view.findViewById(R.id.avatar_challenge);
        tvUserName = view.findViewById(R.id.id_name);
        tvUserTeam = view.findViewById(R.id.id_team);
        tvUserSessions = view.findViewById(R.id.id_challenge_sessions);

        // Each new view starts in overall mode, matching the menu label set below, even if the
        // view model kept weekly mode from before.
        mViewModel.weekmode = false;

        Button menu = view.findViewById(R.id.showMenu);
        if(menu != null) {
            menu.setText(R.string.overal_button);
            menu.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(v.getContext(), v);

                popupMenu.inflate(R.menu.menu_week_overall);

                popupMenu.setOnMenuItemClickListener(item -> {
                    // Only the this-week item selects weekly mode; any other item means overall.
                    // The header is redrawn before the list is notified, and both read the flag as
                    // it now stands.
                    mViewModel.weekmode = (item.getItemId() == R.id.thisweek_bt);
                    menu.setText(item.getTitle());
                    UpdateTeamUI();
                    mChallengerTeamAdapter.notifyDataSetChanged();

                    return false;
                });

                popupMenu.show();
            });
        }

        swipeContainer = view.findViewById(R.id.sw_items);
        // The layout may lack the container, and then there is no pull-to-refresh; otherwise the
        // gesture calls onBindCompleted.
        if(swipeContainer != null)
            swipeContainer.setOnRefreshListener(this::onBindCompleted);

        View recyclerView = view.findViewById(R.id.list);

        // Created after the view model exists, since the adapter's constructor reads both
        // leaderboards through it.
        mChallengerTeamAdapter = new TeamRankAdapter(mViewModel);

        if (recyclerView instanceof RecyclerView) {
            RecyclerView r = (RecyclerView)recyclerView;
            r.setLayoutManager(new LinearLayoutManager(view.getContext()));
            r.setAdapter(mChallengerTeamAdapter);
        }

        id_to_hide = view.findViewById(R.id.id_to_hide);

        // Drawn last, after the adapter and id_to_hide are in place; UpdateTeamUI does nothing
        // while the adapter is null.
        UpdateTeamUI();
    }

    public void onBindCompleted() {
        // Once a leaderboard is back, the list and the header show it, unless the view is gone.
        mViewModel.refreshChallenge(() -> {
            // The callback runs once per reply, so with two loads the list and header are redrawn
            // twice, and the adapter is refreshed first because the header reads from it.
            if (getView() != null) {
                mChallengerTeamAdapter.setCurrentLeaderboardForChalleng();
                UpdateTeamUI();
            }
        });

        // The spinner is stopped right after the loads are requested, without waiting for the
        // callback.
        DismissSwipe();
    }

    private void DismissSwipe() {
        if(swipeContainer != null)
            swipeContainer.setRefreshing(false);

    }

    private void UpdateTeamUI() {
        if(mChallengerTeamAdapter != null) {
            UpdateTeamUI2();
            UpdateUserUIInfo(mChallengerTeamAdapter.getUserPosition());
        }
    }

    private void UpdateTeamUI2() {
        if(mChallengerTeamAdapter == null || getContext() == null)
            return;
    }

    /**
     * Fills the header from the user's entry. Leaderboard type 0 shows the avatar (placeholder
     * first, then a download when one is given) and the team name; other types hide the avatar,
     * clear the team text and make the name a clickable link. The session count follows weekmode:
     * with weekly 2 and overall 10, weekly mode shows "2" and overall mode "10".
     */
    private void UpdateUserUIInfo(LiftUserPosition userPosition) {

        if(userPosition != null) {
            if(id_to_hide != null)
                id_to_hide.setVisibility(View.VISIBLE);
            int leaderType = mViewModel.getLeaderboardType();

            if(tvUserNumber != null)
                tvUserNumber.setText(String.format(Locale.getDefault(), "%d", userPosition.position));
            if(ivUserAvatar != null) {
                if (leaderType == 0) {
                    ivUserAvatar.setImageResource(R.drawable.no_picture);
                    if (!StringUtils.isEmpty(userPosition.avatar))
                        new DLImageTask(ivUserAvatar).execute(userPosition.avatar);
                } else {
                    ivUserAvatar.setVisibility(View.GONE);
                }
            }
            if (leaderType == 0) {
                if (tvUserName != null) {
                    tvUserName.setText(String.format(Locale.getDefault(), "%s", userPosition.name));
                    tvUserName.setClickable(false);
                }

                if (tvUserTeam != null) {
                    tvUserTeam.setText(String.format(Locale.getDefault(), "%s", mViewModel.getTeamName(userPosition.teamId)));
                }
            } else {
                if(tvUserName != null) {
                    tvUserName.setClickable(true);
                    tvUserName.setText(String.format(Locale.getDefault(), "%s", userPosition.name));
                    tvUserName.setTextColor(getResources().getColor(R.color.link_blue));
                    tvUserName.setOnClickListener(view -> {
                        // Copies the position's fields into a LiftLeaderBoard so onSelectItem
                        // receives the same type as a list entry; the handler keeps the
                        // userPosition passed to this call.
                        LiftLeaderBoard temp = new LiftLeaderBoard();
                        temp.userId = userPosition.userId;
                        temp.challengeId = userPosition.challengeId;
                        temp.position = userPosition.position;
                        temp.name = userPosition.name;
                        temp.teamId = userPosition.teamId;
                        temp.sessionCompleted = userPosition.sessionCompleted;
                        temp.weeklySessionCompleted = userPosition.weeklySessionCompleted;

                        onSelectItem(temp);
                    });
                }

                if (tvUserTeam != null) {
                    tvUserTeam.setText("");
                }
            }

            if(tvUserSessions != null) {
                if (mViewModel.weekmode)
                    tvUserSessions.setText(String.format(Locale.getDefault(), "%d", userPosition.weeklySessionCompleted));
                else
                    tvUserSessions.setText(String.format(Locale.getDefault(), "%d", userPosition.sessionCompleted));
            }
        } else {
            // Without a user position, id_to_hide is hidden. It is shown again once a position
            // is available.
            if(id_to_hide != null)
                id_to_hide.setVisibility(View.GONE);
        }
    }

    private void onSelectItem(LiftLeaderBoard item) {

        if(item.teamId <= 0)
            return;
    }

}
