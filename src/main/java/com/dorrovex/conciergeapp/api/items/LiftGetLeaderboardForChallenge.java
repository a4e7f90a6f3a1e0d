/*
 * Holds one leaderboard page with team members and a loosely typed weekly flag, and can be built
 * from a LeaderGroup of past leaderboards.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class LiftGetLeaderboardForChallenge {
    public List<LiftLeaderBoard> leaderBoard;
    public LiftUserPosition userPosition;
    public int total;

    public int pageSize;
    public int page;

    public List<LiftLeaderBoard> members;
    public int teamId;

    public Object weekly;

    public LiftGetLeaderboardForChallenge() {
    }

    /**
     * Copies only leaderBoard, userPosition and total; paging, members, teamId and weekly keep
     * their defaults, so getWeekly then returns false.
     */
    public LiftGetLeaderboardForChallenge(LiftGetPastLeaderboardForChallenge.LeaderGroup updateLeader) {
        this.leaderBoard=updateLeader.leaderBoard;
        this.userPosition=updateLeader.userPosition;
        this.total=updateLeader.total;
    }
    /**
     * Accepts a Boolean as it is, an Integer only when it is exactly 1, and a Double when it is
     * nonzero, so 2 gives false but 2.0 gives true; null or any other type gives false.
     */
    public boolean getWeekly()
    {

        if(weekly==null) return false;
        if(weekly instanceof Boolean)
            return (boolean) weekly;
        else if(weekly instanceof Integer)
        {
            return (int) weekly==1;
        }
        else if(weekly instanceof Double)
        {
            return (double) weekly!=0;
        }

        return false;
    }
}
