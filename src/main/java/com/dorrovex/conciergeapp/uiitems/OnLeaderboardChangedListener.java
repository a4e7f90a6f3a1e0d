/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.dorrovex.conciergeapp.uiitems;

public interface OnLeaderboardChangedListener {
}
