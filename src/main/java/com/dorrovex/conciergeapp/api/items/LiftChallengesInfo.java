/*
 * Holds a list of challenges with a total count, an error string and a challenge type.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class LiftChallengesInfo {
    public List<LiftChallengeInfo> result;
    public int total;
    public String error;
    public String challengeType;
}
