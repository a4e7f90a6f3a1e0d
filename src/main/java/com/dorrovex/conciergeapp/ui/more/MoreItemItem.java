/*
 * Tappable option row: a label resource id plus the MoreType that the adapter's click handler
 * switches on.
 */
package com.dorrovex.conciergeapp.ui.more;

import com.dorrovex.conciergeapp.ui.common.MoreType;

public class MoreItemItem extends MoreItem {
    MoreType mMoreType;

    public MoreItemItem(int name, MoreType moreType) {
        super(name);
        mMoreType = moreType;
    }

    public MoreType getType() {
        return mMoreType;
    }
}
