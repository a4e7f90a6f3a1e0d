/*
 * Plain record of one exercise's settings: id, name, start and end times, difficulty, intensity,
 * measure and counter types, thumbnail and video strings, lengths and default reps, weights and
 * rep time, with no behavior.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftExerciseInfo {
    public int id;
    public String name;
    public int start_time;
    public int end_time;
    public int difficulty;
    public int intensity;
    public int measure_type;
    public int counter_type;
    public String thumbnail;
    public String video;
    public int length;
    public int default_length;
    public boolean obsolete;
    public int default_rep_time;
    public int default_weights;
    public int default_reps;
}
