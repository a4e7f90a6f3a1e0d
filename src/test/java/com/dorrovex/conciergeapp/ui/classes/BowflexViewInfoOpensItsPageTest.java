/*
 * Adds a workout type with id 9 to the server's state, gives class 501 that type, and checks that
 * the View info button in the class's reserve dialog fires an external VIEW intent for a fixed web
 * page instead of opening one of the app's own screens.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import liftserver.State;

@RunWith(RobolectricTestRunner.class)
public class BowflexViewInfoOpensItsPageTest extends ClassesScreens {

    @Test
    public void bowflexViewInfoOpensItsPage() {
        State.WorkoutType bowflex = new State.WorkoutType();
        bowflex.id = 9;
        bowflex.name = "BowflexDumbbell_Strength";
        server.getState().types.add(bowflex);
        // Class 501 is the row titled Morning Yoga, so its reserve dialog now belongs to the added
        // type.
        appointment(501).groupTrainingTypeId = 9;
        View page = page(1);
        click(row(page, "Morning Yoga").findViewById(R.id.toreserve_button));
        click(dialog().findViewById(R.id.bt_viewinfo));
        // The next started activity must be a VIEW intent carrying the page's address as its data.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://www.bowflex.com/selecttech/", next.getDataString());
    }
}
