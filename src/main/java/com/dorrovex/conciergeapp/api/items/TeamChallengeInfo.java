package com.dorrovex.conciergeapp.api.items;

/**
 * A team of a challenge; the fields are those of SimpleTeam.
 */
public class TeamChallengeInfo extends SimpleTeam {

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }
}
