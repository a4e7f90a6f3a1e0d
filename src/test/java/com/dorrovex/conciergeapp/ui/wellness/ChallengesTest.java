/*
 * Robolectric tests of the Challenges page for a member who starts in the monthly global challenge
 * only. They cover individual sign-up to corporate challenge 301, including a join the server
 * refuses and the fitness-connection step that follows; joining a team by code after a wrong one;
 * and creating a team and inviting by email. A fourth test checks the global leaderboard and the
 * past monthly results. membership reads the server's state directly, and openCorporateSignUp
 * reaches the not-yet-joined screen shared by the first three tests.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import liftserver.State;

/** The Challenges page and signing up to the corporate challenge (alex is in December Monthly only). */
@RunWith(RobolectricTestRunner.class)
public class ChallengesTest extends ChallengeScreens {

    /**
     * Null when user 1001, the logged-in member, has no membership in that challenge.
     */
    private State.Membership membership(int challengeId) {
        return server.getState().memberships.stream()
                .filter(m -> m.userId == 1001 && m.challengeId == challengeId).findFirst().orElse(null);
    }

    private void openCorporateSignUp() {
        openChallenges("Winter Step-Up");
        clickWhere(R.id.button_id, "Join");
        // Join on a corporate row leads to the sign-up screen, not straight to a membership.
        assertEquals(R.id.navigation_bell_notsignedin_challenge, destination());
    }

    @Test
    public void browsesChallengesAndSignsUpIndividually() {
        openChallenges("Winter Step-Up");
        assertTrue(screen().contains("New You challenge: December Monthly"));

        openCorporateSignUp();
        // a join the server refuses leaves the member on the sign-up screen
        State.Challenge winter = server.getState().challenges.stream().filter(c -> c.challengeId == 301).findFirst().get();
        // Moving the end date to the epoch makes the server refuse the join; the original date is
        // restored afterwards so the next join succeeds.
        Date end = winter.endDate;
        winter.endDate = new Date(0);
        clickWhere(R.id.bt_join_individual, null);
        AppHost.settle();
        assertEquals(R.id.navigation_bell_notsignedin_challenge, destination());
        winter.endDate = end;

        clickWhere(R.id.bt_join_individual, null);
        waitFor("the success screen", () -> destination() == R.id.navigation_corporate_success);
        // An individual join is stored with team id 0.
        assertEquals(0, membership(301).teamId);

        // then connect Google Fit: with the activity permission, Google is asked for Fit access
        clickWhere(R.id.bt_next, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        clickWhere(R.id.bt_connect_to_googlefit, null);
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                signIn.intent.getComponent().getClassName());
    }

    @Test
    public void joinsATeamByItsCodeAfterABadCode() {
        openCorporateSignUp();
        clickWhere(R.id.bt_join_team, null);
        assertEquals(R.id.navigation_join_team_challenge, destination());

        // A code matching no team shows an error dialog and creates no membership.
        type(R.id.challenge_code, "NOPE");
        clickWhere(R.id.bt_join_challenge, null);
        waitFor("the bad code dialog", () -> dialog() != null);
        assertTrue(dialog().contains("This code does not match any challenge."));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(null, membership(301));

        type(R.id.challenge_code, "BIRDS1");
        clickWhere(R.id.bt_join_challenge, null);
        waitFor("the success screen", () -> destination() == R.id.navigation_corporate_success);
        // Code BIRDS1 joins team 401 of challenge 301.
        assertEquals(401, membership(301).teamId);

        // after joining: the Google Fit step, skipped, leads to the challenge
        clickWhere(R.id.bt_next, null);
        assertEquals(R.id.google_fit, destination());
        assertTrue(screen().contains("Connect to Google Fit"));
        // Skipping the fitness step from its menu opens the challenge itself, shown by its rank
        // label.
        shadowOf(main).clickMenuItem(R.id.menu_item_skip);
        frame();
        assertEquals(R.id.navigation_bell_challenge, destination());
        assertTrue(screen().contains("My rank"));
    }

    @Test
    public void createsATeamAndInvitesByEmail() {
        openCorporateSignUp();
        clickWhere(R.id.bt_create_team, null);
        // A blank name keeps the member on the name screen.
        type(R.id.email, "  ");
        clickWhere(R.id.create_team_button, null);
        assertEquals(R.id.navigation_create_team_name_challenge, destination());

        type(R.id.email, "Lunch Runners");
        clickWhere(R.id.create_team_button, null);
        waitFor("the invite screen", () -> destination() == R.id.navigation_create_team_challenge);
        clickWhere(R.id.add_email_area, null);
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.email)).setText("kim@work.test");
        // The address is added by the dialog's negative button and shows at once in the invite
        // list.
        add.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(screen().contains("kim@work.test"));

        clickWhere(R.id.create_team_item_button, null);
        waitFor("the success screen", () -> destination() == R.id.navigation_corporate_success);
        assertEquals("Invitation sent", ShadowToast.getTextOfLatestToast());
        State.Invite invite = server.getState().invites.get(0);
        assertEquals("kim@work.test", invite.email);
        // The invite goes to the team the member now belongs to, the newly created one.
        assertEquals(membership(301).teamId, invite.teamId);
        assertTrue(server.getState().teams.stream().anyMatch(t -> t.teamName.equals("Lunch Runners")));
    }

    @Test
    public void showsTheGlobalLeaderboardAndThePastGlobalResults() {
        openChallenges("December Monthly");
        clickRow("New You challenge: December Monthly");
        assertEquals(R.id.challenge_corp_main_fragment, destination());
        waitShown("Taylor Kim");
        // Leaderboard rows read as name, rank and score in layout order.
        assertTrue(screen().contains("Alex Morgan | 1 | 2 | Jordan Lee | 2 | 1 | Taylor Kim | 3"));

        clickWhere(R.id.navigation_wellness, null);
        openChallenges("December Monthly");
        clickWhere(R.id.past_monthly_ch_area, null);
        assertEquals(R.id.challenge_past_global_view_fragment, destination());
        waitShown("November Monthly");
        clickInRow(R.id.monthly_joined_area, "November Monthly");
        assertEquals(R.id.challenge_past_corp_main_fragment, destination());
        waitShown("Jordan Lee");
        // Past results show the month's own standings, then the overall table.
        assertTrue(screen().contains("November Monthly | 1 | Alex Morgan | 2 | Overall | 1 | Jordan Lee | 1 | 1 | Alex Morgan | 2"));
    }
}
