/*
 * Distinct int codes 1 to 12 naming form input fields, usable as switch labels.
 */
package com.dorrovex.conciergeapp.ui.common;

public class TypeInputControl {
    public static final int GENS_EMAIL = 1;
    public static final int GENS_FIRSTNAME = 2;
    public static final int GENS_LASTNAME = 3;
    public static final int GENS_PHONE = 4;
    public static final int GENS_WEIGHT = 5;
    public static final int GENS_HEIGHT = 6;
    public static final int GENS_BIRTHDATE = 7;
    public static final int GENS_GENRE = 8;
    public static final int GENS_EMERGENCY_FIRSTNAME = 9;
    public static final int GENS_EMERGENCY_LASTNAME = 10;
    public static final int GENS_EMERGENCY_PHONE = 11;
    /**
     * The highest code, 12, for a field that none of the others name.
     */
    public static final int GENS_UNKNOWN = 12;
}
