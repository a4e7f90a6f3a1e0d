/*
 * Robolectric UI test that drives a member's app through three stages: resetting the current
 * journey from the wellness card, picking a journey type and its first level, then moving up a
 * level from the workouts dashboard. After each click it waits for a navigation destination or a
 * view state. It then reads the test server's state through JourneyTest.activeJourney, so it
 * checks both what the screen shows and what reached the server. The stages depend on each other:
 * the reset must clear the active journey before the choice screen appears, and the dashboard is
 * opened only once the new journey exists.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import static com.dorrovex.conciergeapp.AppHost.click;
import static com.dorrovex.conciergeapp.AppHost.text;
import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.at;
import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.clickIn;
import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.layout;
import static com.dorrovex.conciergeapp.ui.wellness.WellnessTest.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;
import com.dorrovex.conciergeapp.ui.wellness.WellnessTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Choosing a journey and its level, then switching the level on the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class JourneyChoiceTest extends AppHost.WithServer {

    /**
     * Builds and starts a fresh WOActivity, then blocks until its nav host reaches the
     * started-journey dashboard, just as JourneyTest's private helper of the same name does.
     */
    private WOActivity openWo() {
        WOActivity wo = Robolectric.buildActivity(WOActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WOActivity.class)).setup().get();
        waitFor("the journey dashboard", () -> at(wo, R.id.navigation_workouts_fragment) == R.id.navigation_wo_started_fragment);
        return wo;
    }

    @Test
    public void chooseAJourneyAndALevelThenSwitchLevelOnTheDashboard() {
        LiftActivity main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        int host = R.id.nav_host_fragment_activity_main;
        // the wellness home's journey card: its info button, "Reset", then the reset dialog's confirm
        waitFor("the journey card", () -> page(main).findViewById(R.id.info_button) != null);
        page(main).findViewById(R.id.info_button).performClick();
        clickIn(ShadowDialog.getLatestDialog(), R.id.bt_action1);
        assertTrue(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.reset_journey_prompt)) != null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the journey choice", () -> at(main, host) == R.id.navigation_wo_journeys);
        // The confirmed reset must leave the first member with no active journey record on the
        // server.
        assertEquals(null, JourneyTest.activeJourney(server));

        assertEquals("Get Fit", text(main, R.id.text_type_1));
        click(main, R.id.linear_type_1);
        waitFor("the journey screen", () -> at(main, host) == R.id.navigation_wo_get_fragment);
        assertEquals("Get Fit", text(main, R.id.title_journeys));
        click(main, R.id.journey_start_button);
        assertEquals(R.id.navigation_wo_level_selection_fragment, at(main, host));
        layout(main);
        // The layout pass just before gives the list real child rows; row 0 is the level that the
        // card later names Beginner.
        View beginner = ((RecyclerView) main.findViewById(R.id.list)).getChildAt(0);
        beginner.performClick();
        waitFor("the wellness home", () -> at(main, host) == R.id.navigation_wellness);
        assertEquals(11, JourneyTest.activeJourney(server).journeyId);
        // The chosen journey lives in a journey-user record other than the one with id 801.
        assertTrue(JourneyTest.activeJourney(server).journeyUserId != 801);
        waitFor("the new journey on the card", () -> "0 of 6 workouts".equals(WellnessTest.text(page(main), R.id.owerall_message)));
        assertEquals("Get Fit", WellnessTest.text(page(main), R.id.get_journey_type));
        assertEquals("Beginner", WellnessTest.text(page(main), R.id.get_journey_level));

        // the dashboard: switch to the next level
        WOActivity wo = openWo();
        int journeyUser = JourneyTest.activeJourney(server).journeyUserId;
        click(wo, R.id.linkView_up);
        clickIn(ShadowDialog.getLatestDialog(), R.id.bt_action2);
        Dialog levels = ShadowDialog.getLatestDialog();
        assertEquals("Intermediate", ((android.widget.Button) levels.findViewById(R.id.bt_action1)).getText().toString());
        clickIn(levels, R.id.bt_action1);
        // Switching the level changes the journey id of the active record, from 11 to 12, and
        // keeps the same record, so the next check compares with the id saved before the click.
        waitFor("the switch on the server", () -> JourneyTest.activeJourney(server).journeyId == 12);
        assertEquals(journeyUser, JourneyTest.activeJourney(server).journeyUserId);
    }

}
