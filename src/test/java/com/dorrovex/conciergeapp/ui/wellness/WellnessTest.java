/*
 * Robolectric tests of the Wellness tab as a signed-in member. They cover its three tabs, the
 * overview card's journey and recommended workout, a pull-to-refresh after the server records
 * another workout, and the two routes out of the start-a-workout dialog. setUp signs in and waits
 * until the recommendation has loaded, so every test starts from a bound overview. The static
 * page, text and pull helpers take the view or activity as an argument, so the other wellness and
 * workout tests import them.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The Wellness tab: its three pages, the overview and starting a workout from it. */
@RunWith(RobolectricTestRunner.class)
public class WellnessTest extends AppHost.WithServer {

    private LiftActivity main;

    @Before
    public void setUp() {
        main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        // The recommendation reads "Recomended Workout N/A" until it has loaded. Waiting past that
        // text means the card's values can be read.
        waitFor("the overview", () -> page().findViewById(R.id.id_title_type) != null
                && !text(page(), R.id.value_recomended).equals("Recomended Workout N/A"));
    }

    /** The list of the page the Wellness tab shows, laid out tall enough for all its rows. */
    public static RecyclerView page(Activity main) {
        ViewPager2 pager = main.findViewById(R.id.pager);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The current page's
        // view is taken from that RecyclerView's layout manager by the pager's current position.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView list = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem()).findViewById(R.id.list);
        // Measuring at 320 by 3000 pixels lays out the page's rows, so findViewById can reach rows
        // that a smaller layout would not create.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 3000);
        return list;
    }

    private RecyclerView page() {
        return page(main);
    }

    public static String text(View root, int id) {
        // Works for any TextView subclass, such as a Button. The view with the id must exist under
        // the root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int destination() {
        return Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId();
    }

    @Test
    public void overviewShowsChallengeJourneyAndRecommendedWorkoutAndRefreshes() {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tab order is fixed: Wellness at 0, Activities at 1, Challenges at 2. Other tests
        // select index 1 for Activities.
        assertEquals(3, tabs.getTabCount());
        assertEquals("Wellness", tabs.getTabAt(0).getText().toString());
        assertEquals("Activities", tabs.getTabAt(1).getText().toString());
        assertEquals("Challenges", tabs.getTabAt(2).getText().toString());

        RecyclerView list = page();
        assertEquals("Winter Step-Up", text(list, R.id.id_title_type));
        assertEquals("Get Fit", text(list, R.id.get_journey_type));
        assertEquals("Beginner", text(list, R.id.get_journey_level));
        assertEquals("1 of 6 workouts", text(list, R.id.owerall_message));
        assertEquals("Cardio Burst", text(list, R.id.value_recomended));

        // a workout of the journey done elsewhere shows after a pull to refresh
        JsonObject body = new JsonObject();
        // Records one more workout for alex straight into the server's state, so the app only
        // learns of it on the next load.
        server.getState().saveWorkout(server.getState().userByEmail("alex@liftclub.test"), 102, 11, body);
        pull(list);
        // The count moves from 1 to 2 of 6 only after the pull reloads the overview.
        waitFor("the refreshed overview", () -> text(page(), R.id.owerall_message).equals("2 of 6 workouts")
                && page().findViewById(R.id.id_title_type) != null);
    }

    /** A pull on the list: Robolectric runs no view animation, so the end of the pull is handed on as it would be. */
    static void pull(View list) {
        // The list's parent is the SwipeRefreshLayout. Its private mListener is read by reflection
        // and onRefresh is called, then the looper is idled so the reload runs.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAWorkoutOpensTheRecommendedWorkout() {
        // The recommended name is read before the click, so the dialog's button and the begin
        // screen can both be compared with it.
        String recommended = text(page(), R.id.value_recomended);
        page().findViewById(R.id.start_a_workout_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog choose = ShadowDialog.getLatestDialog();
        // The dialog's recommended button shows the same workout name as the card.
        assertEquals(recommended, text(choose.findViewById(R.id.bt_next_recomended), R.id.bt_next_reco_value));
        choose.findViewById(R.id.bt_next_recomended).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.navigation_wo_begin_fragment, destination());
        // The begin screen's label carries the recommended workout's name.
        assertEquals(recommended, AppHost.text(main, R.id.label_name));
    }

    @Test
    public void aDifferentWorkoutOpensTheWorkoutTypes() {
        page().findViewById(R.id.start_a_workout_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's other button leads to the workout-type list instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_select_diff_wo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_wo_type_fragment, destination());
    }
}
