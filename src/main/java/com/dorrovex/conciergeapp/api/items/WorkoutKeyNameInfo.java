/*
 * Selectable key and name pair whose checked flag records selection. The copy constructor copies
 * all three fields and needs a non-null source.
 */
package com.dorrovex.conciergeapp.api.items;

public class WorkoutKeyNameInfo
{
    public WorkoutKeyNameInfo()
    {
    }

    public WorkoutKeyNameInfo(WorkoutKeyNameInfo other)
    {
        this.key = other.key;
        this.name = other.name;
        this.checked = other.checked;
    }

    public String key;
    public String name;

    public boolean checked;

    public boolean isChecked()
    {
        return checked;
    }

    public void toggle()
    {
        checked = !checked;
    }

    public void setIsChecked(boolean value)
    {
        checked = value;
    }
}
