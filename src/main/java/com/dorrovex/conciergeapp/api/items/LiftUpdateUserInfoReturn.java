/*
 * Reply to a user-info update, holding the user info. The constructor sets the inherited rc.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftUpdateUserInfoReturn extends LiftBaseRet {
    public LiftUserInfo userInfo;

    public LiftUpdateUserInfoReturn(int rc) {
        this.rc = rc;
    }
}
