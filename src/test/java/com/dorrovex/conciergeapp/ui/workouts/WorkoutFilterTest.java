/*
 * Robolectric test of the workout filter on the main screen. It opens the first workout type,
 * reads the names in its list, ticks the Intermediate level in the filter and applies it, then
 * waits for the list to narrow. shownWorkouts lays out the window before reading rows, so it sees
 * only rows that fit in the laid-out window.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import static com.dorrovex.conciergeapp.AppHost.text;
import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.at;
import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.layout;
import static com.dorrovex.conciergeapp.ui.workouts.WorkoutPickTest.HOST;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The workout filter: the applied choice narrows the list of the type. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutFilterTest extends AppHost.WithServer {

    /**
     * Rows without a name view are skipped, so rows of other kinds add no entry; names keep the
     * list's child order.
     */
    private static List<String> shownWorkouts(LiftActivity main) {
        List<String> names = new ArrayList<>();
        RecyclerView list = layout(main).findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null)
                names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    public void filterByLevelNarrowsTheList() {
        LiftActivity main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        WorkoutPickTest.openFirstType(main);
        // Before any filter, the first type shows these three workouts in this order.
        assertEquals(Arrays.asList("Cardio Builder", "Cardio Burst", "Full Body Starter"), shownWorkouts(main));

        shadowOf(main).clickMenuItem(R.id.menu_item_filter);
        waitFor("the filter", () -> at(main, HOST) == R.id.navigation_wo_filter_fragment);
        waitFor("the filter rows", () -> ((RecyclerView) layout(main).findViewById(R.id.list)).getChildCount() > 0);
        RecyclerView rows = main.findViewById(R.id.list);
        // Ticks only boxes whose label is exactly Intermediate; all other rows keep their state.
        for (int i = 0; i < rows.getChildCount(); i++) {
            CheckBox box = rows.getChildAt(i).findViewById(R.id.chk1);
            if (box != null && box.getText().toString().equals("Intermediate"))
                box.performClick();
        }
        // the type of the list and the level
        assertEquals(String.format(main.getString(R.string.applyfilter), 2), text(main, R.id.bt_apply));
        main.findViewById(R.id.bt_apply).performClick();
        // Only Cardio Builder remains, so it must be the sole Intermediate workout of this type on
        // the test server.
        waitFor("the narrowed list", () -> at(main, HOST) == R.id.navigation_wo_sel_fragment
                && shownWorkouts(main).equals(Arrays.asList("Cardio Builder")));
    }

}
