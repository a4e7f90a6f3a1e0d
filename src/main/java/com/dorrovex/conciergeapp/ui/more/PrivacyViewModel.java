/*
 * Holds an editable LiftUserProperties built from the stored user properties and exposes the seven
 * health answers as getters and setters. Each setter raises the change flag before it stores the
 * value. save hands the object to LifeProfileManager.
 */
package com.dorrovex.conciergeapp.ui.more;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.LifeProfileManager;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LiftUserProperties;

public class PrivacyViewModel extends ViewModel {
    /**
     * Built once in the constructor, and every getter and setter here goes through this object.
     */
    private final LiftUserProperties mUserProperties;

    public PrivacyViewModel() {
        LLStorage mStorage = LLStorage.Instance();
        mUserProperties = new LiftUserProperties(mStorage.getUserProperties());
    }

    public boolean isParqHeartCondition() {
        return mUserProperties.isParqHeartCondition();
    }

    public void setParqHeartCondition(boolean bVal) {
        // The flag is raised even when the new answer equals the old one.
        mUserProperties.setbChange(true);
        mUserProperties.setParqHeartCondition(bVal);
    }

    public boolean isParqOther() {
        return mUserProperties.isParqOther();
    }

    public void setParqOther(boolean bVal) {
        mUserProperties.setbChange(true);
        mUserProperties.setParqOther(bVal);
    }

    public boolean isParqBalance() {
        return mUserProperties.isParqBalance();
    }
    public void setParqBalance(boolean bVal) {
        mUserProperties.setbChange(true);
        mUserProperties.setParqBalance(bVal);
    }

    public boolean isParqDrugs() {
        return mUserProperties.isParqDrugs();
    }
    public void setParqDrugs(boolean bVal) {
        mUserProperties.setbChange(true);
        mUserProperties.setParqDrugs(bVal);
    }

    public boolean isParqChestPainLastMonth() {
        return mUserProperties.isParqChestPainLastMonth();
    }

    public void setParqChestPainLastMonth(boolean bVal) {
        mUserProperties.setbChange(true);
        mUserProperties.setParqChestPainLastMonth(bVal);
    }

    public boolean isParqChestPain() {
        return mUserProperties.isParqChestPain();
    }

    public void setParqChestPain(boolean bVal) {
        mUserProperties.setbChange(true);
        mUserProperties.setParqChestPain(bVal);
    }

    public boolean isParqBoneJointProblem() {
        return mUserProperties.isParqBoneJointProblem();
    }
    public void setParqBoneJointProblem(boolean bVal) {
        mUserProperties.setbChange(true);
        mUserProperties.setParqBoneJointProblem(bVal);
    }

    /** Sends the edited copy to the server when something changed (LifeProfileManager checks). */
    public void save() {
        // The second argument is passed as null.
        LifeProfileManager.Instance().saveUserProperties(mUserProperties, null);
    }

    /**
     * Sets the change flag to the given value without touching any answer.
     */
    public void setbChange(boolean bChange) {
        mUserProperties.setbChange(bChange);
    }
}
