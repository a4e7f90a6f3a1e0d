/*
 * One no-argument callback, updateTitle, which returns nothing.
 */
package com.dorrovex.conciergeapp.uiitems;

public interface OnDBListener {
    public void updateTitle();
}
