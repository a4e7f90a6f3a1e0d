/*
 * Wraps a list of LiftMemberDetailsItem; the getter returns the stored list itself, null until it
 * is set.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class LiftMemberDetails {

    private List<LiftMemberDetailsItem> members;

    public List<LiftMemberDetailsItem> getMembers() {
        return members;
    }

    public void setMembers(List<LiftMemberDetailsItem> members) {
        this.members = members;
    }

}
