package com.dorrovex.conciergeapp.api;

/**
 * The stored answer of one profile page: the selected position in the page's option list and the
 * answer value it stands for. A new item has no selection (position -1).
 */
public class ItemProfileLite {
    private int selectedPosition = -1;
    private String selectedValue;

    public ItemProfileLite() {
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}
