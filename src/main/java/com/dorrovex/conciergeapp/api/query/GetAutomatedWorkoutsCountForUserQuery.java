/*
 * Builds the query string for an automated-workouts count request. Each non-null field becomes one
 * key=value pair in a fixed order. There is no constructor setting defaults, so a fresh query
 * yields an empty string. List-like values such as levels, workouts and equipment are held as
 * ready-made strings and appended as they are. Only programName goes through Uri.encode.
 */
package com.dorrovex.conciergeapp.api.query;

import android.net.Uri;

import java.util.ArrayList;

public class GetAutomatedWorkoutsCountForUserQuery
{
    public Integer excludeRestExercise;
    public String workouts;
    public String programName;
    public String levels;
    public String lang;
    public Integer programDurationMin;
    public Integer programDurationMax;
    public String programEquipment;
    public String programMuscleGroup;
    public String formats;

    /**
     * Writes ? for the first parameter and & for each later one, based only on whether the builder
     * is empty.
     */
    public void addAtartOrAnd(StringBuilder result)
    {
        if (result.length() > 0)
        {
            result.append("&");
        }
        else
        {
            result.append("?");
        }
    }

    /**
     * Example: with levels "1,2" and lang "en" set and all else null, the result is
     * ?levels=1,2&lang=en. levels comes before workouts, which comes before lang.
     */
    public String getQueryString()
    {
        StringBuilder result = new StringBuilder();

        if (this.excludeRestExercise != null)
        {
            addAtartOrAnd(result);
            result.append("excludeRestExercise=");
            result.append(this.excludeRestExercise);
        }

        if (this.programName != null)
        {
            addAtartOrAnd(result);
            result.append("programName=");
            result.append(Uri.encode(this.programName));
        }

        if (this.levels != null)
        {
            addAtartOrAnd(result);
            result.append("levels=");
            result.append(this.levels);
        }

        if (this.workouts != null)
        {
            addAtartOrAnd(result);
            result.append("workouts=");
            result.append(this.workouts);
        }

        if (this.lang != null)
        {
            addAtartOrAnd(result);
            result.append("lang=");
            result.append(this.lang);
        }

        if (this.programDurationMin != null)
        {
            addAtartOrAnd(result);
            result.append("programDurationMin=");
            result.append(this.programDurationMin);
        }

        if (this.programDurationMax != null)
        {
            addAtartOrAnd(result);
            result.append("programDurationMax=");
            result.append(this.programDurationMax);
        }

        if (this.programEquipment != null)
        {
            addAtartOrAnd(result);
            result.append("programEquipment=");
            result.append(this.programEquipment);
        }

        if (this.programMuscleGroup != null)
        {
            addAtartOrAnd(result);
            result.append("programMuscleGroup=");
            result.append(this.programMuscleGroup);
        }

        if (this.formats != null)
        {
            addAtartOrAnd(result);
            result.append("formats=");
            result.append(this.formats);
        }

        return result.toString();
    }

    public void setLevels(ArrayList<Integer> selectedLevels)
    {
    }

    public void serWorkouts(ArrayList<String> selectedWorkoutIds)
    {
    }

}
