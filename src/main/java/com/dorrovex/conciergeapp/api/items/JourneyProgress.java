/*
 * Tracks progress through a journey: the plan held in journey, plus the completed workouts in
 * contentProgress. Plan lookups read the attached Journey and fall back to defaults such as 0 or
 * Unknown when it is null. Per-day and per-week checks scan contentProgress by each workout's
 * startDate, with weeks counted from this object's own startDate. The constructor copies only the
 * id and level, so journey must be assigned separately before the plan lookups return anything but
 * defaults.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.uiitems.JourneyGetType;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@SuppressWarnings("UnusedDeclaration")
public class JourneyProgress {
	public Journey journey;

	public int journeyId;

	public Date startDate = new Date();

	public String journeyType;
	public    String level;

	public  String name;

	public int journeyUserId;

	public Date endDate;
	public boolean active;
	public List<CompletedWorkout> contentProgress;
	public boolean success;

	public JourneyStats journeyStats;

	public boolean completed = false;

	public JourneyProgress(Journey alist)
	{
		journeyId = alist.journeyId;
		level = alist.level;
	}

	/**
	 * Matches the attached journey's type string exactly and case-sensitively; the journeyType
	 * field is not read, and an unmatched string or a null journey gives Unknown.
	 */
	public JourneyGetType getJourneyType()
	{
		if (journey != null)
			switch (journey.type) {
				case "GetStrong":
					return JourneyGetType.GetStrong;
				case "GetLean":
					return JourneyGetType.GetLean;
				case "GetFit":
					return JourneyGetType.GetFit;
			}

		return JourneyGetType.Unknown;
	}

	/**
	 * Intermediate gives 1 and Advanced gives 2; any other level, or a null journey, gives 0.
	 */
	public  int getJourneyLevel()
	{
		if (journey != null)
			switch (journey.level) {
				case "Intermediate":
					return 1;
				case "Advanced":
					return 2;
			}

		return 0;
	}

	public Journey getJourney() {
		return journey;
	}

	/**
	 * A nonzero journeyId wins, then the attached journey's id, else 0.
	 */
	public int getJourneyId() {
		if (journeyId != 0)
			return journeyId;
		if (journey != null)
			return  journey.journeyId;
		return 0;
	}

	public  boolean isWorkoutDoneOn(Date theDay)
	{
		if (contentProgress != null)
			for (CompletedWorkout cp : contentProgress)
			{
				if (cp.startDate != null && TimeToString.isSameDay(cp.startDate,theDay))
					return true;
			}
		return false;
	}

	/**
	 * Like isWorkoutDoneOn, but shifts each startDate by the default zone's raw offset before
	 * comparing, so daylight saving is not applied.
	 */
	public  boolean isWorkoutDoneOn2(Date theDay)
	{
		if (contentProgress != null)
			for (CompletedWorkout cp : contentProgress)
				if (cp.startDate != null && TimeToString.isSameDay(new Date(cp.startDate.getTime() + TimeZone.getDefault().getRawOffset()), theDay))
					return true;
		return false;
	}

	public int getJourneysNeedDoneThisWeek(int weekNo)
	{
		if (journey!=null && journey.content != null)
		{
			ContentWeek cw = journey.getContentWeek(weekNo);
			if (cw != null && cw.journeyContent != null)
				return cw.journeyContent.size();
		}
		return 0;
	}

	public int getJourneysDoneThisWeek2(int weekNo)
	{
		int doneCount = 0;
		if (contentProgress != null)
		{
			long gmtOffset = TimeToString.getGmtOffset();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(startDate.getTime() + gmtOffset));
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);

			// Week 1 starts at midnight of the shifted start day. For weekNo 3, 14 days are added,
			// and the window runs through 23:59:59 six days later, inclusive at both ends.
			calendar.add(Calendar.DAY_OF_MONTH, (weekNo -1) * 7);

			// Shadows the startDate field for the rest of this method.
			Date startDate = calendar.getTime();

			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59);

			// The end is 23:59:59 six days after the window's first day.
			calendar.add(Calendar.DAY_OF_MONTH, 6);
			Date endDate = calendar.getTime();

			for (CompletedWorkout cp : contentProgress)
			{
				if (cp.startDate != null && !cp.startDate.before(startDate) && !cp.startDate.after(endDate))
					doneCount++;
			}
		}
		return doneCount;
	}

	public String getType_Level()
	{
		if (journey!=null)
			return String.format("%s:%s", journey.type, journey.level);
		return "";
	}

	public int getProgressCount()
	{
		if (contentProgress != null)
			return contentProgress.size();
		return 0;
	}

	public int getWorkoutsCount() {
		if (journey != null)
			return journey.getWorkoutsCount();
		return 18;
	}

	public int getWeekWorkoutsCount() {
		return 3;
	}
}
