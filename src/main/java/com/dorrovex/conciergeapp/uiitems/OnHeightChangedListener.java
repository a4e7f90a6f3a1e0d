/*
 * Passes the HeightPicker that changed and its new int height, heightCm.
 */
package com.dorrovex.conciergeapp.uiitems;

public interface OnHeightChangedListener {
    void onHeightChanged(HeightPicker view, int heightCm);
}
