/*
 * Stores a format pattern string; ofPattern is a static factory equivalent to the constructor.
 */
package com.dorrovex.conciergeapp.ui.classes;

public class LiftDateTimeFormatter {

    String mFormat;

    public LiftDateTimeFormatter(String format) {
        mFormat = format;
    }

    public static LiftDateTimeFormatter ofPattern(String format) {
        return new LiftDateTimeFormatter(format);
    }

}
