/*
 * Journey difficulty levels; the trailing comments give each constant's ordinal.
 */
package com.dorrovex.conciergeapp.uiitems;

public enum JourneyLevel {
    Beginner,       //0
    Intermediate,   //1
    Advanced        //2
}
