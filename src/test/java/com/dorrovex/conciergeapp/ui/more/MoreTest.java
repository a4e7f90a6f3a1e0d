/*
 * Exercises the More tab after alex logs in. Signing out through a confirmation dialog returns to
 * the login activity and empties the server's tokens. The health questionnaire and the reminder
 * toggles are saved to alex's server properties when the member leaves each screen with back.
 * Helpers read the main nav controller's destination, press back and drain the main looper, and
 * fetch alex's properties from the server state.
 */
package com.dorrovex.conciergeapp.ui.more;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.navigation.Navigation;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftLoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The More tab: its rows and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest extends MoreScreens {

    @Test
    public void signOutAsksThenReturnsToLogin() {
        // The name is filled in after the tab opens, so the test waits for it before comparing the
        // exact value.
        waitFor("the name", () -> !AppHost.text(main, R.id.nameProfile).isEmpty());
        assertEquals("Alex Morgan", AppHost.text(main, R.id.nameProfile));
        AppHost.clickRow(main, R.id.list, "Sign out");
        // The latest dialog is taken to be the sign-out confirmation; its positive button
        // confirms.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.openStarted(LiftLoginActivity.class);
        // An empty token set shows that signing out also ended the session on the server.
        assertTrue(server.getState().tokens.isEmpty());
    }

    private int destination() {
        return Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId();
    }

    private void back() {
        main.getOnBackPressedDispatcher().onBackPressed();
        // Idling the main looper runs the navigation and whatever leaving the screen posted before
        // the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Read again on every call, so waits see values the server writes after the save.
     */
    private JsonObject properties() {
        return server.getState().userByEmail("alex@liftclub.test").properties;
    }

    @Test
    public void healthAnswersAreSavedOnLeaving() {
        AppHost.clickRow(main, R.id.list, "Health questionnaire");
        View heart = main.findViewById(R.id.id_heartcondition);
        // The heart-condition answer starts checked as No before the test flips it to Yes.
        assertTrue(((RadioButton) heart.findViewById(R.id.radio_no)).isChecked());
        heart.findViewById(R.id.radio_yes).performClick();
        main.findViewById(R.id.id_drugs).findViewById(R.id.radio_no).performClick();
        back();
        // The test waits for the key to appear, since it exists only once the answers reach the
        // server.
        waitFor("the saved answers", () -> properties().has("parqHeartCondition"));
        assertTrue(properties().get("parqHeartCondition").getAsBoolean());
        assertFalse(properties().get("parqDrugs").getAsBoolean());
        // Back from the questionnaire returns to the More tab itself.
        assertEquals(R.id.navigation_more, destination());
    }

    @Test
    public void reminderTogglesShowTheServerValuesAndAreSaved() {
        AppHost.clickRow(main, R.id.list, "Reminders");
        ToggleButton email = main.findViewById(R.id.id_email).findViewById(R.id.value);
        ToggleButton sms = main.findViewById(R.id.id_sms).findViewById(R.id.value);
        // Email on and SMS off are the starting values the toggles must show.
        assertTrue(email.isChecked());
        assertFalse(sms.isChecked());
        assertEquals("Push notification reminders", ((TextView) main.findViewById(R.id.id_push_notif).findViewById(R.id.name)).getText().toString());
        sms.performClick();
        back();
        // Only SMS was flipped; email must still be true after the save.
        waitFor("the saved reminders", () -> properties().get("smsRemindersPermission").getAsBoolean());
        assertTrue(properties().get("emailRemindersPermission").getAsBoolean());
    }
}
