/*
 * Owns one server repository per view model and forwards password updates to it. The caller's
 * listener is passed straight through, so the result goes back to the fragment without passing
 * through this class.
 */
package com.dorrovex.conciergeapp.ui.login;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.commands.LApiUpdatePassword;

public class LiftLoginUpdatePasswordViewModel extends ViewModel {

    final private LiftApiServerRepository mServer;

    public LiftLoginUpdatePasswordViewModel(){
        mServer = new LiftApiServerRepository();
    }

    public boolean onUpdatePassword(String sPassword, LApiUpdatePassword.UpdatePasswordListner complete){
        // Note the argument order the repository expects: listener first, then password.
        return mServer.updatePassword(complete,sPassword);
    }

    public void clearErrorMessage() {

    }
}
