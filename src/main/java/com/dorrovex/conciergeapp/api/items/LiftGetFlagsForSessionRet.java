/*
 * Declares no members and extends nothing, so its instances carry no data.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftGetFlagsForSessionRet {

}
