/*
 * Robolectric tests for logging an activity by hand and for the full session history, run as a
 * signed-in member against the server that AppHost.WithServer provides. start signs in and waits
 * for the journey card. The form helpers lay out the add-activity form's RecyclerView, act on its
 * rows by label, and idle the main looper so that dialogs and their results land. After each save
 * or delete the tests read the server's State directly to check what was stored. list, tapField,
 * chooseType and chooseMinutes are static and take the activity as an argument, so they can drive
 * the same form from elsewhere.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static com.dorrovex.conciergeapp.ui.wellness.WellnessTest.page;
import static com.dorrovex.conciergeapp.ui.wellness.WellnessTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Calendar;

import liftserver.State;

/** Activities: log one by hand, and all past sessions with swipe-to-delete. */
@RunWith(RobolectricTestRunner.class)
public class WellnessActivitiesTest extends AppHost.WithServer {

    /**
     * Set by start. Every test calls start, directly or through showAllSessions, before it uses
     * this field.
     */
    private LiftActivity main;

    private void start() {
        main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        // Waiting until the add-other-activities button is in the laid-out page list makes sure
        // the overview has bound before any click.
        waitFor("the journey card", () -> page(main).findViewById(R.id.addother_activities_button) != null);
    }

    private void openActivitiesTab() {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab index 1 is the Activities page. The wait holds until the overall count has replaced
        // its "-" placeholder, which shows the counts have loaded.
        waitFor("the activities page", () -> page(main).findViewById(R.id.last_oall_days_id) != null
                && !text(page(main), R.id.last_oall_days_id).equals("-"));
    }

    private int destination() {
        // Reads the navigation controller's current destination, which the tests compare with
        // destination ids after each click.
        return Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId();
    }

    /** A list of the shown screen, laid out tall enough for all its rows. */
    static RecyclerView list(LiftActivity main, int id) {
        RecyclerView list = main.findViewById(id);
        // A fixed layout of 320 by 3000 pixels gives the list room to bind its rows as child
        // views. The row helpers find a row only by scanning those children.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 3000);
        return list;
    }

    /**
     * Returns the first laid-out row whose name text matches, or null. The delete tests use null
     * to show that a row is gone.
     */
    private View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i), R.id.name).equals(name))
                return list.getChildAt(i);
        return null;
    }

    /** Taps the value of the add-activity form's row with this label; returns the dialog it opens. */
    static Dialog tapField(LiftActivity main, String label) {
        // Clicks the value of every row with this label. If none matches, no click is made and the
        // method still returns whatever dialog was shown last.
        RecyclerView form = list(main, R.id.list);
        for (int i = 0; i < form.getChildCount(); i++)
            if (text(form.getChildAt(i), R.id.label_name).equals(label))
                form.getChildAt(i).findViewById(R.id.name).performClick();
        // Idling lets the click's handler open its dialog before the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads a row's value text by its label. Null means the form shows no row with that label, as
     * after choosing steps removes Duration.
     */
    private String field(String label) {
        RecyclerView form = list(main, R.id.list);
        for (int i = 0; i < form.getChildCount(); i++)
            if (text(form.getChildAt(i), R.id.label_name).equals(label))
                return text(form.getChildAt(i), R.id.name);
        return null;
    }

    /** Turns the duration dialog's minutes wheel, as a finger would, and confirms. */
    static void chooseMinutes(LiftActivity main, int minutes) {
        AlertDialog duration = (AlertDialog) tapField(main, "Duration");
        // setValueInternal is called by reflection with its boolean set to true, which asks the
        // wheel to notify its change listener as a user's turn would. The positive button then
        // confirms the value.
        ReflectionHelpers.callInstanceMethod(duration.findViewById(R.id.in_height), "setValueInternal",
                ClassParameter.from(int.class, minutes), ClassParameter.from(boolean.class, true));
        duration.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void chooseType(LiftActivity main, String type) {
        AlertDialog types = (AlertDialog) tapField(main, "Activity type");
        ListAdapter items = types.getListView().getAdapter();
        // Clicks each list item whose label equals the type. The shadow's clickOnItem runs the
        // dialog's item listener as a tap would.
        for (int i = 0; i < items.getCount(); i++)
            if (items.getItem(i).toString().equals(type))
                shadowOf(types).clickOnItem(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean addEnabled() {
        return main.findViewById(R.id.bt_add_activity).isEnabled();
    }

    /**
     * The tests take the last entry of the server's session list as the one just saved. This
     * throws if the list is empty.
     */
    private State.Session lastSession() {
        return server.getState().sessions.get(server.getState().sessions.size() - 1);
    }

    @Test
    public void activityLoggedByHandIsSavedListedAndCounted() {
        start();
        page(main).findViewById(R.id.addother_activities_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_add_other_activity, destination());
        // The add button is checked after each step: it stays disabled until type, date, time and
        // duration are all set.
        assertFalse(addEnabled());

        chooseType(main, "Yoga");
        // Yesterday is taken from the device clock, so the date picked and the later day-of-year
        // check agree.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        DatePickerDialog date = (DatePickerDialog) tapField(main, "Date");
        // updateDate takes a zero-based month, which Calendar.MONTH already gives, so the values
        // pass through unchanged.
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        TimePickerDialog time = (TimePickerDialog) tapField(main, "Time");
        // Picks 7:30 in 24-hour form, which the form shows as "7:30am".
        time.updateTime(7, 30);
        time.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("7:30am", field("Time"));
        assertFalse(addEnabled());

        chooseMinutes(main, 45);
        assertEquals("0h:45m", field("Duration"));
        assertTrue(addEnabled());

        main.findViewById(R.id.bt_add_activity).performClick();
        waitFor("the return to Wellness", () -> destination() == R.id.navigation_wellness);
        State.Session saved = lastSession();
        assertEquals("ACTIVITY", saved.sessionType);
        assertEquals("Yoga", saved.activityType);
        // The 45 minutes from the wheel are stored as 45 * 60 = 2700 seconds.
        assertEquals(45 * 60, saved.durationSeconds);
        Calendar start = Calendar.getInstance();
        start.setTime(saved.startDate);
        // Only the day of year and the hour are compared. Hour 7 matches the time that was picked.
        assertEquals(yesterday.get(Calendar.DAY_OF_YEAR), start.get(Calendar.DAY_OF_YEAR));
        assertEquals(7, start.get(Calendar.HOUR_OF_DAY));

        openActivitiesTab();
        // Waits until the last-7-days count includes the new session and the session list's first
        // row names Yoga.
        waitFor("the new activity in the list", () -> text(page(main), R.id.last_7_days_id).equals("3")
                && text(page(main).findViewById(R.id.session_list), R.id.name).equals("Yoga"));
        // The list shows the 2700 stored seconds as "45 minutes".
        assertEquals("45 minutes", text(page(main).findViewById(R.id.session_list), R.id.activity_time_label));
    }

    @Test
    public void walkingByStepsNeedsStepsToBeSaved() {
        start();
        page(main).findViewById(R.id.addother_activities_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chooseType(main, "Walking");
        assertFalse(addEnabled());
        // Choosing to measure by steps removes the duration row, so field returns null for it.
        list(main, R.id.list).findViewById(R.id.radio_steps).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(field("Duration"));

        // After the switch to steps, the form's fourth row (index 3) holds the steps input. Its
        // text is set directly rather than typed.
        TextView steps = list(main, R.id.list).getChildAt(3).findViewById(R.id.name);
        steps.setText("0");
        // A step count of 0 keeps the add button disabled, and 4500 enables it.
        assertFalse(addEnabled());
        steps.setText("4500");
        assertTrue(addEnabled());

        main.findViewById(R.id.bt_add_activity).performClick();
        waitFor("the return to Wellness", () -> destination() == R.id.navigation_wellness);
        assertEquals("Walking", lastSession().activityType);
        // The steps are kept in the session's data JSON under activityParameters.
        assertEquals(4500, lastSession().data.getAsJsonObject().getAsJsonObject("activityParameters").get("steps").getAsInt());
    }

    /**
     * Opens the Activities tab and its show-all link, then asserts the history destination so that
     * later row lookups read that screen.
     */
    private void showAllSessions() {
        start();
        openActivitiesTab();
        page(main).findViewById(R.id.session_show_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_see_all_session_history_activity, destination());
    }

    /** A swipe right on the row, handed to the ItemTouchHelper callback the screen registered. */
    private void swipe(RecyclerView list, View row) {
        // ItemTouchHelper attaches itself to a RecyclerView as an item decoration, so it is found
        // among the list's decorations. Its private mCallback is read by reflection and onSwiped
        // is called directly, without simulating the drag.
        for (int i = 0; i < list.getItemDecorationCount(); i++)
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ItemTouchHelper.Callback callback = ReflectionHelpers.getField(list.getItemDecorationAt(i), "mCallback");
                callback.onSwiped(list.getChildViewHolder(row), ItemTouchHelper.RIGHT);
            }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void allSessionsAreListedAndASwipeDeletesAnActivity() {
        showAllSessions();
        RecyclerView sessions = list(main, R.id.session_list);
        assertNotNull(row(sessions, "Full Body Starter"));
        assertNotNull(row(sessions, "Group class"));

        swipe(sessions, row(sessions, "Walking"));
        // The swipe opens a confirmation dialog, and its delete button sends the delete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_delete_wo_data).performClick();
        // The list is laid out again before each check, so a removed row is no longer found.
        waitFor("the row to go", () -> row(list(main, R.id.session_list), "Walking") == null);
        // Also checks that the server's state no longer holds session id 9002.
        assertTrue(server.getState().sessions.stream().noneMatch(s -> s.sessionId == 9002));
    }

    @Test
    public void classSessionsCannotBeDeleted() {
        showAllSessions();
        RecyclerView sessions = list(main, R.id.session_list);
        // Swiping a class session opens a dialog with a close button instead of the delete
        // confirmation.
        swipe(sessions, row(sessions, "Group class"));
        Dialog refused = ShadowDialog.getLatestDialog();
        assertNotNull(refused.findViewById(R.id.bt_close));
        refused.findViewById(R.id.bt_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(row(list(main, R.id.session_list), "Group class"));
        // The class session stays in the server's state as well as in the list.
        assertTrue(server.getState().sessions.stream().anyMatch(s -> s.sessionId == 9003));

        // back on the Activities page, which stays there
        main.onBackPressed();
        // Back from the history returns to the Wellness destination, where the Activities page
        // still shows its show-all link.
        waitFor("the Activities page", () -> destination() == R.id.navigation_wellness
                && page(main).findViewById(R.id.session_show_all) != null);
    }
}
