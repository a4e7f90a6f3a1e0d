/*
 * Models one exercise: its media, intensity, how it is measured, and the stretches of work
 * actually performed. Work is recorded as ElTime start/end pairs by calling setStartTime and then
 * setEndTime for each stretch. intervalFor sums those pairs, and getEndTime, getTimeWithoutPause
 * and both calorie methods build on that sum. getMeasure_type resolves and caches the measure
 * type, writing the time field whenever it fills the cache, and getTime and getMeasureType read
 * through it.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Exercise {

	public enum ExType {
		TimeType,
		RepsType,
		RestType,

		LastType
	};

	private int id;
	private String name;
	private String time;
	private String displayTime;
	private String thumbnail_file;
	private int calories_burned;
	private int length;
	private int reps;
	private ExType measure_type;
	private int default_measure_type;

	private String video_file;
	private String exerciseSide;

	private int exerciseId;
	private boolean exerciseSkipped;
	private int default_rep_time;

	private int intensity;

	private Map<String, Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport>> exerciseAlternativesLocales;

	private List<ElTime> workTime;

	public int getStartTime() {
		if (workTime != null && workTime.size() > 0)
			return workTime.get(0).getStartTime();
		return 0;
	}
	
	/**
	 * Adds the summed work to the first start, so gaps are skipped: intervals 10 to 20 and 30 to
	 * 45 give 10 + 25 = 35.
	 */
	public int getEndTime() {
		return getStartTime() + intervalFor();
	}

	public void setExerciseSkipped(boolean exerciseSkipped){
		this.exerciseSkipped = exerciseSkipped;
	}

	public boolean getExerciseSkipped(){ return false; }

	public void setInfo(Exercise ex) {
		name = ex.getName();
		thumbnail_file = ex.getThumbnail_file();
		video_file = ex.getVideo_file();

		intensity = ex.getIntensity();
		default_rep_time = ex.getDefault_rep_time();

		measure_type = getMeasureType(ex);
	}

	// Accessors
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

	/**
	 * Length 30 as TimeType or RestType gives "30s", reps 12 as RepsType gives "12x" from the raw
	 * field rather than getReps, and LastType gives "".
	 */
	public String getTime() {
		switch (getMeasure_type()) {
			case TimeType:
			case RestType:
				return String.format(Locale.US, "%ds", length);
			case RepsType:
				return String.format(Locale.US, "%dx", reps);
		}
		return "";
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getThumbnail_file() {
		return thumbnail_file;
	}

	public void setThumbnail_file(String thumbnail_file) {
		this.thumbnail_file = thumbnail_file;
	}

	public int getCalories_burned() {
		return calories_burned;
	}

	public void setCalories_burned(int calories_burned) {
		this.calories_burned = calories_burned;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getReps() {
		// A stored 0 or negative count reads as 1.
		return reps > 0 ? reps : 1;
	}

	public void setReps(int reps) {
		this.reps = reps;
	}

	/**
	 * Reads this object's own fields in priority order: exerciseId 3480 forces RestType, then a
	 * positive length gives TimeType, positive reps gives RepsType, and otherwise the cached or
	 * default type applies.
	 */
	private ExType getMeasureType(Exercise ex) {
		if (exerciseId == 3480) return ExType.RestType;
		if (length > 0) return ExType.TimeType;
		if (reps > 0) return ExType.RepsType;
		return getMeasure_type();
	}

	/**
	 * default_measure_type indexes ExType.values(): 0 TimeType, 1 RepsType, 2 RestType, 3
	 * LastType, and a value outside 0..3 throws ArrayIndexOutOfBoundsException when the cache is
	 * empty. For exerciseId 3480 the cache is cleared and rebuilt as RestType on every call.
	 */
	public ExType getMeasure_type() {
		if (exerciseId == 3480) {
			default_measure_type = 2;
			measure_type = null;
		}
		// Only a cache fill rewrites time; for example, RestType with length 20 gives "REST:20"
		// and RepsType with reps 8 gives "reps:8".
		if (measure_type == null) {
			measure_type = ExType.values()[default_measure_type];
			switch (measure_type) {
				case RestType:
					time = "REST:" + Integer.toString(length);
					break;
				case TimeType:
					time = Integer.toString(length);
					break;
				case RepsType:
					time = "reps:" + Integer.toString(reps);
					break;
			}
		}
		return measure_type;
	}

	public void setMeasure_type(ExType measure_type) {
		this.measure_type = measure_type;
	}

	public String getVideo_file() {
		return video_file;
	}

	public void setVideo_file(String video_file) {
		this.video_file = video_file;
	}

	public int getExerciseId() {
		return exerciseId;
	}

	public void setExerciseId(int exerciseId) {
		this.exerciseId = exerciseId;
	}

	public String getDisplayTime() {
		return displayTime;
	}

	public void setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
	}

	public void setDefault_measure_type(int default_measure_type) {
		this.default_measure_type = default_measure_type;
	}

	/**
	 * Add start time to exercise
	 */
	public void setStartTime(int time) {
		// Each call opens a new interval, so pausing and resuming adds entries rather than
		// replacing one.
		if (workTime == null) workTime = new ArrayList<>();
		workTime.add(new ElTime(time));
	}

	public void setEndTime(int time) {
		// Closes only the most recently opened interval, and does nothing before any setStartTime
		// call.
		if (workTime != null && workTime.size() > 0) workTime.get(workTime.size() - 1).end_time = time;
	}

	/**
	 * getting interval for exercise. if exercise have a intervals
	 */
	public int intervalFor() {
		int delay = 0;
		if (workTime != null && workTime.size() > 0) {
			for (ElTime el : workTime)
				delay += el.getInterval();
		}
		return delay;
	}

	public int getTimeWithoutPause() {
		return intervalFor();
	}

	public double getCaloriesBurned(int bodyWeightKg) {
		// A 70 kg user at intensity 6 over an interval sum of 600 gives 70 * 6 / 3600 * 600 =
		// 70.0.
		return (double) bodyWeightKg * getIntensity() / 720.0 / 5.0 * intervalFor();
	}

	public void calculateCalories_burned(int bodyWeight) {
		// With intensity 0 the previous calories_burned is kept; otherwise the getCaloriesBurned
		// formula is truncated to int.
		if (getIntensity() != 0) {
			calories_burned = (int) ((double) bodyWeight * getIntensity() / 720.0 / 5.0 * getTimeWithoutPause());
		}
	}

	public int getIntensity() {
		return intensity;
	}

	public void setIntensity(int intensity) {
		this.intensity = intensity;
	}

	public int getDefault_rep_time() {
		return default_rep_time;
	}

	public void setDefault_rep_time(int default_rep_time) {
		this.default_rep_time = default_rep_time;
	}

	public String getExerciseSide() {
		return exerciseSide;
	}

	public Map<String, Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport>> getExerciseAlternativesLocales() {
		return exerciseAlternativesLocales;
	}

	public static class ElTime {
		public int start_time;
		public int end_time;

		public ElTime(int start_time) {
			this.start_time = start_time;
		}

		public int getInterval() {
			// Start 40 and end 55 give 15, while an unset end (0) or an end before the start gives
			// 0.
			return end_time == 0 || end_time - start_time < 0 ? 0 : end_time - start_time;
		}

		public int getStartTime() {
			return start_time;
		}
	}
}
