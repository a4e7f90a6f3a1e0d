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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The challenge's Activities and Overview tabs, for alex in the Early Birds. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeActivitiesTest extends ChallengeScreens {

    @Test
    public void addsAndDeletesActivitiesThenLeavesTheChallengeFromItsOverview() {
        joinEarlyBirdsAndOpenTheChallenge();
        tab("Activities");
        waitShown("Full Body Starter | 12 points");
        swipeRight("Walking");
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        delete.findViewById(R.id.bt_delete_wo_data).performClick();
        waitFor("the row to go", () -> !screen().contains("Walking"));
        assertTrue(server.getState().sessions.stream().noneMatch(x -> x.sessionId == 9002));

        clickWhere(R.id.addother_activities_button, null);
        assertEquals(R.id.navigation_add_other_activity, destination());
        main.getOnBackPressedDispatcher().onBackPressed();
        frame();
        tab("Overview");
        clickWhere(R.id.bt_view_faq, null);
        Intent faq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(main.getString(R.string.faqpdflink), faq.getDataString());

        clickWhere(R.id.bt_leave_challenge, null);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("leaving", () -> destination() != R.id.navigation_bell_challenge);
        assertNull(server.getState().memberships.stream()
                .filter(m -> m.userId == 1001 && m.challengeId == 301).findFirst().orElse(null));
    }
}
