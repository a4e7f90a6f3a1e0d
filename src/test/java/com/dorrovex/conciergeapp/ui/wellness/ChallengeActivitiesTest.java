/*
 * One long Robolectric scenario on a joined team challenge: join by code, skip the
 * fitness-connection step, then check that the Activities tab lists what the server holds. It then
 * adds a cycling activity through the add screen, deletes the walking row by swiping it, and
 * checks the server's sessions. Finally it opens the FAQ link from the Overview tab and leaves the
 * challenge, confirming the server dropped the membership. Navigation, clicks and screen reading
 * come from ChallengeScreens.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The challenge's Activities and Overview tabs, for alex in the Night Owls. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeActivitiesTest extends ChallengeScreens {

    /** The rows of the Activities tab that show this text, once every answer has come back. */
    private int rows(String text) {
        // Settling first lets every pending server response reach the screen before it is read.
        AppHost.settle();
        // Counts literal occurrences of the text in the joined screen text: for "a | Walking | b |
        // Walking" the split yields 3 pieces, so 2. Limit -1 keeps trailing empty pieces, so a
        // match at the very end still counts.
        return screen().split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void activitiesShowWhatTheServerHoldsThenLeavesTheChallengeFromItsOverview() {
        // joined by code, the Google Fit step skipped: the challenge opens on its Activities
        joinTeamByCode("OWLS22");
        clickWhere(R.id.bt_next, null);
        // Skipping the fitness-connection step from its menu lands on the challenge screen.
        shadowOf(main).clickMenuItem(R.id.menu_item_skip);
        frame();
        tab("Activities");
        waitShown("Full Body Starter | 12 points");
        // then back to the list and into the challenge again
        clickWhere(R.id.navigation_wellness, null);
        // The joined challenge's row now shows its days left instead of a Join button.
        openChallenges("21 days left");
        clickWhere(R.id.challenge_bell_id, null);
        tab("Activities");
        waitShown("Full Body Starter | 12 points");
        // The server's data gives exactly one walking entry before anything is added.
        assertEquals(1, rows("Walking"));

        clickWhere(R.id.addother_activities_button, null);
        assertEquals(R.id.navigation_add_other_activity, destination());
        WellnessActivitiesTest.chooseType(main, "Cycling");
        WellnessActivitiesTest.chooseMinutes(main, 35);
        main.findViewById(R.id.bt_add_activity).performClick();
        // Adding an activity from the challenge returns to the challenge screen rather than to the
        // Wellness list.
        waitFor("the return to the challenge", () -> destination() == R.id.navigation_bell_challenge);
        tab("Activities");
        waitShown("Cycling");
        assertEquals(1, rows("Cycling"));
        // The new cycling row is added beside the walking one, not in its place.
        assertEquals(1, rows("Walking"));

        swipeRight("Walking");
        // A right swipe on a row opens the delete dialog.
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        delete.findViewById(R.id.bt_delete_wo_data).performClick();
        waitFor("the row to go", () -> !screen().contains("Walking"));
        assertEquals(0, rows("Walking"));
        // Deleting the row also removes session 9002 on the server, not only from the list.
        assertTrue(server.getState().sessions.stream().noneMatch(x -> x.sessionId == 9002));

        tab("Overview");
        clickWhere(R.id.bt_view_faq, null);
        Intent faq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        // The FAQ opens as a view intent whose data is the faqpdflink string resource.
        assertEquals(main.getString(R.string.faqpdflink), faq.getDataString());

        clickWhere(R.id.bt_leave_challenge, null);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("leaving", () -> destination() != R.id.navigation_bell_challenge);
        // Leaving deletes the membership of user 1001 in challenge 301 outright.
        assertNull(server.getState().memberships.stream()
                .filter(m -> m.userId == 1001 && m.challengeId == 301).findFirst().orElse(null));
    }
}
