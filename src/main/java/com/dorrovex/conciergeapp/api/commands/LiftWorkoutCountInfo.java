/*
 * Plain holder with one public map from string keys to integer counts.
 */
package com.dorrovex.conciergeapp.api.commands;

import java.util.Map;

public class LiftWorkoutCountInfo {

    public Map<String, Integer> workoutsCount;
}
