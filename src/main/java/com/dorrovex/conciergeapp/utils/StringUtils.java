package com.dorrovex.conciergeapp.utils;

/**
 * Small string helpers.
 */
public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * A number or numeric text shown as a whole number, the fraction dropped ("90.7" gives "90").
     * Null or anything unparsable gives "0".
     */
    public static String objectToIntString(Object o) {
        try {
            return Integer.toString((int) Double.parseDouble(String.valueOf(o)));
        } catch (Exception e) {
            return "0";
        }
    }
}
