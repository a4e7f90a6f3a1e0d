/*
 * Goal kinds for a journey, with Unknown first at ordinal 0.
 */
package com.dorrovex.conciergeapp.uiitems;

public enum JourneyGetType {
    Unknown,
    GetFit,
    GetStrong,
    GetLean
}
