/*
 * Section kinds attached to each challenge row, such as Main for past challenges.
 */
package com.dorrovex.conciergeapp.ui.wellness;

public enum ChallengeTableSectionEnum {
    Loading,
    Main,
    GlobalView,
    GlobalJoin,
    ViewAthlete,
    PastMonthly,
    NewYou,
    JoinCode,
    ViewGlobal,
    ViewTeam,
    ViewEnd,
    BellMain
}
