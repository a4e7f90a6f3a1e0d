/*
 * No methods; ListSelectItemDialog implements it purely as a type.
 */
package com.dorrovex.conciergeapp.uiitems;

public interface OnGenderChangedListener {
}
