/*
 * Describes a workout program and its exercise list. getExerciseCount counts sortedProgramExercise
 * rather than reading the exerciseCount field, and returns 0 when the list is null.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class SessionProgram
{
    public String difficulty;
    public String sessionLength;
    public String programName;
    public int caloriesBurned;
    public int programId;

    public int exerciseCount;

    public int sessionLengthInSeconds;

    public String trainerName;

    public List<ProgramExercise> sortedProgramExercise;

    public int getExerciseCount()
    {
        if (sortedProgramExercise != null)
        {
            return sortedProgramExercise.size();
        }
        return 0;
    }

    /**
     * Returns null when the list is null or index is at or past its end. index must not be
     * negative.
     */
    public ProgramExercise getExercise(int index)
    {
        if (sortedProgramExercise != null && index < sortedProgramExercise.size())
        {
            return sortedProgramExercise.get(index);
        }
        return null;
    }

    public String getProgramName()
    {
        return programName != null ? programName : "";
    }
}
