/*
 * Extends LiftLoginRet and overrides getLiftWebToken, returning webToken when it is non-empty and
 * accessToken otherwise.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.utils.StringUtils;

public class LiftRegisterClientReturn extends LiftLoginRet {
    @Override
    public String getLiftWebToken() {
        if (!StringUtils.isEmpty(webToken)) {
            return webToken;
        }
        return accessToken;
    }
}
