/*
 * A pair of a name and a server string. add overwrites both and returns this for chaining, and
 * toString shows the name.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftSrvItem {
    public String name;
    public String srv;

    @Override
    public String toString() {
        return name;
    }

    public LiftSrvItem add(String name, String srv) {
        this.name = name;
        this.srv = srv;
        return this;
    }
}
