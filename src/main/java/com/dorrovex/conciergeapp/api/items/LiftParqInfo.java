/*
 * Adds nothing to LiftParq; its constructor only forwards the copy source.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftParqInfo extends LiftParq {
    public LiftParqInfo(LiftParqInfo cloneBase) {
        super(cloneBase);
    }
}
