/*
 * Declares an empty type with no fields and only a no-argument constructor.
 */
package com.dorrovex.conciergeapp.api.items;

public class OpentokSessionDiagnostics {

	public OpentokSessionDiagnostics() {
	}

}
