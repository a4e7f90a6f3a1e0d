/*
 * Serializable wrapper holding a java.util.Date instant; now() wraps the current moment.
 */
package com.dorrovex.conciergeapp.ui.classes;

import java.io.Serializable;
import java.util.Date;

public final class LiftLocalDate implements Serializable {

    Date time;

    public LiftLocalDate(Date t) {
        time = t;
    }

    public static LiftLocalDate now() {
        return new LiftLocalDate(new Date());
    }
}
