/*
 * Robolectric test and shared helpers for the Workouts tab of the main screen. openFirstType
 * selects the tab, waits for the type grid to have children, clicks the first type and waits for
 * its workout list. openFirstWorkout then clicks the first row and returns that workout's name, so
 * callers can compare it with the begin screen. The test goes on to open the first exercise and
 * waits until the video player falls back to a clip bundled with the app.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import static com.dorrovex.conciergeapp.AppHost.text;
import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.at;
import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Workouts tab: pick a workout by type, preview it, play an exercise's demo; the cast button. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutPickTest extends AppHost.WithServer {

    /**
     * Nav host id of the main activity, also used by WorkoutFilterTest.
     */
    static final int HOST = R.id.nav_host_fragment_activity_main;

    /** From the main screen's Workouts tab to the begin screen of the first workout of the first type. */
    static String openFirstWorkout(LiftActivity main) {
        openFirstType(main);
        // findViewById returns the first layoutname in the view tree, the first row; the name is
        // read from its parent before the row is clicked.
        View row = main.findViewById(R.id.layoutname);
        String name = ((TextView) ((View) row.getParent()).findViewById(R.id.name)).getText().toString();
        row.performClick();
        waitFor("the begin screen", () -> at(main, HOST) == R.id.navigation_wo_begin_fragment);
        return name;
    }

    static void openFirstType(LiftActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_workouts);
        waitFor("the workout types", () -> at(main, HOST) == R.id.navigation_wo_type_fragment
                && ((GridView) layout(main).findViewById(R.id.gridview)).getChildCount() > 0);
        GridView types = main.findViewById(R.id.gridview);
        // Clicks grid position 0 with item id 0, so the adapter's listener sees the first type.
        types.performItemClick(types.getChildAt(0), 0, 0);
        waitFor("the workouts of the type", () -> at(main, HOST) == R.id.navigation_wo_sel_fragment
                && layout(main).findViewById(R.id.layoutname) != null);
    }

    @Test
    public void pickByTypePreviewAndPlayAnExerciseDemo() {
        LiftActivity main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        String name = openFirstWorkout(main);
        assertEquals(name, text(main, R.id.label_name));
        assertNotNull(main.findViewById(R.id.media_route_button));

        waitFor("the exercise grid", () -> ((RecyclerView) layout(main).findViewById(R.id.list)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.list)).getChildAt(0).performClick();
        waitFor("the demo video", () -> at(main, HOST) == R.id.navigation_to_play_video_fragment);
        // videos.example can't be reached: the bundled clip plays
        VideoView video = main.findViewById(R.id.video_exercise);
        // String.valueOf turns a URI that is still null into the text "null", so the wait keeps
        // polling until the URI set on the video ends with the splash raw resource id.
        waitFor("the fallback clip", () -> String.valueOf(shadowOf(video).getVideoURIString()).endsWith("/raw/" + R.raw.splash));
    }
}
