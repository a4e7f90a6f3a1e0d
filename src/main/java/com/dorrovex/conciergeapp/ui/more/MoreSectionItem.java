/*
 * Header row; the adapter detects it by instanceof and shows only its label.
 */
package com.dorrovex.conciergeapp.ui.more;

public class MoreSectionItem extends MoreItem {
    public MoreSectionItem(int name) {
        super(name);
    }
}
