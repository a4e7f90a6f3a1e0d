/*
 * Robolectric tests for the workouts dashboard in WOActivity, plus static helpers that the other
 * workout tests import. Each test logs the member in and builds WOActivity from an intent. It
 * waits until the nav host shows the started-journey dashboard, then clicks views or dialog
 * buttons and reads the current destination with at. activeJourney reads the test server's state
 * directly, so tests can check what the app sent. layout forces a measure and layout pass, so
 * lists get child rows that tests can click.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import static com.dorrovex.conciergeapp.AppHost.click;
import static com.dorrovex.conciergeapp.AppHost.text;
import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import liftserver.LiftServer;
import liftserver.State;

/** The journey dashboard (WOActivity): the week and the recommended workout, the workout choice from it, reset. */
@RunWith(RobolectricTestRunner.class)
public class JourneyTest extends AppHost.WithServer {

    /** The first member's active journey on the server replacement, or null. */
    static State.JourneyUser activeJourney(LiftServer server) {
        // Only the first user in the server's users list is matched; the first active record for
        // that user is returned, and null when there is none.
        for (State.JourneyUser ju : server.getState().journeyUsers)
            if (ju.userId == server.getState().users.get(0).id && ju.active)
                return ju;
        return null;
    }

    /** The member's app opens the workouts activity (registered, started by an intent). */
    private WOActivity openDashboard() {
        // The login runs first, so the activity built next starts with the member already signed
        // in.
        AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        return openWo();
    }

    private WOActivity openWo() {
        WOActivity wo = Robolectric.buildActivity(WOActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WOActivity.class)).setup().get();
        waitFor("the journey dashboard", () -> at(wo, R.id.navigation_workouts_fragment) == R.id.navigation_wo_started_fragment);
        return wo;
    }

    static int at(Activity a, int host) {
        // Reads the current destination of the NavController inside the given host view; the call
        // fails if the host has no controller or no destination yet.
        return Navigation.findNavController(a, host).getCurrentDestination().getId();
    }

    static void clickIn(Dialog d, int id) {
        d.findViewById(id).performClick();
        // The wait's condition is already true, so the waitFor helper runs just once after the
        // click, and the caller then checks the result.
        AppHost.waitFor("the click", () -> true);
    }

    @Test
    public void dashboardShowsTheJourneyItsWeekAndTheRecommendedWorkout() {
        WOActivity wo = openDashboard();
        assertEquals("Get Fit: Beginner", text(wo, R.id.title_dbjourney_type));
        assertEquals("Week 1", text(wo, R.id.title_week));
        // The recommendation may be either of two workouts, so the test accepts both names.
        assertTrue(java.util.Arrays.asList("Full Body Starter", "Cardio Burst").contains(text(wo, R.id.value_recomended)));
        // back leaves the dashboard, which does not open again by itself
        wo.getOnBackPressedDispatcher().onBackPressed();
        waitFor("the way back", () -> true);
        assertEquals(R.id.wo_loading, at(wo, R.id.navigation_workouts_fragment));
    }

    @Test
    public void recommendedDifferentWorkoutOrAnotherActivity() {
        WOActivity wo = openDashboard();
        String reco = text(wo, R.id.value_recomended);
        click(wo, R.id.value_recomended_start2);
        assertEquals(R.id.navigation_wo_begin_fragment, at(wo, R.id.navigation_workouts_fragment));
        assertEquals(reco, text(wo, R.id.label_name));

        // Each branch builds a new WOActivity, because the click before it navigated away from the
        // dashboard.
        wo = openWo();
        click(wo, R.id.buttonView_left);
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals(reco, ((android.widget.TextView) choose.findViewById(R.id.bt_next_reco_value)).getText().toString());
        clickIn(choose, R.id.bt_select_diff_wo);
        assertEquals(R.id.navigation_wo_type_fragment, at(wo, R.id.navigation_workouts_fragment));

        wo = openWo();
        click(wo, R.id.linkView_right);
        assertEquals(R.id.navigation_add_other_activity, at(wo, R.id.navigation_workouts_fragment));
    }

    @Test
    public void resetOnTheDashboardStopsTheJourney() {
        WOActivity wo = openDashboard();
        click(wo, R.id.linkView_up);
        clickIn(ShadowDialog.getLatestDialog(), R.id.bt_action1);
        assertTrue(AppHost.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wo.getString(R.string.reset_journey_prompt)) != null);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The reset counts as done once the first member has no active record on the server.
        waitFor("the journey stopped on the server", () -> activeJourney(server) == null);
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 6000 pixels, so RecyclerView and
     * GridView create child rows that getChildAt can return; only rows that fit in that height
     * exist.
     */
    static View layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 6000);
        return d;
    }
}
