/*
 * An EditItem built from a content layout id, adding nothing to it.
 */
package com.dorrovex.conciergeapp.ui.more;

public class ViewItem extends EditItem {
    public ViewItem(int contentLayoutId) {
        super(contentLayoutId);
    }
}
