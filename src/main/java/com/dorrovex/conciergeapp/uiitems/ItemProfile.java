/*
 * Holds a titled list of options, each stored as a string resource ID and optionally paired with a
 * point value, plus the chosen position in an ItemProfileLite and a free-text injuries note.
 * Positions index the name and point lists in parallel, and getSelectedPoints maps the chosen
 * position to its points.
 */
package com.dorrovex.conciergeapp.uiitems;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.ItemProfileLite;

import java.util.ArrayList;
import java.util.List;

public class ItemProfile {

    private int title;
    private List<Integer> name;
    private List<Integer> point;
    private ItemProfileLite values;
    private String mInjuries;

    /**
     * Returns 0 for a null list or an out-of-range position, so names added through add(int)
     * without points score 0.
     */
    private int getPoints(int position) {
        return point != null && position >= 0 && position < point.size() ? point.get(position) : 0;
    }

    public int getName(int position) {
        // Falls back to the R.string.n_a resource when there are no names or the position is past
        // the end.
        return name != null && position < name.size() ? name.get(position) : R.string.n_a;
    }


    public void add(int name) {
        if (this.name == null) {
            this.name = new ArrayList<>();
        }
        this.name.add(name);
    }


    public void add(int name, int points) {
        if (this.name == null) {
            this.name = new ArrayList<>();
        }
        if (this.point == null) {
            this.point = new ArrayList<>();
        }

        this.name.add(name);
        this.point.add(points);
    }

    public void set(ItemProfileLite selectedValue) {
        this.values = selectedValue;
    }

    public int size() {
        return name != null ? name.size() : 0;
    }

    public boolean getValue(int position) {
        return values != null && values.getSelectedPosition() == position;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public ItemProfileLite getValues() {
        return values;
    }
    /**
     * Creates the selection holder the first time a position is set.
     */
    public void setPositionValue(int value) {
        if(values == null) {
            values = new ItemProfileLite();
        }
        values.setSelectedPosition(value);
    }

    public int getSelectedPoints() {
        return values != null ? getPoints(values.getSelectedPosition()) : 0;
    }

    public void setInjuriesText(String text) {
        mInjuries = text;
    }
    public String getInjuries() {
        return  mInjuries;
    }

    /**
     * Removes the entry at selected's chosen position from both lists; selected must hold a
     * selection, and this profile must have a point entry at that index.
     */
    public void removeSelected(ItemProfile selected) {
        if(selected != null) {
            int position = selected.values.getSelectedPosition();
            name.remove(position);
            point.remove(position);
        }
    }
}
