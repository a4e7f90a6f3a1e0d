/*
 * Package-private callback passing the DurationPicker that changed and its int duration.
 */
package com.dorrovex.conciergeapp.uiitems;

interface OnDurationChangedListener {
    public void onDurationChanged(DurationPicker view, int duration);
}
