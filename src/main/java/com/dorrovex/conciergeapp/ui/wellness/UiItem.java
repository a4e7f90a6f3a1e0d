/*
 * Base list item carrying a type code, plus the named codes that sort items into kinds: challenge
 * views and join states in the hundreds and above, and section types from 0 to 8. All constants
 * have distinct values, so a code names one kind with no overlap. Subclasses such as UiStatsItem
 * and UiInfoChallengeItem pass their code up through the constructor.
 */
package com.dorrovex.conciergeapp.ui.wellness;

public class UiItem {
    public static final int CHALLENGE_LOADING = 10100;

    public static final int CHALLENGE_GLOBAL_VIEW = 20000;
    public static final int CHALLENGE_JOINGLOBAL_VIEW = 20001;
    public static final int NO_CHALLENGE_VIEW = 20002;
    public static final int CHALLENGE_PAST_GLOBAL_VIEW = 20003;
    public static final int CHALLENGE_DETAILS_VIEW = 20004;
    public static final int CHALLENGE_PAST_DETAILS_VIEW = 20005;
    public static final int PAST_GLOBAL_JOINED_VIEW = 20006;

    public static final int GLOBAL_JOIN = 101;
    public static final int GLOBAL_NOT_JOINED = 9;
    public static final int GLOBAL_JOINED = 103;
    public static final int GLOBAL_NEW_YOU = 104;

    public static final int CHALLENGE_PAST5 = 105;
    public static final int CHALLENGE_PAST55 = 1055;
    public static final int CHALLENGE_PAST555 = 10555;

    public static final int CHALLENGE_INVITE_CODE = 106;
    public static final int CHALLENGE_INVITE_CODE_ENTER = 107;

    public static final int CHALLENGE_VIEW = 108;
    public static final int CHALLENGE_M_DETAIL = 109;

    public static final int CHALLENGE_TEAM_VIEW = 1010;
    public static final int BELL_CHALLENGE = 1011;
    public static final int BELL_CHALLENGE_NOT_JOINED = 1012;


    public static final int SECTION_TYPE = 0;
    public static final int STATS_TYPE = 3;
    public static final int SESSIONS_TYPE = 4;
    public static final int CURRENT_JOURNEY_TYPE = 5;
    public static final int PAST_JOURNEY_TYPE = 6;
    public static final int RECOMMENDED_WO_TYPE = 7;
    public static final int JOIN_CHALLENGE_TYPE = 8;

    /**
     * Public and mutable; getType returns it as it stands.
     */
    public int type;

    public UiItem(int itemType) {
        type = itemType;
    }

    public int getType() {
        return type;
    }
}
