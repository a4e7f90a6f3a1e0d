/*
 * Plain string holder for a user's reminder permissions, next-session and appointment details,
 * referral and trial data, sharing permission, and parq answers. Count-like values such as
 * inviteTotal are kept as strings, and this class does no parsing.
 */
package com.dorrovex.conciergeapp.api.items;

public class UserProperties
{
    public String emailRemindersPermission;
    public String smsRemindersPermission;
    public String iosPushRemindersPermission;

    public String nextSession;
    public String nextSessionDuration;
    public String nextAppointmentId;
    public String freeTrialAppointmentId;
    public String referrerCode;
    public String inviteTotal;
    public String trialStatus;

    public String SocialMediaSharingPermission;

    public String parqDrugs;
    public String parqBalance;
    public String parqOther;
    public String parqChestPain;
    public String parqHeartCondition;
    public String parqBoneJointProblem;
    public String parqChestPainLastMonth;
}
