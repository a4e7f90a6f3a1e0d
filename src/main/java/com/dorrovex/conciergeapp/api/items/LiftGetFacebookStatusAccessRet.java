/*
 * Adds nothing to LiftBaseRet and carries only the inherited fields.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftGetFacebookStatusAccessRet extends LiftBaseRet {

}
