/*
 * Maps server response-code strings to constants. Each constant stores its string, which getValue
 * and toString return.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.utils.StringUtils;

public enum LiftResponseCode {
    LiftResponseError("ERROR"),
    LiftResponseOK("OK"),
    LiftResponseNoMatchingAccount("NO_MATCHING_ACCOUNT"),
    LiftResponseOKExistingAccount("OK_EXISTING_ACCOUNT"),
    ERROR_ALREADY_SIGNED_UP_ON_APPOINTMENT("ERROR_ALREADY_SIGNED_UP_ON_APPOINTMENT"),
    ERROR_NOT_ALLOWED_NOT_ENOUGH_CREDITS("ERROR_NOT_ALLOWED_NOT_ENOUGH_CREDITS"),
    ERROR_APPOINTMENT_IS_FULL("ERROR_APPOINTMENT_IS_FULL");

    private String value;

    LiftResponseCode(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Returns the wire value, so string concatenation shows "OK" rather than the constant name
     * LiftResponseOK.
     */
    public String toString() {
        return this.getValue();
    }

    /**
     * Searches values() case-insensitively, so "ok" yields LiftResponseOK. An empty value, or one
     * with no match such as "UNKNOWN", yields LiftResponseError.
     */
    static public LiftResponseCode getEnum(String value) {
        if (!StringUtils.isEmpty(value)) {
            for (LiftResponseCode e : values()) {
                if (e.getValue().equalsIgnoreCase(value)) return e;
            }
        }
        return LiftResponseError;
    }
}
