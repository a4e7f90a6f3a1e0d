/*
 * Holds an editable LiftUserProperties built from the stored user properties and exposes the
 * email, SMS and push reminder permissions. Each setter raises the change flag before it stores
 * the value, and save hands the object to LifeProfileManager with a null second argument.
 */
package com.dorrovex.conciergeapp.ui.more;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.LifeProfileManager;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LiftUserProperties;

public class RemindersViewModel extends ViewModel {

    private final LiftUserProperties mUserProperties;

    public RemindersViewModel() {
        LLStorage mStorage = LLStorage.Instance();
        mUserProperties = new LiftUserProperties(mStorage.getUserProperties());
    }


    public boolean isEmailRemindersPermission() {
        return mUserProperties.isEmailRemindersPermission();
    }

    public void setEmailRemindersPermission(boolean emailRemindersPermission) {
        // Raised on every call, even when the value ends up unchanged, for example when a toggle
        // is flipped and then flipped back.
        mUserProperties.setbChange(true);
        mUserProperties.setEmailRemindersPermission(emailRemindersPermission);
    }

    public boolean isSmsRemindersPermission() {
        return mUserProperties.isSmsRemindersPermission();
    }

    public void setSmsRemindersPermission(boolean smsRemindersPermission) {
        mUserProperties.setbChange(true);
        mUserProperties.setSmsRemindersPermission(smsRemindersPermission);
    }

    public boolean isIosPushRemindersPermission() {
        return mUserProperties.isIosPushRemindersPermission();
    }

    public void setIosPushRemindersPermission(boolean iosPushRemindersPermission) {
        mUserProperties.setbChange(true);
        mUserProperties.setIosPushRemindersPermission(iosPushRemindersPermission);
    }

    /** Sends the edited copy to the server when something changed (LifeProfileManager checks). */
    public void save() {
        LifeProfileManager.Instance().saveUserProperties(mUserProperties, null);
    }

    /**
     * Sets the change flag to the given value without touching any permission.
     */
    public void setbChange(boolean bChange) {
        mUserProperties.setbChange(bChange);
    }
}
