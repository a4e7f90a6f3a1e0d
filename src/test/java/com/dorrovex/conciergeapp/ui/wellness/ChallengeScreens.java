package com.dorrovex.conciergeapp.ui.wellness;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;

import org.junit.Before;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import liftserver.State;

/** Shared steps of the challenge tests: alex on the main screen, the Wellness tab's Challenges page. */
@Config(qualifiers = "w411dp-h2400dp")
abstract class ChallengeScreens extends AppHost.WithServer {

    protected LiftActivity main;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // each test starts as a fresh process would: without the challenges of the test before
        Field shared = ChallengeCommon.class.getDeclaredField("_inst");
        shared.setAccessible(true);
        shared.set(null, null);
        seed(server.getState());
        main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
    }

    /** Changes the server's data before alex logs in. */
    protected void seed(State state) {
    }

    /** Alex joins a team of Winter Step-Up by its code, up to the success screen. */
    protected void joinTeamByCode(String code) {
        openChallenges("Winter Step-Up");
        clickWhere(R.id.button_id, "Join");
        clickWhere(R.id.bt_join_team, null);
        type(R.id.challenge_code, code);
        clickWhere(R.id.bt_join_challenge, null);
        waitFor("the success screen", () -> destination() == R.id.navigation_corporate_success);
    }

    /** Alex joins the Early Birds (code BIRDS1), then opens the challenge from its row in the list. */
    protected void joinEarlyBirdsAndOpenTheChallenge() {
        joinTeamByCode("BIRDS1");
        // back on the Challenges page the corporate row is now the joined one
        clickWhere(R.id.navigation_wellness, null);
        openChallenges("21 days left");
        clickWhere(R.id.challenge_bell_id, null);
        assertEquals(R.id.navigation_bell_challenge, destination());
        waitShown("Jordan Lee");
    }

    protected void tab(String name) {
        TabLayout tabs = current().findViewById(R.id.tab_layout);
        for (int t = 0; t < tabs.getTabCount(); t++)
            if (name.equals(String.valueOf(tabs.getTabAt(t).getText())))
                tabs.getTabAt(t).select();
        frame();
    }

    /** Lays the window out and runs the main looper, as a frame would. */
    protected void frame() {
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts the screen shows, in layout order. */
    protected String screen() {
        frame();
        List<String> out = new ArrayList<>();
        texts(main.getWindow().getDecorView(), out);
        return String.join(" | ", out);
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 && v.getHeight() == 0)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The texts of the dialog shown last (null if none is showing). */
    protected String dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing())
            return null;
        List<String> out = new ArrayList<>();
        texts(d.getWindow().getDecorView(), out);
        return String.join(" | ", out);
    }

    protected void waitShown(String text) {
        try {
            waitFor("'" + text + "' on screen", () -> screen().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; it shows: " + screen(), e);
        }
    }

    /** Opens the Challenges page of the Wellness tab and waits for the challenge rows. */
    protected void openChallenges(String rowText) {
        ((ViewPager2) main.findViewById(R.id.pager)).setCurrentItem(2, false);
        waitShown(rowText);
    }

    protected int destination() {
        return Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId();
    }

    protected View current() {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    /** Clicks the visible view with this id whose subtree shows the given text (a row or a button). */
    protected void clickWhere(int id, String text) {
        frame();
        View v = find(main.getWindow().getDecorView(), id, text);
        assertNotNull("no view " + id + " showing " + text, v);
        v.performClick();
        frame();
    }

    /** Clicks the view with this id in the list row that shows the given text. */
    protected void clickInRow(int id, String rowText) {
        frame();
        View v = find(main.getWindow().getDecorView(), id, rowText, true);
        assertNotNull("no view " + id + " in a row showing " + rowText, v);
        v.performClick();
        frame();
    }

    /** Clicks the list row (a RecyclerView child) that shows the given text. */
    protected void clickRow(String rowText) {
        frame();
        View row = row(main.getWindow().getDecorView(), rowText);
        assertNotNull("no row showing " + rowText, row);
        row.performClick();
        frame();
    }

    /** The innermost list row showing the text (pages of a ViewPager2 are rows too). */
    private static View row(View v, String text) {
        if (!(v instanceof ViewGroup) || v.getVisibility() != View.VISIBLE)
            return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            View f = row(c, text);
            if (f != null)
                return f;
            if (v instanceof RecyclerView && c.getGlobalVisibleRect(new android.graphics.Rect())) {
                List<String> t = new ArrayList<>();
                texts(c, t);
                if (String.join(" | ", t).contains(text))
                    return c;
            }
        }
        return null;
    }

    /** Swipes the list row showing the text to the right, as a finger would. */
    protected void swipeRight(String rowText) {
        frame();
        View row = row(main.getWindow().getDecorView(), rowText);
        assertNotNull("no row showing " + rowText, row);
        RecyclerView list = (RecyclerView) row.getParent();
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++)
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 10 + i * list.getWidth() / 10f, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, list.getWidth(), y, 0));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            frame();
        }
    }

    /** Pulls to refresh the page that shows the text. */
    protected void pull(String text) {
        frame();
        View swipe = find(main.getWindow().getDecorView(), R.id.sw_items, text);
        assertNotNull("no list showing " + text, swipe);
        WellnessTest.pull(swipe.findViewById(R.id.list));
    }

    private static View find(View v, int id, String text) {
        return find(v, id, text, false);
    }

    private static View find(View v, int id, String text, boolean inRow) {
        if (v.getVisibility() != View.VISIBLE)
            return null;
        if (v.getId() == id) {
            List<String> t = new ArrayList<>();
            texts(inRow ? (View) v.getParent() : v, t);
            if (text == null || String.join(" ", t).contains(text))
                return v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text, inRow);
                if (f != null)
                    return f;
            }
        return null;
    }

    protected void type(int id, String text) {
        frame();
        ((TextView) current().findViewById(id)).setText(text);
    }
}
