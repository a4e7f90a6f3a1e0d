/*
 * Describes a workout type: identifiers, text, whether it suits group or personal training,
 * whether it is the default, its background picture, and a checked selection flag. The copy
 * constructor copies every field one by one and needs a non-null source.
 */
package com.dorrovex.conciergeapp.api.items;

public class WorkoutTypeInfo
{
    public String key;
    public String name;

    public int id;
    public String idName;
    public String type;
    public String description;
    public boolean isForGroupTraining;
    public boolean isForPersonalTraining;
    public boolean isDefault;
    public String workoutBackgroundPicture;

    public boolean checked;

    public WorkoutTypeInfo()
    {
    }

    public WorkoutTypeInfo(WorkoutTypeInfo other)
    {
        this.key = other.key;
        this.name = other.name;
        this.id = other.id;
        this.idName = other.idName;
        this.type = other.type;
        this.description = other.description;
        this.isForGroupTraining = other.isForGroupTraining;
        this.isForPersonalTraining = other.isForPersonalTraining;
        this.isDefault = other.isDefault;
        this.workoutBackgroundPicture = other.workoutBackgroundPicture;
        this.checked = other.checked;
    }
}
