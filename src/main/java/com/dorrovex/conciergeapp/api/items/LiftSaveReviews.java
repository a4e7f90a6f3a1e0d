/*
 * One review submission: client, review, session and program-workout ids, an integer review and a
 * note.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftSaveReviews {
    public int clientId;
    public int id;
    public int reviewType;
    public int sessionId;
    public int programWorkoutId;
    public int review;
    public String note;
}
