/*
 * Adds a team code string to the inherited LiftBaseRet fields.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftCreateTeamInChallengeRet extends LiftBaseRet {
    public String teamCode;
}
