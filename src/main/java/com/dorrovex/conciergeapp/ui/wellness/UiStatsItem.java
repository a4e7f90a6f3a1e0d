/*
 * Pairs a UiItem type code with a display name fixed at construction.
 */
package com.dorrovex.conciergeapp.ui.wellness;

public class UiStatsItem extends UiItem {
    private String name;

    public UiStatsItem(int tp, String name) {
        super(tp);

        this.name = name;
    }

    public String getName() {
        return name;
    }
}
