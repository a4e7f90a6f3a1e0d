/*
 * Editable profile row. It adds a display value, an input type applied to the text fields, a
 * control type whose number picks the profile field and dialog, and the user info record that
 * edits are written into.
 */
package com.dorrovex.conciergeapp.ui.more;

import com.dorrovex.conciergeapp.api.items.LiftUserInfo;

public class EditItemAction extends EditItem {

    final private String mValue;
    final private int mType;
    final private int mTypeInputControl;
    final private LiftUserInfo mInfo;

    public EditItemAction(int nameId, String sValue, int type, int controlType, LiftUserInfo info) {
        super(nameId);
        mValue = sValue;
        mType = type;
        mTypeInputControl = controlType;
        mInfo = info;
    }

    public String getValue(){
        return mValue;
    }
    public LiftUserInfo getInfo(){
        return mInfo;
    }

    public int getTypeInputControl() {
        return mTypeInputControl;
    }

    public int getTypeInput(){
        return mType;
    }
}
