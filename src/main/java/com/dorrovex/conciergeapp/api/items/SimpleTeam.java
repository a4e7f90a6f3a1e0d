/*
 * Plain holder for a team's id, name, invite code and member count.
 */
package com.dorrovex.conciergeapp.api.items;

public class SimpleTeam
{
    public int teamId;
    public String teamName;
    public String inviteCode;
    public int memberCount;
}
