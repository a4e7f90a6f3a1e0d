/*
 * Pairs an activity type with its translated label. Sorting and toString both use only that label,
 * compared case-sensitively by String.compareTo, so setItem never changes an item's order.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftActivityItem implements Comparable<LiftActivityItem> {
    private ActivityTypeList item;
    private final  String translated;

    public LiftActivityItem(ActivityTypeList item, String translated) {
        this.item = item;
        this.translated = translated;
    }

    public ActivityTypeList getItem() {
        return item;
    }

    public void setItem(ActivityTypeList item) {
        this.item = item;
    }

    @Override
    public int compareTo(LiftActivityItem another) {
        return translated.compareTo(another.translated);
    }

    @Override
    public String toString() {
        return translated;
    }
}
