/*
 * onApprove and onDecline return nothing; IsRegistered returns a boolean.
 */
package com.dorrovex.conciergeapp.uiitems;

public interface OnMessageListener {
    void onApprove();
    void onDecline();
    boolean IsRegistered();
}
