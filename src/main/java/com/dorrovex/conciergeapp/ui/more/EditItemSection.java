/*
 * Marker subclass; the adapter shows its instances as section title rows.
 */
package com.dorrovex.conciergeapp.ui.more;

public class EditItemSection extends EditItem {

    public EditItemSection(int nameId) {
        super(nameId);
    }
}
