/*
 * Formats and parses dates and durations for display and exchange. Most patterns live in lazily
 * created static formatters. A synchronized accessor builds each one on first use, and every
 * caller then shares it, so a cached formatter keeps the locale that was current at its first
 * call. Display helpers return "N/A", or an empty string for two of them, on a null date, while
 * the parsers return null on unparseable input. Several helpers take an Android Context so that
 * output follows the device's date and 12/24-hour settings.
 */
package com.dorrovex.conciergeapp.utils;

import android.content.Context;

import com.dorrovex.conciergeapp.LiftApplication;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeToString {

    private static SimpleDateFormat mSdf;
    private static SimpleDateFormat mSdfEEEE;
    private static SimpleDateFormat mSdtf;
    private static SimpleDateFormat mSdtfs;
    private static SimpleDateFormat mStf;
    private static SimpleDateFormat mStfHoursMinute;
    /**
     * getLocaleDate and getFullLocaleDate build these on their first call, using the default
     * locale at that moment.
     */
    private static DateFormat mLocaleDate;
    private static DateFormat mLocaleFullDate;
    private static DateFormat mGmtDate;
    private static SimpleDateFormat mSimpleDatef;
    private static SimpleDateFormat mIso8601DateFormatter;
    /**
     * Holds the offset cached by getGmtOffset; zero doubles as "not yet computed".
     */
    private static long gmtOffset = 0;

    /**
     * With Locale.US this renders like "Mar07": abbreviated month and two-digit day, with no
     * separator or year.
     */
    private static final String sdfFormat = "MMMdd";
    /**
     * A twelve-hour clock with an AM/PM marker, so 15:07 renders as "03:07 PM".
     */
    private static final String stfFormat = "hh:mm a";
    private static final String sdfEEEE = "EEEE";
    /**
     * The quoted letters are literals, so a time of 2:05 renders as "2h5m", with no padding.
     */
    private static final String stfHoursMinute = "h'h'm'm'";


    private static final String simpleDateFormat = "yyyy-MM-dd";

    /**
     * The pattern carries the date, a 24-hour time and a zone offset; the ISO formatting and
     * parsing helpers share it.
     */
    private static final String iso8601DateFormatter = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";

    /**
     * Month/day/year with a 12-hour time, and the AM/PM marker follows the seconds with no space;
     * the short variant below drops the seconds.
     */
    private static final String sdtfFormat = "MM/dd/yyyy hh:mm:ssa";
    private static final String sdtfsFormat = "MM/dd/yyyy hh:mma";

    /**
     * Creates the formatter once while holding the class lock, then hands every caller that same
     * instance.
     */
    public synchronized static SimpleDateFormat SDTF() {
        if (mSdtf == null) {
            mSdtf = new SimpleDateFormat(sdtfFormat, Locale.US);
        }
        return mSdtf;
    }

    private synchronized static SimpleDateFormat SDTFS() {
        if (mSdtfs == null) {
            mSdtfs = new SimpleDateFormat(sdtfsFormat, Locale.US);
        }
        return mSdtfs;
    }

    public synchronized static SimpleDateFormat SDF() {
        if (mSdf == null) {
            mSdf = new SimpleDateFormat(sdfFormat, Locale.US);
        }
        return mSdf;
    }

    public synchronized static SimpleDateFormat STF() {
        if (mStf == null) {
            mStf = new SimpleDateFormat(stfFormat, Locale.US);
        }
        return mStf;
    }

    public synchronized static SimpleDateFormat STFIso8601() {
        if (mIso8601DateFormatter == null) {
            mIso8601DateFormatter = new SimpleDateFormat(iso8601DateFormatter, Locale.US);
        }
        return mIso8601DateFormatter;
    }

    /**
     * Uses the default locale of the first call, so day names stay in that language even if the
     * locale changes later; getLocaleDayDate builds a fresh formatter instead.
     */
    public synchronized static SimpleDateFormat STFEEEE() {
        if (mSdfEEEE == null) {
            mSdfEEEE = new SimpleDateFormat(sdfEEEE, Locale.getDefault());
        }
        return mSdfEEEE;
    }

    public synchronized static SimpleDateFormat SHoursMinute() {
        if (mStfHoursMinute == null) {
            mStfHoursMinute = new SimpleDateFormat(stfHoursMinute, Locale.getDefault());
        }
        return mStfHoursMinute;
    }

    public static String getNaturalDateTime(Date date) {
        if (date != null) {
            return SDF().format(date);
        } else {
            return "N/A";
        }
    }

    /**
     * Chooses a format by distance from now, with 86400000 ms as 24 hours. A date up to 24 hours
     * ahead yields "tomorrow" even if it falls later today. A date up to 24 hours behind yields
     * only the time. Anything else gets the full month/day/year time, including a date exactly
     * equal to now or 24 hours or more away.
     */
    public static String getRelativeToNowTimeFormat(Date date) {
        if (date != null) {
            Date currentDate = new Date();
            long nowTime = currentDate.getTime();
            long timeReceived = date.getTime();
            if ((nowTime < timeReceived) && (timeReceived - nowTime < 86400000L)) {  // 24 hours
                return "tomorrow";
            } else if ((nowTime > timeReceived) && (nowTime - timeReceived < 86400000L)) {
                return getNaturalTime(date);
            } else {
                return getLocaleDateTime(date);
            }
        } else {
            return "N/A";
        }
    }

    public static String getNaturalTime(Date date) {
        if (date != null) {
            return STF().format(date);
        } else {
            return "N/A";
        }
    }

    /**
     * Expects epoch milliseconds as decimal text; a null or non-numeric string throws inside the
     * try, is logged and yields "N/A".
     */
    public static String getLocaleDateTime(String date) {
        try {
            long epoch = Long.parseLong(date);
            return getLocaleDateTime(new Date(epoch));
        } catch (Exception e) {
            LiftLog.e("time in wrong format");
            return "N/A";
        }
    }

    public static String getLocaleDateTime(Date date) {
        if (date != null) {
            return SDTF().format(date);
        } else {
            return "N/A";
        }
    }

    public static String getLocaleDateTimeShort(Date date) {
        if (date != null) {
            return SDTFS().format(date);
        } else {
            return "N/A";
        }
    }

    public static String getLocaleDate(Date date) {
        if (mLocaleDate == null) {
            mLocaleDate = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        }
        return mLocaleDate.format(date);
    }

    /**
     * Moves the instant forward by the zone's raw offset, without daylight saving, then formats
     * the shifted instant as a short date in the default zone.
     */
    public static String getGmtDate(Date date) {
        long offset = TimeZone.getDefault().getRawOffset();
        date = new Date(date.getTime() + offset);
        return getLocaleDate(date);
    }

    public static String getFullLocaleDate(Date date) {
        if (mLocaleFullDate == null) {
            mLocaleFullDate = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
        }
        return mLocaleFullDate.format(date);
    }

    /**
     * Applies the same shift as getGmtDate, then formats with the default locale's full date
     * style.
     */
    public static String getFullGmtDate(Date date) {
        long offset = TimeZone.getDefault().getRawOffset();
        date = new Date(date.getTime() + offset);
        return getFullLocaleDate(date);
    }

    public static String getLocaleTimeShort(Date date) {
        if (date != null) {
            return STF().format(date);
        } else {
            return "N/A";
        }
    }

    public synchronized static SimpleDateFormat SimpleDateF() {
        if (mSimpleDatef == null) {
            mSimpleDatef = new SimpleDateFormat(simpleDateFormat, Locale.US);
        }
        return mSimpleDatef;
    }

    /**
     * Parses "yyyy-MM-dd" text to midnight in the default zone. Null input, or text that does not
     * start with a matching date, yields null rather than an exception.
     */
    public synchronized static Date getDateFromString(String string) {
        Date date = null;
        if (string != null) {
            try {
                date = SimpleDateF().parse(string);
            } catch (ParseException ignored) {
            }
        }
        return date;
    }

    public synchronized static String getStringFromDate(Date date) {
        return SimpleDateF().format(date);
    }

    /**
     * The month uses Calendar numbering, so m=0 prints as 01. The time-of-day fields keep the
     * current time's values. Calendar is lenient by default, so an out-of-range day rolls over:
     * d=32 with m=0 prints a date in February.
     */
    public synchronized static String getStringFromDate(int y, int m, int d) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, y);
        cal.set(Calendar.MONTH, m);
        cal.set(Calendar.DATE, d);
        return SimpleDateF().format(cal.getTime());
    }

    // Period
    public static String toHHMMSS2(int secondsRaw) {
        // Formats whole seconds as m:ss, or h:mm:ss once an hour is reached. For 3725 the steps
        // give 1 hour, a remainder of 125, then 2 minutes and 5 seconds, printing "1:02:05"; 65
        // prints "1:05".
        int hours = secondsRaw / 3600;
        secondsRaw = secondsRaw % 3600;
        int mins = secondsRaw / 60;
        int secs = secondsRaw % 60;
        return (hours > 0 ? hours + ":" + (mins < 10 ? "0" : "") : "")
                + mins + ":" + (secs < 10 ? "0" : "") + secs;
    }

    /**
     * Uses the same split as toHHMMSS2 but spelled out: 3725 prints "1 hours 2 min, 5 secs" and 65
     * prints "1 min, 5 secs". The hours part appears only when it is non-zero.
     */
    public static String toHHMMSS3(int secondsRaw) {
        int hours = secondsRaw / 3600;
        secondsRaw = secondsRaw % 3600;
        int mins = secondsRaw / 60;
        int secs = secondsRaw % 60;
        return (hours > 0 ? hours + " hours " : "")
                + mins + " min, " + secs + " secs";
    }

    /**
     * Uses the device's short date format for the given context; only the calendar's instant is
     * passed on, so the formatter's own zone applies.
     */
    public static String getStringFromCalendar(Context context, Calendar calendar) {
        java.text.DateFormat localDateFormat = android.text.format.DateFormat.getDateFormat(context);
        return localDateFormat.format(calendar.getTime());
    }

    /**
     * Formats the date and the time each by the device settings, including its 12/24-hour choice,
     * and joins them with " @ ".
     */
    public static String getShortLocalDateAndTime(Context context, Date date) {
        java.text.DateFormat localDateFormat = android.text.format.DateFormat.getDateFormat(context);
        java.text.DateFormat localTimeFormat = android.text.format.DateFormat.getTimeFormat(context);
        return (localDateFormat.format(date) + " @ " + localTimeFormat.format(date));
    }

    public static String getShortLocalTime(Context context, Date date) {
        java.text.DateFormat localTimeFormat = android.text.format.DateFormat.getTimeFormat(context);
        return localTimeFormat.format(date);
    }

    public synchronized static String getStringIso8601FromDate(Date date) {
        return STFIso8601().format(date);
    }

    /**
     * Parses text in the ISO pattern above; null or unparseable input returns null.
     */
    public synchronized static Date getDateFromStringIso8601(String string) {
        Date date = null;
        if (string != null) {
            try {
                date = STFIso8601().parse(string);
            } catch (ParseException ignored) {
            }
        }
        return date;
    }

    public static String getShortTime(Date time) {
        return getLocaleTimeShort(time);
    }

    public static String getWeekDayString(Date date) {
        if (date != null) {
            return STFEEEE().format(date);
        } else {
            return "N/A";
        }
    }

    public static String stringFromDate(Date date) {
        return getStringIso8601FromDate(date);
    }

    /**
     * Drops the leftover seconds and pads nothing, so 3725 gives 1 hour and 2 minutes and prints
     * "1h:2m".
     */
    public static String secondsToHoursMinutesString(long closeInSeconds) {
        long hours = closeInSeconds / 3600;
        long minutes = (closeInSeconds % 3600) / 60;
        return String.format(Locale.US, "%dh:%dm", hours, minutes);
    }

    /**
     * Pads both parts to two digits without checking ranges, so (9, 5) prints "09h:05m".
     */
    public static String houresAndMinutesToString(int hour, int minutes) {
        return String.format(Locale.US, "%02dh:%02dm", hour, minutes);
    }

    /**
     * Converts a 24-hour hour to 12-hour text. Hour 0 becomes 12am, 12 stays 12pm, 13 to 23 lose
     * 12 and stay pm, and 1 to 11 are am. So (0, 5) prints "12:05am" and (15, 0) prints "3:00pm";
     * minutes are padded to two digits.
     */
    public static String houresAndMinutes12PMToString(int hour, int minutes) {
        String amPM = "pm";

        if (hour == 0) {
            hour += 12;
            amPM = "am";
        } else if (hour == 12) {
            // noon stays 12 pm
        } else if (hour > 12) {
            hour -= 12;
        } else {
            amPM = "am";
        }

        return String.format(Locale.US, "%d:%02d%s", hour, minutes, amPM);
    }

    /**
     * Returns an empty string rather than "N/A" on null, and builds a new default-locale formatter
     * on each call.
     */
    public static String getLocaleShortDateTime(Date date) {
        if (date != null) {
            return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
        } else {
            return "";
        }
    }

    public static String getLocaleMediumDate(Date date) {
        if (date != null) {
            return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
        } else {
            return "";
        }
    }

    /**
     * Builds a new formatter on each call, so the day name follows the current default locale.
     */
    public static String getLocaleDayDate(Date date) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
    }

    /**
     * Sums the standard and daylight-saving offsets at the first call and keeps that value. A zone
     * whose sum is zero is recomputed on every call. Once a non-zero value is cached, later
     * changes of zone or of daylight-saving period are not picked up.
     */
    public static long getGmtOffset() {
        if (gmtOffset == 0) {
            final Calendar tcal = Calendar.getInstance();
            gmtOffset = tcal.get(Calendar.ZONE_OFFSET) + tcal.get(Calendar.DST_OFFSET);
        }
        return gmtOffset;
    }

    /**
     * <p>Checks if two dates are on the same day ignoring time.</p>
     *
     * @param date1 the first date, not altered, not null
     * @param date2 the second date, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Both calendars use the default zone, so the day boundary is local midnight.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * <p>Checks if two calendars represent the same day ignoring time.</p>
     *
     * @param cal1 the first calendar, not altered, not null
     * @param cal2 the second calendar, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        // Year plus day-of-year identifies one calendar day, and each calendar is read in its own
        // zone.
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Formats epoch milliseconds as a time in the device's 12/24-hour style, taking the context
     * from the application object.
     */
    public static String parseTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        java.text.DateFormat localTimeFormat = android.text.format.DateFormat.getTimeFormat(LiftApplication.get());
        return localTimeFormat.format(calendar.getTime());
    }

    /**
     * Builds a fresh default-locale formatter; the millisecond value is formatted as a Number,
     * which DateFormat accepts.
     */
    public static String getDayInWeek(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", Locale.getDefault());
        return sdf.format(date.getTime());
    }
}
