/*
 * Carries a login response and a web token string alongside the inherited rc code, which the
 * constructor sets.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftValidateFacebookRet extends LiftBaseRet {

	private LiftLoginRet loginResponse;
	public String liftWebToken;

	public LiftLoginRet getLoginResponse() {
		return loginResponse;
	}

	public void setLoginResponse(LiftLoginRet loginResponse) {
		this.loginResponse = loginResponse;
	}

	public LiftValidateFacebookRet(int rc) {
		this.rc = rc;
	}
}
