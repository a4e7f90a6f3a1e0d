/*
 * Base list entry that holds only a string resource id used as its label.
 */
package com.dorrovex.conciergeapp.ui.more;

public class EditItem {

    final private int nameId;

    public EditItem(int nameId){
        this.nameId = nameId;
    }

    public int getName(){
        return nameId;
    }
}
