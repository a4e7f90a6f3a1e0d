/*
 * Base list row that holds only the string resource id of its label.
 */
package com.dorrovex.conciergeapp.ui.more;

public class MoreItem {
    private final int nameId;

    public MoreItem(int name) {
        nameId = name;
    }

    public int getName() {
        return nameId;
    }
}
