/*
 * Maps a key to a constant by case-insensitive name match, so "side" gives Side; no match,
 * including a null key, gives NA.
 */
package com.dorrovex.conciergeapp.api.items;

public enum ExerciseNotesType {
    Alternative,
    Side,
    NA;

    public static ExerciseNotesType getFromKey(String key){

        for (ExerciseNotesType type : values()) {
            if(type.name().equalsIgnoreCase(key)){
                return type;
            }
        }
        return NA;
    }

}
