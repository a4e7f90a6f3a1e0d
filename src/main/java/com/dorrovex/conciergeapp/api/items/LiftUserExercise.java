/*
 * Holds one exercise's catalogue data: id and name, video and thumbnail file strings, the default
 * length, rep time, rep count and measure type, difficulty, intensity, plane, counter type, and
 * category and muscle-group lists. Every private field has exactly one getter and one setter. Each
 * of them reads or assigns the field directly, with no checks or conversion. Unset int fields read
 * 0, and unset strings and lists read null.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class LiftUserExercise {
    /**
     * Snake-case field names are kept as declared, and the accessor names follow them, as in
     * getDefault_rep_time and setDefault_rep_time.
     */
    private int id;
    private String video_file;
    private int default_length;
    private int default_rep_time;
    private int default_reps;
    private String name;
    /**
     * Lists are kept by reference: the setters store the given list and the getters return that
     * same object. Changes a caller makes to the list after setting it therefore show up here too.
     */
    private List<String> categories;
    private int difficulty;
    private int intensity;
    private int default_measure_type;
    private String thumbnail_file;
    private String plane;
    private List<String> muscle_groups;
    private int counter_type;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlane() {
        return plane;
    }

    public void setPlane(String plane) {
        this.plane = plane;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getIntensity() {
        return intensity;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public List<String> getCategories() {
        return categories;
    }

    /**
     * Assigns the argument as is, so passing null makes getCategories return null.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public int getDefault_rep_time() {
        return default_rep_time;
    }

    public void setDefault_rep_time(int default_rep_time) {
        this.default_rep_time = default_rep_time;
    }

    public List<String> getMuscle_groups() {
        return muscle_groups;
    }

    /**
     * Same rule as setCategories: the given list is stored directly, null included.
     */
    public void setMuscle_groups(List<String> muscle_groups) {
        this.muscle_groups = muscle_groups;
    }

    public int getCounter_type() {
        return counter_type;
    }

    public void setCounter_type(int counter_type) {
        this.counter_type = counter_type;
    }

    public int getDefault_measure_type() {
        return default_measure_type;
    }

    public void setDefault_measure_type(int default_measure_type) {
        this.default_measure_type = default_measure_type;
    }

    public int getDefault_reps() {
        return default_reps;
    }

    public void setDefault_reps(int default_reps) {
        this.default_reps = default_reps;
    }

    public int getDefault_length() {
        return default_length;
    }

    public void setDefault_length(int default_length) {
        this.default_length = default_length;
    }

    public String getVideo_file() {
        return video_file;
    }

    public void setVideo_file(String video_file) {
        this.video_file = video_file;
    }

    public String getThumbnail_file() {
        return thumbnail_file;
    }

    public void setThumbnail_file(String thumbnail_file) {
        this.thumbnail_file = thumbnail_file;
    }
}
