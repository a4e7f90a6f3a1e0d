/*
 * Holds a single integer field, pastDelta, and a no-argument constructor.
 */
package com.dorrovex.conciergeapp.api.items;

public class PastDelta {

	public PastDelta(){
	}
	
	public int pastDelta;
}
