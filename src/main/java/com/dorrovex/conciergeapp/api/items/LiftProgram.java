package com.dorrovex.conciergeapp.api.items;

import java.util.List;

/**
 * A program (workout) with its exercises. id is sent back as text to load the program.
 */
public class LiftProgram {
    private String id;
    private int programId;
    private int exerciseCount;
    private List<Exercise> exercises;

    public String getId() {
        return id;
    }

    public int getProgramId() {
        return programId;
    }

    public int getExerciseCount() {
        return exerciseCount;
    }

    public List<Exercise> getExercises() {
        return exercises;
    }
}
