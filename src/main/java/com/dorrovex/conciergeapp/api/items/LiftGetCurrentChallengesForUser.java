/*
 * Wraps one LiftChallengesInfo under data, which is public and also has a getter and a setter.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftGetCurrentChallengesForUser {
    public LiftChallengesInfo data;

    public void setData(LiftChallengesInfo data) {
        this.data = data;
    }

    public LiftChallengesInfo getData() {
        return data;
    }


}
