/*
 * Sign-out row; the adapter gives this layout to any row that is neither a header nor an option.
 */
package com.dorrovex.conciergeapp.ui.more;

public class MoreSignOutItem extends MoreItem {
    public MoreSignOutItem(int name) {
        super(name);
    }
}
