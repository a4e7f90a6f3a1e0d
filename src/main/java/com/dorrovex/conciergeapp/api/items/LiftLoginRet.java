/*
 * Holds a login response on top of LiftBaseRet: the user, the tokens, the role and two club lists.
 * getMessage, getClubs and getLiftWebToken each prefer one field and fall back to another.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.List;

public class LiftLoginRet extends LiftBaseRet {

    public LiftUserInfo user;

    public String accessToken;
    public List<Club> clubs;
    public String webToken;
    public String role;
    public List<Club> userClubs;

    public LiftUserInfo getUser() {
        return user;
    }

    /**
     * Prefers message, then error_description, each tested with StringUtils.isEmpty, and ends at
     * the fixed text "Unknown error" when neither passes.
     */
    @Override
    public String getMessage() {
        if (!StringUtils.isEmpty(message)) {
            return message;
        } else if (!StringUtils.isEmpty(error_description)) {
            return error_description;
        }
        return "Unknown error";
    }

    public String getRole() {
        return role;
    }

    /**
     * A non-null userClubs wins even when it is empty; clubs is returned only when userClubs is
     * null.
     */
    public List<Club> getClubs() {
        if (userClubs != null) {
            return userClubs;
        }
        return clubs;
    }

    public LiftLoginRet() {
        this.rc = 200;
    }

    public LiftLoginRet(int rc) {
        this.rc = rc;
    }

    public static LiftLoginRet getLiftLoginRet() {
        return null;
    }

    public String getLiftWebToken() {
        if (!StringUtils.isEmpty(webToken)) {
            return webToken;
        }
        return accessToken;
    }

    /**
     * Exact, case-sensitive match against TRAINER; a null role gives false.
     */
    public boolean isTrainer() {
        return role != null && role.equals("TRAINER");
    }

    /**
     * Compares with the user's reseller id, ignoring case; false when the user or that id is null.
     */
    public boolean isReselerId(String resellerID) {
        return user != null && user.getResellerId() != null && user.getResellerId().equalsIgnoreCase(resellerID);
    }
}
