/*
 * Flat display item for one challenge row. It is either copied from a LiftChallengeInfo or built
 * from just a resource and a section state. It can also carry weekly and overall leaderboards,
 * which the getters read with 0 as the fallback.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InfoChallengeItem {
    public String description;
    public String name;
    public int resId;
    public Date startDate;
    public Date endDate;
    public int type;
    public ChallengeTableSectionEnum state;
    public int challengeId;
    public int numberOfChallengers;

    public LiftGetLeaderboardForChallenge weekelyLeaderboard;
    public LiftGetLeaderboardForChallenge overallLeaderboard;

    /**
     * Copies the challenge's fields at construction; info must not be null because each field is
     * read from it.
     */
    public InfoChallengeItem(LiftChallengeInfo info, int res, ChallengeTableSectionEnum state) {
        this.name = info.getName();
        this.description = info.getDescription();
        this.resId = res;
        this.state = state;
        this.startDate = info.getStartDate();
        this.endDate = info.getEndDate();
        this.challengeId = info.getChallengeId();
        this.numberOfChallengers = info.getNumberOfChallengers();
    }

    public InfoChallengeItem(LiftChallengeInfo info, int res, ChallengeTableSectionEnum state, LiftGetLeaderboardForChallenge weekelyLeaderboard, LiftGetLeaderboardForChallenge overallLeaderboard) {
        this(info, res, state);
        this.weekelyLeaderboard = weekelyLeaderboard;
        this.overallLeaderboard = overallLeaderboard;
    }

    /**
     * Leaves name, description, dates and ids at null or 0; only the resource and state are set.
     */
    public InfoChallengeItem(int res, ChallengeTableSectionEnum state) {
        this.resId = res;
        this.state = state;
    }

    public InfoChallengeItem(int res, ChallengeTableSectionEnum state, LiftGetLeaderboardForChallenge weekelyLeaderboard, LiftGetLeaderboardForChallenge overallLeaderboard) {
        this.resId = res;
        this.state = state;
        this.weekelyLeaderboard = weekelyLeaderboard;
        this.overallLeaderboard = overallLeaderboard;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Formats with the device locale. startDate must be set, and only the constructors taking a
     * LiftChallengeInfo set it, since formatting a null date fails.
     */
    public String getStartDateStr(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(startDate);
    }

    /**
     * Returns the user's position on the weekly leaderboard, or 0 when the leaderboard or its user
     * position is absent.
     */
    public int getSessionWeekelyCompleted() {
        if (weekelyLeaderboard != null && weekelyLeaderboard.userPosition != null) {
            return weekelyLeaderboard.userPosition.position;
        }
        return 0;
    }

    /**
     * Same as the weekly getter, read from the overall leaderboard.
     */
    public int getSessionOverallCompleted() {
        if (overallLeaderboard != null && overallLeaderboard.userPosition != null) {
            return overallLeaderboard.userPosition.position;
        }
        return 0;
    }

    /**
     * Takes the total from the overall leaderboard only, and gives 0 when there is none.
     */
    public int getTeamNumberOfChallengers() {
        if (overallLeaderboard != null) {
            return overallLeaderboard.total;
        }
        return 0;
    }
}
