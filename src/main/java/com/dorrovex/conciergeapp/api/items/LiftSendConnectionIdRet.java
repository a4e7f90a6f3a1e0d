/*
 * Adds nothing to LiftBaseRet beyond an explicit no-argument constructor with an empty body.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftSendConnectionIdRet extends LiftBaseRet {

    public LiftSendConnectionIdRet() {
    }
}
