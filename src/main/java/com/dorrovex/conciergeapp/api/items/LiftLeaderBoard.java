/*
 * One leaderboard row: user identity and avatar, points, position, overall and weekly completed
 * sessions, and the challenge and team ids.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftLeaderBoard {
    public int userId;

    public String name;
    public String email;
    public String firstName;
    public String lastName;
    public String avatar;
    public int points;
    public int challengeId;
    public int position;

    public int weeklySessionCompleted;
    public int sessionCompleted;
    public int teamId;
}
