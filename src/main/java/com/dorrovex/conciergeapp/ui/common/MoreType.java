/*
 * Seven constants with no fields or methods; their order fixes each ordinal.
 */
package com.dorrovex.conciergeapp.ui.common;

public enum  MoreType
{
    SessionHystory,
    FitnessAssessment,
    GoogleFit,
    Devices,
    Reminders,
    Privacy,
    MyPictures
}
