package com.dorrovex.conciergeapp.ui.login;

import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.commands.LApiUpdatePassword;

/**
 * The login view models' way to the API. It reaches the running LiftApiServer through
 * LiftApiServer.Instance() at each call, so a service started after this object was built is
 * still found.
 */
public class LiftApiServerRepository {

    /**
     * True when the command was queued, so the listener will be called. False when the service is
     * not running or the device is offline; the listener is then never called.
     */
    public boolean updatePassword(LApiUpdatePassword.UpdatePasswordListner listner, String password) {
        LiftApiServer server = LiftApiServer.Instance();
        if (server == null)
            return false;
        return server.updatePassword(listner, password) == LiftErrorCode.INPROGRESS;
    }
}
