/*
 * Maps a journey's start date plus week and day offsets onto calendar days, reports the current
 * week and completed workouts, and picks the next workout to recommend. One lazily created
 * instance is shared. It reads progress from LLStorage on each call instead of caching it, except
 * for startTime and mWksCount, which setTime stores. Until setTime finds an active progress
 * record, startTime stays at the moment the instance was created, so setTime should run before the
 * date and week methods.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.CompletedWorkout;
import com.dorrovex.conciergeapp.api.items.ContentWeek;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.WeekWorkouts;
import com.dorrovex.conciergeapp.api.items.Workout;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JourneyTimeManager {

    public static final long MILLIS_PER_DAY = 1000 * 60 * 60 * 24;

    public static final long MILLIS_PER_WEEK = MILLIS_PER_DAY * 7;

    private static JourneyTimeManager _inst = null;

    private Date startTime = new Date();

    private LLStorage mLS = LLStorage.Instance();

    private int mWksCount;

    private List<Journey> crtJourney;

    private JourneyTimeManager() {

    }

    /**
     * Synchronized so two threads calling at once on first use still get a single instance.
     */
    public static synchronized JourneyTimeManager Instance() {
        if (_inst == null) {
            _inst = new JourneyTimeManager();
        }
        return _inst;
    }

    public void setTime(int wksCount) {



        // startTime changes only when progress exists and is active; otherwise the previous value
        // is kept.
        JourneyProgress journeyProgress = mLS.getProgressJourney();
        if (journeyProgress != null && journeyProgress.active)
            startTime = journeyProgress.startDate;


        mWksCount = wksCount;

        crtJourney = mLS.getJourneysFromType();

        int pos = mLS.getSelectedJourneyLevel();
        if( (crtJourney!=null) && (pos < crtJourney.size())) {
            String level = crtJourney.get(pos).level;
        }

    }

    public void setPosition(int position) {



    }

    public Journey getJourney() {
        crtJourney = mLS.getJourneysFromType();

        int pos = mLS.getSelectedJourneyLevel();
        if( (crtJourney!=null) && (pos < crtJourney.size())) {
            return crtJourney.get(pos);
        } else {
            return null;
        }

    }

    String getDateStr(int wk_num, int day_num) {

        // The offset is wk_num*7+day_num whole days plus TimeToString.getGmtOffset; for week 1,
        // day 2 that is 9 days after startTime, formatted as the short weekday name in the device
        // locale.
        Date date = new Date(startTime.getTime() + (wk_num*7 + day_num) * MILLIS_PER_DAY +TimeToString.getGmtOffset());
        SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.getDefault());
        return sdf.format(date);
    }

    int getWeeksCount() {
        return mWksCount;
    }

    boolean sameDate(int wk_num, int day_num) {

        Date date = new Date(startTime.getTime() + (wk_num*7 + day_num) * MILLIS_PER_DAY + TimeToString.getGmtOffset());

        return TimeToString.isSameDay(date,new Date());
    }

    public int getCrtWeek() {

        return getCrtWeekIndex() + 1;
    }

    public int getCrtWeekIndex() {

        Date crtDate = new Date();

        // Whole weeks since startTime shifted by the GMT offset: 10 days gives 1, so getCrtWeek
        // returns 2. Long division truncates toward zero, so a time up to six days before the
        // start still gives index 0.
        long wks =  (crtDate.getTime() - (startTime.getTime()+ TimeToString.getGmtOffset())) / MILLIS_PER_WEEK;

        return (int)wks;
    }

    int getAllJourneysDone() {

        int cnt = 0;

        JourneyProgress journeyProgress = mLS.getProgressJourney();
        if (journeyProgress != null) {

            // Counts completed-workout records, giving 0 when there is no progress or no list.
            if(journeyProgress.contentProgress!=null)
                cnt += journeyProgress.contentProgress.size();
        }

        return cnt;

    }

    /**
     * Converts a 0-based week position to the 1-based number shown.
     */
    int getCrtWeek(int week_pos) {

        return week_pos+1;
    }

    boolean isWorkoutDoneOn(int wk_num, int day_num) {

        JourneyProgress journeyProgress = mLS.getProgressJourney();
        if (journeyProgress != null) {

           // Uses the same date formula as getDateStr and sameDate, so all three agree on which
           // day a week and day pair means.
           return journeyProgress.isWorkoutDoneOn2(new Date(startTime.getTime() +
                    (wk_num*7 + day_num) * MILLIS_PER_DAY + TimeToString.getGmtOffset()));
        }

        return false;
    }


    int getJourneysDoneThisWeek2(int week_pos) {

        JourneyProgress journeyProgress = mLS.getProgressJourney();
        if (journeyProgress != null && journeyProgress.contentProgress!=null) {

            return journeyProgress.getJourneysDoneThisWeek2(week_pos);
        }

        return 0;
    }


    public Workout getNextRecomendedWorkout() {
        boolean done = false;

        // Once 18 or more workouts are recorded as done, -1 is returned without scanning.
        if (getAllJourneysDone() >= 18)
            return new Workout(-1);

        JourneyProgress journeyProgress = mLS.getProgressJourney();

        if (journeyProgress != null) {

            Journey j = journeyProgress.getJourney();
            if(j!= null && j.content!=null) {
                // Scans weeks and their workouts in order and returns the first one not yet done;
                // entries with a null workout are passed over, since itIsDone reports them not
                // done and they have nothing to return.
                for (ContentWeek weekContent : j.content) {
                    if(weekContent.journeyContent != null) {
                        for (WeekWorkouts wow : weekContent.journeyContent) {
                            if (itIsDone(journeyProgress, wow) == false) {

                                if(wow.workout!=null) {
                                    return wow.workout;
                                }
                            }
                            else {
                                done = true;
                            }
                        }
                    }
                }
            }
        }

        // -1 when at least one done workout was seen and none is pending; -2 when nothing was
        // found done, including when there is no progress or content.
        return new Workout(done? -1: -2);

    }


    /**
     * Linear search of the completed records for one whose workoutId equals the workout's id.
     */
    private boolean itIsDone(JourneyProgress journeyProgress, WeekWorkouts wow) {

        if(journeyProgress.contentProgress != null) {
            for (CompletedWorkout cwo : journeyProgress.contentProgress) {
                if (wow.workout != null && cwo.workoutId == wow.workout.id)
                    return true;
            }
        }
        return false;
    }

}
