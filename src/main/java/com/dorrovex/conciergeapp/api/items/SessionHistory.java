/*
 * Holds one past training session and turns its raw fields into display values. The sessionType
 * string drives most choices: getSessionType2, getSessionTypeResourceOld and getNameView each
 * compare it case-insensitively. The Boolean isGroupTraining splits REMOTE sessions into group and
 * personal. Names fall back through workout name, class type and trainer, taking defaults from
 * Android string resources through the given Context. Equality and hashing use sessionId alone,
 * while natural ordering uses startDate.
 */
package com.dorrovex.conciergeapp.api.items;

import android.content.Context;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.Date;
import java.util.Map;

public class SessionHistory implements Comparable<SessionHistory>
{
    /**
     * Nested map read only by getClassName. The outer key "locales" leads to a map whose first
     * entry holds name strings keyed by names such as appointmentName.
     */
    private Map<String, Map<String, Map<String, String>>> locales;

    public LiftUserInfo trainee;
    public LiftUserInfo trainer;

    public Date startDate;
    public Date endDate;
    public String sessionType; //AUTOMATED, REMOTE, broadcast or ACTIVITY
    public String difficulty;
    public int activityDuration; //in seconds
    public int calories;
    public String classType;
    /**
     * Boxed so it can be null. A null value leaves REMOTE sessions as Group in getSessionType2 and
     * skips both REMOTE branches in getNameView.
     */
    public Boolean isGroupTraining;
    public int exerciseCount;
    public int points;

    public String workoutName;
    public String realProgramName;

    public int sessionId;

    public enum SessionType
    {
        Group,
        Personal,
        Auto,
        Broadcast
    }

    public String getCaloriesStr()
    {
        return String.valueOf(this.calories);
    }

    public int getActivityDuration()
    {
        return activityDuration;
    }

    public String getExerciseCount()
    {
        return String.valueOf(this.exerciseCount);
    }

    /**
     * Returns the appointmentName of the first entry under "locales", taking the first in the
     * map's iteration order. The default broadcast name is returned only when the map or its
     * "locales" entry is missing or empty. A first entry without appointmentName returns null.
     */
    public String getClassName(Context context)
    {
        if (locales != null)
        {
            Map<String, Map<String, String>> timeZones = locales.get("locales");
            if (timeZones != null && !timeZones.isEmpty())
            {
                Map.Entry<String, Map<String, String>> firstEntry = timeZones.entrySet().iterator().next();
                if (firstEntry != null)
                {
                    Map<String, String> names = firstEntry.getValue();
                    String name = names.get("appointmentName");
                    return name;
                }
            }
        }
        return context.getString(R.string.default_broadcast_class_name);
    }

    private String getGroupName(Context context)
    {
        return context.getString(R.string.default_group_class_name);
    }

    private String getPTName(Context context)
    {
        return context.getString(R.string.default_pt_class_name);
    }

    /**
     * sessionType must be non-null here and in isBroadcast, since equalsIgnoreCase is called on it
     * directly.
     */
    public boolean isRemote()
    {
        return sessionType.equalsIgnoreCase("REMOTE");
    }

    public boolean isBroadcast(){
        return sessionType.equalsIgnoreCase("broadcast");
    }

    public String getSessionType()
    {
        return sessionType;
    }

    /**
     * Starts from Group and overrides it by type. Examples: REMOTE with isGroupTraining false
     * gives Personal, REMOTE with it null stays Group, and ACTIVITY, unknown or null strings also
     * stay Group.
     */
    public SessionType getSessionType2()
    {
        SessionType sessionType = SessionType.Group;
        if (this.sessionType != null)
        {
            if(this.sessionType.equalsIgnoreCase("AUTOMATED"))
            {
                sessionType = SessionType.Auto;
            }
            else if (this.sessionType.equalsIgnoreCase("REMOTE"))
            {
                if (isGroupTraining != null)
                {
                    sessionType = isGroupTraining ? SessionType.Group : SessionType.Personal;
                }
            }
            else if (this.sessionType.equalsIgnoreCase("broadcast"))
            {
                sessionType = SessionType.Broadcast;
            }
        }
        return sessionType;
    }

    /**
     * The group-users icon is the default. Unlike getSessionType2, this method has an ACTIVITY
     * branch. REMOTE switches to the single-user icon only when isGroupTraining is false.
     */
    public int getSessionTypeResourceOld()
    {
        int imageId = R.drawable.fa_users_white;
        if (this.sessionType != null)
        {
            if(this.sessionType.equalsIgnoreCase("AUTOMATED"))
            {
                imageId = R.drawable.mobile_alt_white;
            }
            else if (this.sessionType.equalsIgnoreCase("REMOTE"))
            {
                if (isGroupTraining != null)
                {
                    if (isGroupTraining)
                    {
                    }
                    else
                    {
                        imageId = R.drawable.fa_user_white;
                    }
                }
            }
            else if (this.sessionType.equalsIgnoreCase("broadcast"))
            {
                imageId = R.drawable.fa_broadcast_sesh_white;
            }
            else if (this.sessionType.equalsIgnoreCase("ACTIVITY"))
            {
                imageId = R.drawable.fa_activity;
            }
        }
        return imageId;
    }

    // Every session type currently maps to the same icon
    public int getSessionTypeResource()
    {
        int imageId = R.mipmap.session_type3;
        if (this.sessionType != null)
        {
            if (this.sessionType.equalsIgnoreCase("AUTOMATED"))
            {
            }
            else if (this.sessionType.equalsIgnoreCase("REMOTE"))
            {
                if (isGroupTraining != null)
                {
                    if (isGroupTraining)
                    {
                    }
                    else
                    {
                    }
                }
            }
            else if (this.sessionType.equalsIgnoreCase("broadcast"))
            {
            }
            else if (this.sessionType.equalsIgnoreCase("ACTIVITY"))
            {
            }
        }
        return imageId;
    }

    public String getTrainerName()
    {
        // Uses the literal N/A rather than a string resource when no trainer is set.
        return this.trainer != null ? this.trainer.getName() : "N/A";
    }

    public String getTrainerFirstName(Context context)
    {
        return this.trainer != null ? String.format(context.getResources().getString(R.string.session_history_coach), this.trainer.getFirstName())
                : context.getResources().getString(R.string.n_a);
    }

    /**
     * Integer division truncates, so 150 seconds gives 2 and anything under 60 gives 0.
     */
    public int getSessionDurationInMin()
    {
        return this.activityDuration / 60;
    }

    /**
     * Checked in this order: broadcast uses getClassName, and REMOTE with a known isGroupTraining
     * uses the fixed group or PT name. Everything else, including REMOTE with null, falls through
     * to workoutName, then classType, then the coach line. sessionType must be non-null.
     */
    public String getNameView(Context context)
    {
        if (sessionType.equalsIgnoreCase("broadcast"))
        {
            return this.getClassName(context);
        }

        if (sessionType.equalsIgnoreCase("remote"))
        {
            if ((isGroupTraining != null && isGroupTraining == true))
            {
                return this.getGroupName(context);
            }

        }

        if (sessionType.equalsIgnoreCase("remote"))
        {
            if(isGroupTraining != null && !isGroupTraining)
            {
                return this.getPTName(context);
            }
        }

        if (!StringUtils.isEmpty(this.workoutName))
        {
            return this.workoutName;
        }

        if (!StringUtils.isEmpty(this.classType))
        {
            return this.classType;
        }

        return getTrainerFirstName(context);
    }

    /**
     * Uses the same name fallback as getNameView but without the session-type cases, ending at the
     * trainer's full name. trainer must be non-null when workoutName and classType are both empty.
     */
    public String getProgramName()
    {
        if (!StringUtils.isEmpty(this.workoutName))
        {
            return this.workoutName;
        }

        if (!StringUtils.isEmpty(this.classType))
        {
            return this.classType;
        }

        return this.trainer.getName();
    }

    @Override
    public boolean equals(Object object)
    {
        // Sessions with the same sessionId are equal whatever their other fields hold. hashCode
        // returns that id, which keeps the two consistent.
        if (object == this) return true;
        if (!(object instanceof SessionHistory))
        {
            return false;
        }
        SessionHistory other = (SessionHistory) object;
        if (other.sessionId != this.sessionId)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return sessionId;
    }

    @Override
    public int compareTo(SessionHistory another)
    {
        // Orders by start date, earliest first. If either date is null the result is 0, so such a
        // session ties with anything.
        if(startDate != null && another.startDate != null)
        {
            return startDate.compareTo(another.startDate);
        }
        return 0;
    }
}
