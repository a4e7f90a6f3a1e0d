/*
 * Opens class 501's details screen from the group classes page and checks that the workout tab
 * shows the class description, and that the bio button switches to the coach's description while
 * hiding the workout part. Recreating the main screen must then leave the details dialog closed.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClassDetailsShowWorkoutAndCoachTabsTest extends ClassesScreens {

    @Test
    public void classDetailsShowWorkoutAndCoachTabs() {
        View page = page(1);
        click(row(page, "Morning Yoga"));
        View details = details();
        assertEquals("A gentle flow to start the day.", ((TextView) details.findViewById(R.id.workout_desc)).getText().toString());
        // The space view under each tab marks the selected one: the workout's is visible first,
        // and after the bio click the coach's is visible and the workout's is gone.
        assertEquals(View.VISIBLE, details.findViewById(R.id.workout_desc_space).getVisibility());
        click(details.findViewById(R.id.bt_bio));
        assertEquals(View.VISIBLE, details.findViewById(R.id.cotch_desc_space).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.workout_desc_space).getVisibility());
        assertEquals("Yoga and mobility coach, 10 years of teaching.", ((TextView) details.findViewById(R.id.cotch_desc)).getText().toString());

        // a rotation recreates the screen: the details, which the system cannot rebuild, close
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the details one, which must no longer be showing after recreation.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
