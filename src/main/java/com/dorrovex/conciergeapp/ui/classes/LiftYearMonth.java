/*
 * Declares now, minusMonths and plusMonths; each returns null, so callers cannot dereference the
 * result.
 */
package com.dorrovex.conciergeapp.ui.classes;

public class LiftYearMonth {

    public static LiftYearMonth now() {
        return null;
    }

    public LiftYearMonth minusMonths(int i) {
        return null;
    }

    public LiftYearMonth plusMonths(int i) {
        return null;
    }
}
