/*
 * Name/value pair whose toString returns only the name, for display.
 */
package com.dorrovex.conciergeapp.uiitems;

public class LiftSpinItem {

    public String name;
    public String value;

    @Override
    public String toString() {
        return this.name;
    }
}
