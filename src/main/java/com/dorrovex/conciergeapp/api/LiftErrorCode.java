/*
 * Outcome codes for API calls: success, failures and INPROGRESS.
 */
package com.dorrovex.conciergeapp.api;

public enum LiftErrorCode {
    NO_INTERNET,
    SUCCESS,
    ERROR,
    SERVER_NOT_REACHABLE,
    LOGIN_FAILS,
    NO_USERID,
    INPROGRESS,

    NO_USE
}
