/*
 * Drives the logged-out login activity through its navigation graph against the test server. Each
 * test starts a fresh LiftLoginActivity in setUp and waits for its start button, then taps and
 * types through the log-in, sign-up, forgot-password and temporary-password flows. The checks read
 * the nav controller's current destination, toasts, started activities and the server's stored
 * users. One test instead starts the main activity as a member and checks its bottom tabs and
 * their toolbar titles.
 */
package com.dorrovex.conciergeapp.ui.login;

import static com.dorrovex.conciergeapp.AppHost.click;
import static com.dorrovex.conciergeapp.AppHost.openStarted;
import static com.dorrovex.conciergeapp.AppHost.type;
import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static com.google.android.material.navigation.NavigationBarView.LABEL_VISIBILITY_LABELED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;
import com.dorrovex.conciergeapp.LiftLifeSplashActivity;
import com.dorrovex.conciergeapp.LiftLoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The logged-out start: log in, sign up, forgot password and the temporary password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppHost.WithServer {

    /**
     * Built anew in setUp for every test, so no screen state carries from one test to the next.
     */
    private LiftLoginActivity login;

    @Before
    public void setUp() {
        login = Robolectric.buildActivity(LiftLoginActivity.class).setup().get();
        // Waiting until bt_start exists makes sure the first screen is inflated before any test
        // clicks on it.
        AppHost.waitFor("the login start screen", () -> login.findViewById(R.id.bt_start) != null);
    }

    private int destination() {
        // Returns the id of the destination currently hosted in main_content; tests compare it
        // with navigation ids to tell which screen is showing. It throws NullPointerException if
        // there is no current destination.
        return Navigation.findNavController(login, R.id.main_content).getCurrentDestination().getId();
    }

    /**
     * Opens the login form from the start screen, fills both fields and submits. Callers wait
     * afterwards, because the result arrives asynchronously.
     */
    private void logIn(String email, String password) {
        click(login, R.id.bt_start);
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, R.id.loginin_button);
    }

    @Test
    public void memberLogsInAndReachesTheMainScreenWithItsTabs() {
        // a new install first checks the onboarding steps; this member has done them all
        LiftActivity main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");

        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // The tabs are fixed to four, in the order Wellness, Classes, Workouts, More.
        assertEquals(4, tabs.size());
        assertEquals("Wellness", tabs.getItem(0).getTitle().toString());
        assertEquals("Classes", tabs.getItem(1).getTitle().toString());
        assertEquals("Workouts", tabs.getItem(2).getTitle().toString());
        assertEquals("More", tabs.getItem(3).getTitle().toString());

        // LABELED keeps a text label on every tab, not only on the selected one.
        assertEquals(LABEL_VISIBILITY_LABELED, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getLabelVisibilityMode());

        // each tab's toolbar shows its own title, not the one the tab before it set; More clears it
        click(main, R.id.navigation_more);
        click(main, R.id.navigation_classes);
        // The classes title is waited on because it appears only after that screen loads. The
        // workouts title, by contrast, is asserted right after its click.
        waitFor("the classes title", () -> "My class".contentEquals(main.getSupportActionBar().getTitle()));
        click(main, R.id.navigation_workouts);
        assertEquals("Workouts", main.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStaysOnLogin() {
        logIn("alex@liftclub.test", "wrongpass1");
        waitFor("the error banner", () -> login.findViewById(R.id.error_layout_id).getVisibility() == View.VISIBLE);
        assertEquals("Invalid e-mail or password",
                ((TextView) login.findViewById(R.id.error_layout_id).findViewById(R.id.txtError)).getText().toString());
        // Staying on navigation_login_existing, with no activity started, shows that the failed
        // login did not move on.
        assertEquals(R.id.navigation_login_existing, destination());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signUpCreatesAMemberWhoCanThenLogIn() {
        click(login, R.id.bt_signup);
        type(login, R.id.email, "robin@liftclub.test");
        type(login, R.id.password, "robinpass1");
        type(login, R.id.first_name, "Robin");
        type(login, R.id.last_name, "Reed");
        click(login, R.id.sign_in_button);
        // Sign-up lands on the existing-login screen, so the test types there next without tapping
        // bt_start again.
        waitFor("the login screen", () -> destination() == R.id.navigation_login_existing);
        assertNotNull(server.getState().userByEmail("robin@liftclub.test"));

        type(login, R.id.email, "robin@liftclub.test");
        type(login, R.id.password, "robinpass1");
        click(login, R.id.loginin_button);
        // openStarted expects the splash activity to be started next, which shows the new member
        // could log in.
        openStarted(LiftLifeSplashActivity.class);
    }

    @Test
    public void forgotPasswordShowsRequestSent() {
        click(login, R.id.bt_start);
        click(login, R.id.bt_forgotpassword);
        type(login, R.id.email, "alex@liftclub.test");
        click(login, R.id.email_reset_psw_button);
        waitFor("the return-to-login screen", () -> destination() == R.id.navigation_return_to_login);
        assertEquals(login.getString(R.string.request_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void temporaryPasswordLeadsToTheUpdatePasswordScreen() {
        // Reruns the forgot-password flow as a precondition, so the server holds a temporary
        // password for alex and the screen is left on return-to-login.
        forgotPasswordShowsRequestSent();
        // The temporary password is read from the server state, not from anything the app
        // displays.
        String temporary = server.getState().userByEmail("alex@liftclub.test").tempPassword;
        click(login, R.id.rettologin_button);
        type(login, R.id.email, "alex@liftclub.test");
        type(login, R.id.password, temporary);
        click(login, R.id.loginin_button);
        // Logging in with the temporary password routes to update-password instead of moving on
        // into the app.
        waitFor("the update-password screen", () -> destination() == R.id.navigation_update_password);

        type(login, R.id.new_password, "newpass123");
        type(login, R.id.reenter_password, "newpass123");
        click(login, R.id.update_psw_button);
        // Both password fields match, so the update is accepted and navigation reaches the
        // continue screen.
        waitFor("the continue screen", () -> destination() == R.id.navigation_continue);
    }
}
