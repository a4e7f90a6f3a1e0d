/*
 * Adds alex to group class 501 on top of his existing bookings, refreshes my schedule, and checks
 * that it lists all three classes in order.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyScheduleListsMyBookedClassesTest extends ClassesScreens {

    @Test
    public void myScheduleListsMyBookedClasses() throws Exception {
        // broadcasts, personal and group classes, in date order
        appointment(501).clientIds.add(ALEX);
        View page = page(0);
        // Page 0 may already have loaded during setUp, before 501 was booked, so after the first
        // rows appear a pull reloads it with the new booking.
        row(page, "Personal Training");
        pull(page);
        waitFor("my three lists", () -> titles(page).size() == 3);
        assertEquals(List.of("Live Core Blast", "Morning Yoga", "Personal Training"), titles(page));
    }
}
