package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.utils.StringUtils;

import java.net.HttpURLConnection;

/**
 * Common part of the server answers. rc is the HTTP status when the command sets it (a parsed
 * success body usually leaves it 0); message, error_description and responseCode come from the
 * JSON body.
 */
public class LiftBaseRet {
    public int rc;
    public String message;
    public String error_description;
    public String responseCode = "";

    public LiftBaseRet() {
    }

    public LiftBaseRet(int rc) {
        this.rc = rc;
    }

    public String getMessage() {
        return message;
    }

    /**
     * First non-empty of message, error_description and responseCode, or "" when all are empty.
     */
    public String getErrorMessage() {
        if (!StringUtils.isEmpty(message)) {
            return message;
        } else if (!StringUtils.isEmpty(error_description)) {
            return error_description;
        }
        return responseCode != null ? responseCode : "";
    }

    /**
     * True when rc is unset (0) or 200, there is no error_description and responseCode is not an
     * "ERROR..." code.
     */
    public boolean NoError() {
        if (rc != 0 && rc != HttpURLConnection.HTTP_OK) {
            return false;
        }
        if (!StringUtils.isEmpty(error_description)) {
            return false;
        }
        return responseCode == null || !responseCode.toUpperCase().startsWith("ERROR");
    }
}
