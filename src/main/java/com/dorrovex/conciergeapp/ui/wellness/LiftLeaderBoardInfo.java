/*
 * Plain data holder for leaderboard rows, the current user's rank, the leaderboard type and a
 * weekly flag; it has no behavior.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import com.dorrovex.conciergeapp.api.items.LeaderboardType;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;

import java.util.List;

public class LiftLeaderBoardInfo {
    public List<LiftLeaderBoard> challengeLeaderBoardUsers;
    public LiftUserPosition challengeCurrentUserRank;
    public LeaderboardType type;
    public boolean weekly;

}
