/*
 * Robolectric test that logs the member in, starts WOActivity with the intent extra UIWO_VIEW set
 * to 8, and waits until its nav host reaches the begin screen rather than the dashboard.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.at;

import android.content.Intent;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WOActivity opened by an intent with the view it is asked for. */
@RunWith(RobolectricTestRunner.class)
public class WOActivityTest extends AppHost.WithServer {

    @Test
    public void workoutsActivityWithViewEightOpensTheBeginScreen() {
        AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        WOActivity wo = Robolectric.buildActivity(WOActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WOActivity.class).putExtra("UIWO_VIEW", 8)).setup().get();
        AppHost.waitFor("the begin screen", () -> at(wo, R.id.navigation_workouts_fragment) == R.id.navigation_wo_begin_fragment);
    }
}
