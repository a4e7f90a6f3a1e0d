/*
 * Wraps a list of LiftChallengeInfo under a data field with a plain getter and setter.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class LiftGetCurrentChallengeForUser {
    private List<LiftChallengeInfo> data;

    public List<LiftChallengeInfo> getData() {
        return data;
    }

    public void setData(List<LiftChallengeInfo> data) {
        this.data = data;
    }
}
