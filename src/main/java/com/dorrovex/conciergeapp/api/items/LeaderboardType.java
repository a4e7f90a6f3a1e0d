/*
 * Two leaderboard kinds, individual or team.
 */
package com.dorrovex.conciergeapp.api.items;

public enum LeaderboardType {

	Individual,

	Team

}
