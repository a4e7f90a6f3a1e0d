/*
 * Drives the app's background work under Robolectric after signing in as a member: each test
 * starts the main screen, then takes the service starts, alarms and notifications the app queued
 * out of Robolectric's shadows and delivers them by hand, because Robolectric records a started
 * service or a pending alarm but never runs it. The helpers find the latest queued start of a
 * service, look up a posted notification by its title, and tap a notification button by running
 * LiftMessageService with the button's saved intent. Main-looper time only moves when a test calls
 * idle or idleFor, so timers and posted work run exactly when a test says so.
 */
package com.dorrovex.conciergeapp.services;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.GridView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.EndJourneyFeedbackActivity;
import com.dorrovex.conciergeapp.LiftActivity;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.ui.wellness.MyActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The background parts: the API service, the network monitor, reminders, push and the main screen's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest extends AppHost.WithServer {

    /**
     * Its shadow holds the queues of started services and activities that the helpers read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its shadow lists every notification the app has posted, which notification() searches by
     * title.
     */
    private final NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    /** The last start of the service the app asked for, as the system would deliver it. */
    private Intent lastStartedService(Class<?> cls) {
        // Drains the whole started-service queue instead of stopping at the first match, so the
        // latest start wins. For example, a start from the main screen followed by one carrying a
        // push token returns the second. Draining also consumes starts of other classes, so a
        // later call cannot see them.
        Intent i, last = null;
        while ((i = shadowOf(app).getNextStartedService()) != null)
            if (cls.getName().equals(i.getComponent().getClassName()))
                last = i;
        // Fails with the class's short name instead of handing null to the caller.
        assertNotNull(cls.getSimpleName() + " was not started", last);
        return last;
    }

    private Notification notification(String title) {
        // Returns the first posted notification whose title extra matches, or null when none is
        // posted; the reminder test relies on that null to see the notification cancelled.
        for (Notification n : shadowOf(nm).getAllNotifications())
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE)))
                return n;
        return null;
    }

    /** Taps a notification button: LiftMessageService handles it and opens the main screen. */
    private LiftActivity tap(Notification n, String button) throws Exception {
        // Looks up the action by its visible title; n.actions is iterated directly, so the
        // notification must carry buttons.
        for (Notification.Action a : n.actions)
            if (button.equals(a.title.toString())) {
                // The PendingIntent's saved intent is what the system would deliver on a tap;
                // since Robolectric does not deliver it, the service is built with it and
                // onStartCommand is run here.
                Intent tapped = shadowOf(a.actionIntent).getSavedIntent();
                Robolectric.buildService(LiftMessageService.class, tapped).create().startCommand(0, 1);
                return AppHost.openStarted(LiftActivity.class);
            }
        // Reached only when no button has that title.
        throw new AssertionError("no button " + button);
    }

    private static int tab(LiftActivity main) {
        // The selected item id of the bottom navigation identifies the shown tab and is compared
        // with menu ids such as R.id.navigation_classes.
        return ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId();
    }

    @Test
    public void mainScreenStartsTheApiServiceAndItsSessionTimerCounts() {
        AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        LiftApiServer service = LiftApiServer.Instance();
        // Delivers the main screen's queued start by hand; this plain start must return
        // START_STICKY, while the start carrying a push token returns START_NOT_STICKY.
        assertEquals(Service.START_STICKY, service.onStartCommand(lastStartedService(LiftApiServer.class), 0, 1));
        List<Integer> ticks = new ArrayList<>();
        service.setSessionTimerCallback(ticks::add);
        service.startTimer(10, true);
        // The expected list is the start value 10 followed by one increment per elapsed second:
        // 2500 ms covers 11 and 12 but not a third tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(List.of(10, 11, 12), ticks);
    }

    /** Wi-Fi (and mobile data) off or back on, as the device's connectivity reports it. */
    private void setOnline(boolean online) {
        // Sets both the Wi-Fi and the mobile entries, so whichever type the app checks reports the
        // same state, with isConnected equal to online.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE})
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
                    : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, online));
    }

    @Test
    public void offlineCallsReturnNoInternetWithoutARequestAndGoThroughBackOnline() {
        AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        LiftApiServer service = LiftApiServer.Instance();
        List<String> names = new ArrayList<>();
        setOnline(false);
        // Offline, the call returns NO_INTERNET at once and its callback must never run; any run
        // would add a name and break the final check for exactly one.
        assertEquals(LiftErrorCode.NO_INTERNET, service.getUserInfo((ok, user) -> names.add(user.getFirstName())));
        setOnline(true);
        // Back online, the same call returns INPROGRESS and its callback runs later, which waitFor
        // polls for.
        assertEquals(LiftErrorCode.INPROGRESS, service.getUserInfo((ok, user) -> names.add(user.getFirstName())));
        waitFor("the user info", () -> !names.isEmpty());
        assertEquals(List.of("Alex"), names);
    }

    @Test
    public void bookedClassSetsAReminderWhoseScheduleButtonOpensTheClassesTab() throws Exception {
        AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        AlarmManager am = app.getSystemService(AlarmManager.class);
        // The reminder is scheduled asynchronously after sign-in loads the bookings, so the test
        // polls until an alarm exists.
        waitFor("the reminder alarm", () -> !shadowOf(am).getScheduledAlarms().isEmpty());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        // Alex's next booked class (Live Core Blast) starts 20 minutes after the server's start: 3 min before.
        long classStart = server.getState().appointments.stream().filter(a -> a.appointmentId == 503).findFirst().get().date.getTime();
        // The class date is truncated to whole seconds before 180000 ms (3 minutes) is subtracted:
        // a start at 12:20:00.750 gives a trigger at 12:17:00.000.
        assertEquals(classStart / 1000 * 1000 - 180000, alarm.getTriggerAtMs());

        // Robolectric never fires alarms, so the alarm's PendingIntent is sent by hand and the
        // looper is idled to run what it triggers.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification late = notification("Late for LIFT!");
        assertNotNull(late);

        LiftActivity main = tap(late, "Schedule");
        assertEquals(R.id.navigation_classes, tab(main));
        // Removal of the notification may come after the activity opens, so its absence is polled.
        waitFor("the notification cancelled", () -> notification("Late for LIFT!") == null);
    }

    @Test
    public void newPushTokenIsSentAndAPushMessageIsShownWithItsDashboardButton() throws Exception {
        AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        // The messaging service is created directly because no real push arrives in a test;
        // onNewToken is expected to pass the token on by starting LiftApiServer.
        LiftFirebaseMessagingService fcm = Robolectric.buildService(LiftFirebaseMessagingService.class).create().get();
        fcm.onNewToken("device-token-1");
        Intent withToken = lastStartedService(LiftApiServer.class);
        // The start carrying the token returns START_NOT_STICKY, so the system would not restart
        // the service only to resend it; startId 2 follows the main screen's start.
        assertEquals(Service.START_NOT_STICKY, LiftApiServer.Instance().onStartCommand(withToken, 0, 2));
        // The server keeps each token as a map; it must be stored with clientid 1001, the
        // signed-in member's id.
        waitFor("the token at the server", () -> server.getState().pushTokens.stream()
                .anyMatch(t -> "device-token-1".equals(t.get("devicetoken")) && "1001".equals(t.get("clientid"))));

        // A data message with a title key, a message key and a JSON array of parameters; the
        // expected title and text show the keys mapped to display strings and the single entry,
        // Yoga, filled into the text.
        fcm.onMessageReceived(new RemoteMessage.Builder("lift@fcm").addData("title", "DorroVexScheduledTitle")
                .addData("message", "DorroVexScheduled").addData("parameters", "[\"Yoga\"]").build());
        Notification n = notification("Session scheduled");
        assertNotNull(n);
        assertEquals("Yoga is scheduled.", n.extras.getString(Notification.EXTRA_TEXT));
        // The Dashboard button opens the main screen on the wellness tab.
        assertEquals(R.id.navigation_wellness, tab(tap(n, "Dashboard")));
    }

    @Test
    public void pushTokenFromBeforeLoginIsSentWhenTheMemberLogsIn() {
        // With nobody signed in, the token still starts LiftApiServer.
        Robolectric.buildService(LiftFirebaseMessagingService.class).create().get().onNewToken("early-token");
        LiftApiServer.Instance().onStartCommand(lastStartedService(LiftApiServer.class), 0, 1); // no user yet: kept
        // Nothing reaches the server without a member, so the token has to be kept until login for
        // the next check to pass.
        assertTrue(server.getState().pushTokens.isEmpty());
        // Signing in is what sends the kept token, paired with the member's client id.
        AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        waitFor("the token at the server", () -> server.getState().pushTokens.stream()
                .anyMatch(t -> "early-token".equals(t.get("devicetoken")) && "1001".equals(t.get("clientid"))));
    }

    @Test
    public void mainCommandCustomBackGoesBackFromTheWorkoutsScreen() {
        LiftActivity main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        AppHost.click(main, R.id.navigation_workouts);
        NavController nav = Navigation.findNavController(main, R.id.nav_host_fragment_activity_main);
        // The types grid fills asynchronously, so the wait needs both the destination and at least
        // one item.
        waitFor("the workout types", () -> nav.getCurrentDestination().getId() == R.id.navigation_wo_type_fragment
                && ((GridView) main.findViewById(R.id.gridview)).getCount() > 0);
        GridView grid = main.findViewById(R.id.gridview);
        // Clicking the first type moves the nav controller to the selection screen.
        grid.performItemClick(grid, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_wo_sel_fragment, nav.getCurrentDestination().getId());

        // A MAIN_COMMAND broadcast carrying CUSTOM_BACK; after the looper runs, the main screen
        // must have popped back to the types screen.
        app.sendBroadcast(BroadcastNotification.getIntent(BroadcastNotification.MAIN_COMMAND, BroadcastNotification.CUSTOM_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_wo_type_fragment, nav.getCurrentDestination().getId());
    }

    /** Screens nothing in the app starts are still registered, so the system can open them. */
    @Test
    public void screensNothingStartsAreRegisteredAndOpen() {
        for (Class<? extends Activity> c : List.of(EndJourneyFeedbackActivity.class, MyActivity.class)) {
            Intent intent = new Intent(app, c);
            // Resolving through the package manager proves the activity is declared in the
            // manifest, and setup proves it starts cold from a bare explicit intent without
            // crashing.
            assertNotNull(c.getSimpleName(), app.getPackageManager().resolveActivity(intent, 0));
            Robolectric.buildActivity(c, intent).setup();
        }
        LiftActivity main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        // Checks that the main navigation graph declares the join-details destination, so
        // navigating to it by id can succeed.
        assertNotNull(Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getGraph()
                .findNode(R.id.challenge_join_details_fragment));
    }
}
