/*
 * Holds one challenge as a list item: name, description, dates, id and challenger count taken from
 * a LiftChallengeInfo, a section state, and up to four leaderboards (individual and team, weekly
 * and overall). The constructors chain, so every leaderboard combination starts from the same set
 * of challenge fields, while the two constructors without info leave those fields null or zero.
 * The getters derive ranks, totals and remaining days from whichever leaderboards were passed,
 * returning 0 when one is missing.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;

public class UiInfoChallengeItem extends UiItem {

    public String name;
    public String description;
    public Date startDate;
    public Date endDate;
    public int challengeId;
    public int numberOfChallengers;
    public ChallengeTableSectionEnum state;
    public LiftGetLeaderboardForChallenge weekelyLeaderboard;
    public LiftGetLeaderboardForChallenge overallLeaderboard;
    public LiftGetLeaderboardForChallenge weekelyTeamLeaderboard;
    public LiftGetLeaderboardForChallenge overallTeamLeaderboard;

    /**
     * Each other info-based constructor runs this one first and then adds leaderboards; info must
     * not be null.
     */
    public UiInfoChallengeItem(LiftChallengeInfo info, int tp, ChallengeTableSectionEnum tableSectionEnum) {
        super(tp);

        name = info.getName();
        description = info.getDescription();

        state = tableSectionEnum;
        startDate = info.getStartDate();
        endDate = info.getEndDate();

        challengeId = info.getChallengeId();
        numberOfChallengers = info.getNumberOfChallengers();
    }

    public UiInfoChallengeItem(LiftChallengeInfo info, int tp, ChallengeTableSectionEnum tableSectionEnum, LiftGetLeaderboardForChallenge weekelyLeaderboard, LiftGetLeaderboardForChallenge overallLeaderboard) {
        this(info, tp, tableSectionEnum);

        this.weekelyLeaderboard = weekelyLeaderboard;
        this.overallLeaderboard = overallLeaderboard;
    }

    public UiInfoChallengeItem(LiftChallengeInfo info, int tp, ChallengeTableSectionEnum tableSectionEnum, LiftGetLeaderboardForChallenge weekelyLeaderboard, LiftGetLeaderboardForChallenge overallLeaderboard, LiftGetLeaderboardForChallenge weekelyTeamLeaderboard, LiftGetLeaderboardForChallenge overallTeamLeaderboard) {
        this(info, tp, tableSectionEnum);

        this.weekelyLeaderboard = weekelyLeaderboard;
        this.overallLeaderboard = overallLeaderboard;
        this.weekelyTeamLeaderboard = weekelyTeamLeaderboard;
        this.overallTeamLeaderboard = overallTeamLeaderboard;
    }

    /**
     * Only type and state are set; name, dates and ids stay null or zero, so the date getters need
     * an info-based constructor.
     */
    public UiInfoChallengeItem(int tp, ChallengeTableSectionEnum tableSectionEnum) {
        super(tp);

        state = tableSectionEnum;
    }

    public UiInfoChallengeItem(int tp, ChallengeTableSectionEnum tableSectionEnum,
                               LiftGetLeaderboardForChallenge weekelyLeaderboard,
                               LiftGetLeaderboardForChallenge overallLeaderboard) {
        super(tp);

        state = tableSectionEnum;

        this.weekelyLeaderboard = weekelyLeaderboard;
        this.overallLeaderboard = overallLeaderboard;
    }


    public String getName() {
        return name;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * pattern is a SimpleDateFormat pattern applied in the default locale, with a new formatter
     * made on each call.
     */
    public String getStartDateStr(String pattern) {
        DateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(startDate);
    }

    /**
     * Uses the default locale's long date style.
     */
    public String getStartDateFullStr() {
        DateFormat sdf = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        return sdf.format(startDate);
    }

    public int getSessionWeekelyCompleted() {
        if(weekelyLeaderboard != null && weekelyLeaderboard.userPosition != null)
            return weekelyLeaderboard.userPosition.position;

        return 0;
    }

    public int getSessionOverallCompleted() {
        if(overallLeaderboard != null && overallLeaderboard.userPosition != null)
            return overallLeaderboard.userPosition.position;

        return 0;
    }

    /**
     * Gives the overall leaderboard's total only when the user has a position in it, otherwise 0.
     */
    public int getTotalSessionsCompleted() {
        if(overallLeaderboard != null && overallLeaderboard.userPosition != null)
            return overallLeaderboard.total;

        return 0;
    }

    public int getTeamNumberOfChallengers() {
        if(overallLeaderboard != null )
            return overallLeaderboard.total;

        return 0;
    }

    /**
     * Counts whole calendar days from today to the end date in the system zone, ignoring the time
     * of day. Example: an end ten days after today gives 10; an end today or earlier gives 0,
     * since negative counts are clamped.
     */
    public long getDayRest() {

        // calculate the days left

        LocalDate endM = endDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate nowM = LocalDate.now();

        long days = ChronoUnit.DAYS.between(nowM, endM);

        return (days > 0) ? days:0;
    }

    /**
     * The user's overall rank, 0 when there is no overall leaderboard or no user position;
     * getMyRankAll returns that leaderboard's total under the same condition.
     */
    public int getMyRank() {
        if(overallLeaderboard != null && overallLeaderboard.userPosition != null)
            return overallLeaderboard.userPosition.position;
        return 0;
    }

    public int getMyRankAll() {
        if(overallLeaderboard != null && overallLeaderboard.userPosition != null)
            return overallLeaderboard.total;
        return 0;
    }

    /**
     * Same rule for the overall team leaderboard; hasTeam treats a rank of 0 as having no team.
     */
    public int getMyTeam() {
        if(overallTeamLeaderboard != null && overallTeamLeaderboard.userPosition != null)
            return overallTeamLeaderboard.userPosition.position;
        return 0;
    }

    public int getMyTeamAll() {
        if(overallTeamLeaderboard != null)
            return overallTeamLeaderboard.total;
        return 0;
    }

    public boolean hasTeam() {
        return getMyTeam() != 0;
    }

    /**
     * Compares full instants, so on the last day this stays false until the end time passes, while
     * getDayRest already returns 0.
     */
    public boolean isEnded()
    {
        return endDate.before(new Date());
    }

}
