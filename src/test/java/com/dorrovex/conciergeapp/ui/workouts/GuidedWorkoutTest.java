package com.dorrovex.conciergeapp.ui.workouts;

import static com.dorrovex.conciergeapp.AppHost.click;
import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.at;
import static com.dorrovex.conciergeapp.ui.workouts.WorkoutPickTest.HOST;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;
import com.dorrovex.conciergeapp.LiftWorkoutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import liftserver.LiftServer;

/** A guided workout from the begin screen: the countdown, the workout screen, end and save or discard. */
@RunWith(RobolectricTestRunner.class)
public class GuidedWorkoutTest {

    private LiftServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LiftWorkoutActivity startWorkout() {
        LiftActivity main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        WorkoutPickTest.openFirstWorkout(main);
        click(main, R.id.begin_workout_button);
        assertEquals(R.id.navigation_get_ready_fragment, at(main, HOST));
        // no cast device: the 5-second countdown, then the workout goes on locally
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        return AppHost.openStarted(LiftWorkoutActivity.class);
    }

    private void end(LiftWorkoutActivity wo, int button) {
        click(wo, R.id.btn_text_left);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void endAndSaveRecordsTheWorkout() {
        int before = server.getState().sessions.size();
        LiftWorkoutActivity wo = startWorkout();
        end(wo, DialogInterface.BUTTON_POSITIVE);
        waitFor("the saved session", () -> server.getState().sessions.size() == before + 1);
    }

    @Test
    public void discardSavesNothingAndGoesBackToTheMainScreen() {
        int before = server.getState().sessions.size();
        LiftWorkoutActivity wo = startWorkout();
        end(wo, DialogInterface.BUTTON_NEGATIVE);
        AppHost.openStarted(LiftActivity.class);
        assertEquals(before, server.getState().sessions.size());
    }
}
