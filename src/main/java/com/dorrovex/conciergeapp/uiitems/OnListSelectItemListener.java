/*
 * Empty; ListSelectItemDialog declares its own same-named interface with onItemSelected.
 */
package com.dorrovex.conciergeapp.uiitems;

public interface OnListSelectItemListener {
}
