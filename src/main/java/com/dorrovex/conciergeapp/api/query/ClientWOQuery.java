/*
 * Builds the query string for a workout program search. Each non-null field becomes one key=value
 * pair in a fixed order, and null fields are left out. The three list fields are joined with
 * commas and filled lazily through the add methods. The constructor presets lang from the default
 * locale, forWorkouts to 1 and rowsPerPage to 10, so even a fresh query produces parameters.
 */
package com.dorrovex.conciergeapp.api.query;

import android.net.Uri;

import com.dorrovex.conciergeapp.uiitems.JourneyGetType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ClientWOQuery
{
    public Integer excludeRestExercise;
    public Integer page;
    public Integer rowsPerPage;
    public String sort;
    public String asc;
    public Integer forWorkouts = 1;
    public String lang; // language code of the default locale
    public String programName;
    public Integer programDurationMin;
    public Integer programDurationMax;
    public String programWorkoutType;
    //
    // The following list fields are sent as a comma-delimited string,
    // e.g. programEquipment=3,6,7
    //
    public List<String> programWorkoutLevels;

    public List<String> programMuscleGroup;
    public List<String> programEquipment;

    public ClientWOQuery()
    {
        this.lang = Locale.getDefault().getLanguage();
        this.forWorkouts = 1;
        rowsPerPage = 10;
    }

    /**
     * Writes ? before the first parameter and & before each later one, judging only by whether the
     * builder is empty. It must therefore receive a builder holding nothing but query parameters.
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
     * Example: with only the defaults, page 2 and an English locale, the result is
     * ?page=2&rowsPerPage=10&lang=en&forWorkouts=1. With every field null the result is an empty
     * string.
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

        if (this.page != null)
        {
            addAtartOrAnd(result);
            result.append("page=");
            result.append(this.page);
        }

        if (this.rowsPerPage != null)
        {
            addAtartOrAnd(result);
            result.append("rowsPerPage=");
            result.append(this.rowsPerPage);
        }

        if (this.sort != null)
        {
            addAtartOrAnd(result);
            result.append("sort=");
            result.append(this.sort);
        }

        if (this.asc != null)
        {
            addAtartOrAnd(result);
            result.append("asc=");
            result.append(this.asc);
        }

        if (this.programName != null)
        {
            addAtartOrAnd(result);
            result.append("programName=");
            // Only programName goes through Uri.encode. All other values are appended as they are
            // and must already be URL-safe.
            result.append(Uri.encode(this.programName));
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

        if (this.programWorkoutType != null)
        {
            addAtartOrAnd(result);
            result.append("programWorkoutType=");
            result.append(this.programWorkoutType);
        }

        // An empty list still writes the key with no value, as programWorkoutLevels=.
        if (this.programWorkoutLevels != null)
        {
            addAtartOrAnd(result);
            result.append("programWorkoutLevels=");
            result.append(getStringListAsString(this.programWorkoutLevels));
        }

        if (this.forWorkouts != null)
        {
            addAtartOrAnd(result);
            result.append("forWorkouts=");
            result.append(this.forWorkouts);
        }

        if (this.programMuscleGroup != null)
        {
            addAtartOrAnd(result);
            result.append("programMuscleGroup=");
            result.append(getStringListAsString(this.programMuscleGroup));
        }

        if (this.programEquipment != null)
        {
            addAtartOrAnd(result);
            result.append("programEquipment=");
            result.append(getStringListAsString(this.programEquipment));
        }

        return result.toString();
    }

    /**
     * Joins items with commas, putting one before every item except the first, so a and b give
     * a,b. A null list gives an empty string.
     */
    private String getStringListAsString(List<String> input)
    {
        StringBuilder result = new StringBuilder();
        if (input != null)
        {
            for (String item : input)
            {
                if (result.length() > 0)
                {
                    result.append(",");
                }
                result.append(item);
            }
        }
        return result.toString();
    }

    private String getNumberListAsString(List<Integer> input)
    {
        StringBuilder result = new StringBuilder();
        if (input != null)
        {
            for (Integer item : input)
            {
                if (result.length() > 0)
                {
                    result.append(",");
                }
                result.append(item);
            }
        }
        return result.toString();
    }

    /**
     * Creates the list on first use. Duplicates are kept and sent again.
     */
    public void addLevels(String level)
    {
        if (programWorkoutLevels == null)
        {
            programWorkoutLevels = new ArrayList<>();
        }
        programWorkoutLevels.add(level);
    }

    public void addEquipments(String equipment)
    {
        if (programEquipment == null)
        {
            programEquipment = new ArrayList<>();
        }
        programEquipment.add(equipment);
    }

    public void addMuscleGroup(String mg)
    {
        if (programMuscleGroup == null)
        {
            programMuscleGroup = new ArrayList<>();
        }
        programMuscleGroup.add(mg);
    }

    /**
     * Stores the enum constant's name, which getCrtType returns. type must be non-null.
     */
    public void addType(JourneyGetType type)
    {
        this.programWorkoutType = type.name();
    }

    public String getCrtType()
    {
        return this.programWorkoutType;
    }
}
