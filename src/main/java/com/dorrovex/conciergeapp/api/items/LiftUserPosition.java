/*
 * Public-field record of one user's standing in a challenge: ids, names, avatar, position and
 * session counts.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftUserPosition {
    public int challengeId;
    public int userId;
    public int teamId;
    public String name;
    public String firstName;
    public String lastName;
    public String avatar;
    public int position;
    public int sessionCompleted;

    public int weeklySessionCompleted;
}
