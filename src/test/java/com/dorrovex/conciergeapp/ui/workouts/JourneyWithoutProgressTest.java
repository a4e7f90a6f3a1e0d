/*
 * Robolectric test that marks the first member's journey inactive on the test server before login.
 * It waits until the wellness card shows "-" as the overall value, then opens the level switch
 * from the card's info dialog and presses its first button. The closing check that the server
 * still has no active journey shows that the switch sent no change.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.clickIn;
import static com.dorrovex.conciergeapp.ui.wellness.WellnessTest.page;
import static com.dorrovex.conciergeapp.ui.wellness.WellnessTest.text;
import static org.junit.Assert.assertEquals;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wellness card of a member whose journey has ended: switching its level sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class JourneyWithoutProgressTest extends AppHost.WithServer {

    @Test
    public void switchingTheLevelWithNoJourneyProgressSendsNothing() {
        JourneyTest.activeJourney(server).active = false;
        LiftActivity main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        waitFor("the card with no progress", () -> page(main).findViewById(R.id.info_button) != null
                && "-".equals(text(page(main), R.id.owerall_value)));
        page(main).findViewById(R.id.info_button).performClick();
        clickIn(ShadowDialog.getLatestDialog(), R.id.bt_action2);
        clickIn(ShadowDialog.getLatestDialog(), R.id.bt_action1);
        // No view state marks that nothing was sent, so the test lets pending work settle before
        // it reads the server.
        AppHost.settle();
        assertEquals(null, JourneyTest.activeJourney(server));
    }
}
