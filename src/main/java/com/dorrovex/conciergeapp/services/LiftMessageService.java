/*
 * Schedules and shows reminder notifications for upcoming sessions. process stores the time of
 * each appointment in LLStorage. pulse takes an alarm intent and shows the reminder that matches
 * its action, then cancels that alarm. It then calls cleanMeetings with the current time and reads
 * the next meeting, scheduling one one-shot alarm 24 hours, 1 hour or 3 minutes before it, or
 * removing the alarms when no meeting is left. Alarms are broadcast PendingIntents keyed by action
 * and a CMD_* request code. Notification buttons start this service, and onHandleIntent opens
 * LiftActivity with the button's action and cancels the notification named in the requestCode
 * extra.
 */
package com.dorrovex.conciergeapp.services;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.LiftActivity;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LApiAppointments;
import com.dorrovex.conciergeapp.api.items.LiftGetAppointmentsRet;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class LiftMessageService extends IntentService {

    /**
     * Extra key holding the notification id, so onHandleIntent can cancel the notification whose
     * button was pressed.
     */
    private static String REQUEST_CODE = "requestCode";

    public static final String HOURLY_ALARM_ACTION = "com.dorrovex.BackgroundAlarmManager.HOURLY_ALARM_ACTION";
    public static final String HOURS24_ALARM_ACTION = "com.dorrovex.BackgroundAlarmManager.HOURS24_ALARM_ACTION";
    public static final String REPHOURS24_ALARM_ACTION = "com.dorrovex.BackgroundAlarmManager.REPHOURS24_ALARM_ACTION";
    public static final String MIN3_ALARM_ACTION = "com.dorrovex.BackgroundAlarmManager.MIN3_ALARM_ACTION";
    /**
     * Extra key on every alarm intent; its value is the same CMD_* code that is used as the
     * PendingIntent request code.
     */
    public static final String KeyForAlarmAction = "com.dorrovex.BackgroundAlarmManager.ALARM_ACTION";
    /**
     * Request codes for the three alarm kinds; together with the action they tell the alarm
     * PendingIntents apart.
     */
    public static final int CMD_3MIN = 1;
    public static final int CMD_HOUR = 2;
    public static final int CMD_24HOUR = 3;
    /**
     * 3 × 60 × 1000 ms, three minutes.
     */
    private static final long TIME3MIN_ms = 180000;
    /**
     * 86,400,000 ms, computed in int arithmetic, which fits because it is below Integer.MAX_VALUE.
     */
    private static final long TIME24H_ms = 1000 * 60 * 60 * 24;
    private static final long TIMEH_ms = 1000 * 60 * 60;

    /**
     * Actions put on the notification button intents; onHandleIntent copies them onto the intent
     * that starts LiftActivity.
     */
    public static final String ACTION_DASHBOARD = "ACTION_DASHBOARD";
    public static final String ACTION_WORKOUTPAGE = "ACTION_WORKOUTPAGE";
    public static final String ACTION_SCHEDULE = "ACTION_SCHEDULE";

    public LiftMessageService() {
        super("LiftMessageService");
    }

    //Se utiliza para mostrar los mensajes cuando llega una notificacion
    public static void addAlertOld(Context ctx, int notifyID, String title, String description) {

        Intent in = new Intent(ctx, LiftMessageService.class);
        in.setAction(ACTION_DASHBOARD);
        in.putExtra(REQUEST_CODE, notifyID);
        // Both buttons use notifyID as request code, but their intents differ in action, so they
        // stay two separate PendingIntents.
        PendingIntent pIntent = PendingIntent.getService(ctx, notifyID, in, 0);

        Intent in2 = new Intent(ctx, LiftMessageService.class);
        in2.setAction(ACTION_SCHEDULE);
        in2.putExtra(REQUEST_CODE, notifyID);
        PendingIntent pIntent2 = PendingIntent
                .getService(ctx, notifyID, in2, 0);

        // build notification
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                ctx)
                .setSmallIcon(R.drawable.lift_logo_a)
                .setContentTitle(title)
                .setContentText(description)
                .setDefaults(Notification.DEFAULT_ALL)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setStyle(
                        new NotificationCompat.BigTextStyle()
                                .bigText(description))
                .setPriority(Notification.PRIORITY_MAX)
                .addAction(
                        R.drawable.fa_calendar_plus_o24,
                        ctx.getString(R.string.schedule),
                        pIntent2)
                .addAction(R.drawable.clock_pin,
                        ctx.getString(R.string.dashboard),
                        pIntent);

        // get NotificationManager from system services
        NotificationManager mNotificationManager = (NotificationManager) ctx
                .getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotificationManager != null)
            mNotificationManager.notify(notifyID, mBuilder.build());
    }

    /**
     * Finds the string resource whose name equals key; when there is none (resId 0) or anything
     * throws, the key itself is returned. Keys in the first case group format the resource with
     * the stripped parametros. Keys in the second group, and keys named in no case, return the
     * resource text as is. Keys in the third group switch to the smallkey resource when it exists.
     * A null parametros in a formatting case throws inside the try, so the key comes back.
     */
    public static String getStringByIdName(Context ctx, String key, String smallkey, String parametros) {
        String ret = key;
        try {
            android.content.res.Resources resources = ctx.getResources();
            int resId = resources.getIdentifier(key, "string", ctx.getPackageName());
            if (resId > 0) {
                ret = resources.getString(resId);

                switch (key) {
                    case "DorroVexStartedNow":
                    case "DorroVexScheduled":
                    case "DorroVexUpdated":
                    case "DorroVexStartedNowSmall":
                    case "DorroVexDeletedSmall":
                    case "DorroVexOneHourBeforeReminder":
                    case "DorroVexOneHourBeforeReminderSmall":
                    case "LiftSession3MinutesAfterBeforeReminder":
                    case "LiftSession3MinutesAfterBeforeReminderSmall":
                        // lTrim runs twice, dropping two characters from each end: "  [\"Mon\"] "
                        // trims to "[\"Mon\"]", then becomes "\"Mon\"", then "Mon".
                        ret = String.format(ret, lTrim(lTrim(parametros.trim())));
                        break;
                    case "DorroVexStartedTitle":
                    case "DorroVexScheduledTitle":
                    case "DorroVexUpdatedTitle":
                    case "DorroVexDeletedTitle":
                    case "DorroVexHalfWayBeforeReminderTitle":
                    case "DorroVexOneDayBeforeReminderTitle":
                    case "DorroVexOneHourBeforeReminderTitle":
                    case "LiftSession3MinutesAfterBeforeReminderTitle":
                    case "DorroVexInvitedTitle":
                    case "DorroVexScheduledSmall":
                    case "DorroVexUpdatedSmall":
                    case "DorroVexOneDayBeforeReminder":
                    case "DorroVexOneDayBeforeReminderSmall":
                        break;
                    case "DorroVexDeleted":
                    case "DorroVexHalfWayBeforeReminder":
                    case "DorroVexHalfWayBeforeReminderSmall":
                    case "DorroVexInvited":
                    case "DorroVexInvitedSmall":
                        // If smallkey names no resource, ret keeps the unformatted text of the key
                        // resource.
                        int resSmallId = resources.getIdentifier(smallkey, "string", ctx.getPackageName());
                        if (resSmallId > 0) {
                            ret = resources.getString(resSmallId);
                            ret = String.format(ret, lTrim(lTrim(parametros.trim())));
                        }
                        break;
                }

            }
        } catch (Exception ex) {
            // fall back to the key itself
            ret = key;
        }

        return ret;
    }

    /**
     * Drops the first and last character whatever they are; null or strings of two characters or
     * fewer come back unchanged, so "ab" stays "ab" while "abc" becomes "b".
     */
    private static String lTrim(String s) {
        if (s == null || s.length() <= 2)
            return s;
        //Only first and last time
        return s.substring(1, s.length() - 1);
    }

    //Se utiliza para mostrar las cadenas localizadas que vienen en las notificaciones
    public static void addAlert(Context ctx, int notifyID, Map<String, String> data) {
        String key, smallkey, parametros, strTitle, strDescription;
        key = data.get("title");
        smallkey = data.get("messageSmall");
        parametros = data.get("parameters");
        // The title is looked up with empty smallkey and parameters, so a title key in a
        // formatting group is formatted with an empty string.
        strTitle = getStringByIdName(ctx, key, "", "");
        key = data.get("message");
        strDescription = getStringByIdName(ctx, key, smallkey, parametros);
        addAlert(ctx, notifyID, strTitle, strDescription);
    }

    public static void addAlert(Context ctx, int notifyID, String title, String description) {
        Intent intent = new Intent(ctx, LiftActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Intent in = new Intent(ctx, LiftMessageService.class);
        in.setAction(ACTION_DASHBOARD);
        in.putExtra(REQUEST_CODE, notifyID);
        PendingIntent pIntent = PendingIntent.getService(ctx, notifyID, in, 0);

        Intent in2 = new Intent(ctx, LiftMessageService.class);
        in2.setAction(ACTION_SCHEDULE);
        in2.putExtra(REQUEST_CODE, notifyID);
        PendingIntent pIntent2 = PendingIntent
                .getService(ctx, notifyID, in2, 0);

        // The channel id string also serves as the channel's visible name when the channel is
        // created below.
        String channelId = ctx.getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                ctx, channelId)
                .setSound(defaultSoundUri)
                .setSmallIcon(R.drawable.lift_logo_a)
                .setContentTitle(title)
                .setContentText(description)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                .setPriority(Notification.PRIORITY_MAX)
                .addAction(
                        R.drawable.fa_calendar_plus_o24, ctx.getString(R.string.schedule),
                        pIntent2)
                .addAction(R.drawable.clock_pin, ctx.getString(R.string.dashboard),
                        pIntent);


        // get NotificationManager from system services
        NotificationManager mNotificationManager = (NotificationManager) ctx
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (mNotificationManager == null) {
            return;
        }

        // The channel is created before each notify on API 26 and later; creating one that already
        // exists does not reset the importance the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    ctx.getString(R.string.default_notification_channel_id),
                    NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
        }
        // Posting with a notifyID already in use replaces that notification instead of adding a
        // second one.
        mNotificationManager.notify(notifyID, mBuilder.build());
    }


    /**
     * Fixed ids 101, 102 and 103 make each reminder kind replace its own earlier notification.
     */
    static void add24HMessage(Context context) {
        addAlert(context, 101, "24 Hour Reminder!", "Your LIFT session is a day away! \u23F0 \uD83D\uDCAA");
    }

    public static void add1HMessage(Context context) {
        addAlert(context, 102, "LIFT session in 1 HR!", "Your LIFT session is in 1 HR! Are you ready to sweat it out??  \uD83D\uDCAA \uD83D\uDCAA \uD83D\uDCAA ");
    }

    public static void add3MMessage(Context context) {
        addAlert(context, 103, "Late for LIFT!", "Your LIFT session just started! It's not too late to sweat it out!! \u23F0 \uD83D\uDCAA \u23F0 ");
    }

    /**
     * One-shot alarm at the given time; with override false nothing is scheduled when a matching
     * alarm PendingIntent already exists.
     */
    public static boolean set3MinAlarms(@NonNull Context ctx, @NonNull Date time, boolean override) {
        return UpdateAlarmsSet(ctx, time, MIN3_ALARM_ACTION, CMD_3MIN, override);
    }

    /**
     * Repeating alarm, first about an hour from now and then roughly hourly.
     */
    public static boolean setHAlarms(@NonNull Context ctx, boolean override) {
        return UpdateAlarmsSet(ctx, TIMEH_ms, HOURLY_ALARM_ACTION, CMD_HOUR, override);
    }

    public static boolean setHAlarms(@NonNull Context ctx, @NonNull Date time, boolean override) {
        return UpdateAlarmsSet(ctx, time, HOURLY_ALARM_ACTION, CMD_HOUR, override);
    }

    public static boolean set24HAlarms(@NonNull Context ctx, boolean override) {
        // Uses REPHOURS24_ALARM_ACTION, not HOURS24_ALARM_ACTION; both share CMD_24HOUR but differ
        // in action, so they are separate alarms, and pulse only logs this one.
        return UpdateAlarmsSet(ctx, TIME24H_ms, REPHOURS24_ALARM_ACTION, CMD_24HOUR, override);
    }

    private static boolean set24HAlarms(@NonNull Context ctx, @NonNull Date time, boolean override) {
        return UpdateAlarmsSet(ctx, time, HOURS24_ALARM_ACTION, CMD_24HOUR, override);
    }

    /**
     * Returns false when override is false and a PendingIntent for this action and code already
     * exists, or when something throws. Otherwise it creates or updates the PendingIntent and sets
     * a wake-up alarm at time.getTime().
     */
    private static boolean UpdateAlarmsSet(@NonNull Context ctx, @NonNull Date time, String ALARM_ACTION, int requestCode, boolean override) {
        boolean ret = true;
        try {
            // The intent names no component; PendingIntent matching uses action and request code
            // and ignores extras.
            Intent alarmIntent = new Intent().setAction(ALARM_ACTION).putExtra(KeyForAlarmAction, requestCode);

            if (override || (PendingIntent.getBroadcast(ctx, requestCode, alarmIntent, PendingIntent.FLAG_NO_CREATE) == null)) {
                PendingIntent pIntent = PendingIntent.getBroadcast(ctx, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                AlarmManager mgrAlarm = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                if (mgrAlarm != null)
                    mgrAlarm.set(AlarmManager.RTC_WAKEUP, time.getTime(), pIntent);
            } else
                //already activated
                ret = false;
        } catch (Exception ex) {
            //null context?
            LiftLog.e("Failed CheckAlarmsState.", ex);
            ret = false;
        }
        return ret;
    }

    /**
     * Sets an inexact repeating wake-up alarm whose first firing is now + diff and whose interval
     * is diff; for diff = TIMEH_ms it first fires about an hour from now. Returns false when no
     * AlarmManager is available.
     */
    public static boolean UpdateAlarmsSet(@NonNull Context ctx, long diff, String alarmAction, int requestCode, boolean override) {
        boolean ret = true;
        try {
            Intent alarmIntent = new Intent().setAction(alarmAction).putExtra(KeyForAlarmAction, requestCode);
            if (override || (PendingIntent.getBroadcast(ctx, requestCode, alarmIntent, PendingIntent.FLAG_NO_CREATE) == null)) {
                PendingIntent pIntent = PendingIntent.getBroadcast(ctx, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                AlarmManager mgrAlarm = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                if (mgrAlarm != null)
                    mgrAlarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + diff, diff, pIntent);
                else
                    ret = false;
            } else //already activated
                ret = false;
        } catch (Exception ex) {
            //null context?
            LiftLog.e("Failed CheckAlarmsState.", ex);
            ret = false;
        }
        return ret;
    }

    /**
     * Covers the MIN3, HOURLY and HOURS24 actions.
     */
    public static void removeAllAlarms(@NonNull Context ctx) {
        remove3MinAlarms(ctx);
        removeHourAlarms(ctx);
        remove24HoursAlarms(ctx);
    }

    public static void remove3MinAlarms(@NonNull Context ctx) {
        removeAlarm(ctx, MIN3_ALARM_ACTION, CMD_3MIN);
    }

    public static void removeHourAlarms(@NonNull Context ctx) {
        removeAlarm(ctx, HOURLY_ALARM_ACTION, CMD_HOUR);
    }

    public static void remove24HoursAlarms(@NonNull Context ctx) {
        removeAlarm(ctx, HOURS24_ALARM_ACTION, CMD_24HOUR);
    }


    /**
     * Rebuilds the same action, extra and request code, so the PendingIntent matches the one
     * scheduled and cancel removes its pending alarm.
     */
    public static void removeAlarm(@NonNull Context ctx, String alarmAction, int requestCode) {
        AlarmManager mgrAlarm = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        if (mgrAlarm != null) {
            Intent alarmIntent = new Intent().setAction(alarmAction).putExtra(KeyForAlarmAction, requestCode);
            PendingIntent pIntent = PendingIntent.getBroadcast(ctx, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            mgrAlarm.cancel(pIntent);
        }
    }

    /**
     * The switch shows the reminder for the fired alarm and cancels it. The code below it runs for
     * any action, including a null one.
     */
    public static void pulse(Context ctx, Intent intent) {
        String action = intent.getAction();
        if (null != action)
            switch (intent.getAction()) {
                case HOURLY_ALARM_ACTION:
                    // The alarm is cancelled after showing its message; the next stage is
                    // scheduled further down with override true.
                    add1HMessage(ctx);
                    removeHourAlarms(ctx);
                    break;
                case REPHOURS24_ALARM_ACTION:
                    LiftLog.e("Allarm rep 24h.");
                    break;
                case MIN3_ALARM_ACTION:
                    add3MMessage(ctx);
                    remove3MinAlarms(ctx);
                    break;
                case HOURS24_ALARM_ACTION:
                    add24HMessage(ctx);
                    remove24HoursAlarms(ctx);
                    break;
            }

        LLStorage storage = LLStorage.Instance(ctx);
        Date now = new Date();
        storage.cleanMeetings(now);
        Date nextMeeting = storage.getMeeting();

        if (nextMeeting != null) {
            // Picks the earliest stage still ahead. A meeting 30 hours away gets a 24-hour alarm 6
            // hours from now, and one 90 minutes away gets the 1-hour alarm in 30 minutes. A
            // meeting exactly 24 hours away is not more than TIME24H_ms, so it gets the 1-hour
            // alarm. Within three minutes nothing is set.
            long diff = nextMeeting.getTime() - now.getTime();
            if (diff > TIME24H_ms)
                set24HAlarms(ctx, new Date(nextMeeting.getTime() - TIME24H_ms), true);
            else if (diff > TIMEH_ms)
                setHAlarms(ctx, new Date(nextMeeting.getTime() - TIMEH_ms), true);
            else if (diff > TIME3MIN_ms)
                set3MinAlarms(ctx, new Date(nextMeeting.getTime() - TIME3MIN_ms), true);
            //fuera de tiempo...
        } else {
            // No stored meeting remains, so the three one-shot alarm kinds are cancelled.
            removeAllAlarms(ctx);
        }
    }

    /**
     * Stores each appointment's date as epoch milliseconds and skips null dates; it schedules no
     * alarms itself, since pulse reads these stored times.
     */
    public static void process(Context ctx, LiftGetAppointmentsRet appointmentsRet) {
        if (null != appointmentsRet) {
            List<LApiAppointments> items = appointmentsRet.getAppointments();
            if (null != items) {
                LLStorage storage = LLStorage.Instance(ctx);
                for (LApiAppointments appointment : items) {
                    Date dt = appointment.getDate();
                    if (null != dt)
                        storage.addMeeting(dt.getTime());
                }
            }
        }
    }

    /**
     * Runs on the IntentService worker thread when a notification button is pressed.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        if (null != intent) {
            Intent in = new Intent(this, LiftActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context.
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in.setAction(intent.getAction());
            startActivity(in);

            // getInt returns 0 when the requestCode extra is missing, so notification 0 would be
            // the one cancelled.
            if (intent.getExtras() != null) {
                // START CANCELATION ACTION
                int requestCode = intent.getExtras().getInt(REQUEST_CODE);
                // get notificationn manager
                NotificationManager notificationManager = (NotificationManager) this
                        .getSystemService(Context.NOTIFICATION_SERVICE);

                // cancel given notification
                if (null != notificationManager)
                    notificationManager.cancel(requestCode);
                // END CANCELATION ACTION
            }
        }
    }
}
