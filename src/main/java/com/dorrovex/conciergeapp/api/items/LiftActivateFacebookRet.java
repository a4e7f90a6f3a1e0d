/*
 * Return object whose constructor stores the given code in the inherited rc field.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftActivateFacebookRet extends LiftBaseRet {
	public LiftActivateFacebookRet(int rc) {
		this.rc = rc;
	}
}
