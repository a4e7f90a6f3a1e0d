/*
 * Takes out user 1001's membership in challenge 302 before login, so the monthly global challenge
 * appears unjoined. The test opens it from its row and accepts its terms dialog. It then checks
 * that the app returns to the Wellness list and that the server holds the new membership.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import liftserver.State;

/** Alex, not yet in December Monthly, joins it after accepting its terms. */
@RunWith(RobolectricTestRunner.class)
public class GlobalJoinTest extends ChallengeScreens {

    @Override
    protected void seed(State state) {
        // Runs from the shared setUp before login, so the app's first load already sees the
        // challenge as unjoined.
        state.memberships.removeIf(m -> m.userId == 1001 && m.challengeId == 302);
    }

    @Test
    public void joinsTheGlobalChallengeAfterAcceptingItsTerms() {
        openChallenges("December Monthly");
        clickInRow(R.id.button_id, "December Monthly");
        assertEquals(R.id.challenge_global_view_fragment, destination());
        waitShown("Move every day this month.");

        clickRow("Move every day this month.");
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the terms is what sends the join.
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the return to the list", () -> destination() == R.id.navigation_wellness);
        waitShown("New You challenge: December Monthly");
        assertTrue(server.getState().memberships.stream().anyMatch(m -> m.userId == 1001 && m.challengeId == 302));
    }
}
