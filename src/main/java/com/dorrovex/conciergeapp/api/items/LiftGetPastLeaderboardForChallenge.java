/*
 * Holds past challenges with a total, plus leaderboards nested in two levels of string-keyed maps
 * down to LeaderGroup entries.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;
import java.util.Map;

public class LiftGetPastLeaderboardForChallenge {
    public List<LiftChallengeInfo> result;
    public int total;

    public Map<String, Map<String, LeaderGroup>> leaderboards;

    /**
     * One leaderboard page; LiftGetLeaderboardForChallenge's constructor copies its leaderBoard,
     * userPosition and total.
     */
    public static class LeaderGroup {
        public String message;
        public List<LiftLeaderBoard> leaderBoard;
        public LiftUserPosition userPosition;
        public int total;

        public int pageSize;
        public int page;
        public int weekly;


    }
}
