/*
 * Declares no fields or methods, so an instance carries nothing but its type.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftStartChallengeRet {
}
