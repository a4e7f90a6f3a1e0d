/*
 * Names the modes a challenge detail screen can be in.
 */
package com.dorrovex.conciergeapp.ui.wellness;

public enum ChallengeViewDetailMode {
    NoMode,
    Classic0,
    Team,
    EndTeam,
    Global,
    GlobalPast,
    CorporatePast,
    End
}
