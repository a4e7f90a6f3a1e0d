package com.dorrovex.conciergeapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LiftApiServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import java.util.function.BooleanSupplier;

import liftserver.LiftServer;

/**
 * Test helper: plays the part of the device for the app. It runs the server replacement on the
 * port the manifest's API_URL names, creates LiftApiServer the way the system would for a bind,
 * and opens the activities the app starts.
 */
public final class AppHost {

    public static final int PORT = 8085;

    private AppHost() {
    }

    /** A test class whose tests each run against a fresh server replacement, stopped after the test. */
    public abstract static class WithServer {

        protected LiftServer server;

        @Before
        public void startTheServer() {
            server = startServer();
        }

        @After
        public void stopTheServer() {
            server.stop();
        }
    }

    public static LiftServer startServer() {
        LiftServer server = LiftServer.start(PORT);
        Application app = RuntimeEnvironment.getApplication();
        registerSounds(app);
        LiftApiServer service = Robolectric.buildService(LiftApiServer.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LiftApiServer.class), service.onBind(null));
        return server;
    }

    /**
     * Gives the host's media player the app's raw sounds as a device would decode them: a WAV
     * file plays for its data bytes over its bytes per second (MediaPlayer.create gets no player
     * for a sound the host doesn't know).
     */
    private static void registerSounds(Application app) {
        for (Field raw : R.raw.class.getFields()) {
            try (InputStream in = app.getResources().openRawResource(raw.getInt(null))) {
                ByteBuffer wav = ByteBuffer.wrap(in.readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
                if (wav.limit() < 12 || wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157)
                    continue;   // not "RIFF....WAVE"
                int bytesPerSecond = 0;
                for (int chunk = 12; chunk + 8 <= wav.limit(); chunk += 8 + wav.getInt(chunk + 4)) {
                    if (wav.getInt(chunk) == 0x20746d66)   // "fmt "
                        bytesPerSecond = wav.getInt(chunk + 16);
                    else if (wav.getInt(chunk) == 0x61746164 && bytesPerSecond > 0)   // "data"
                        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                                + app.getPackageName() + "/" + raw.getInt(null)),
                                new ShadowMediaPlayer.MediaInfo((int) (wav.getInt(chunk + 4) * 1000L / bytesPerSecond), 0));
                }
            } catch (IOException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * From the launcher: logs a member of the server replacement in on the login screens and
     * returns the screen the app goes to next (the welcome carousel for the seeded members).
     */
    public static LiftLifeSplashActivity logIn(String email, String password) {
        LiftLoginActivity login = Robolectric.buildActivity(LiftLoginActivity.class).setup().get();
        waitFor("the login start screen", () -> login.findViewById(R.id.bt_start) != null);
        click(login, R.id.bt_start);
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, R.id.loginin_button);
        return openStarted(LiftLifeSplashActivity.class);
    }

    /** From the launcher to the main screen, for a member who has done the onboarding steps. */
    public static LiftActivity startAsMember(String email, String password) {
        click(logIn(email, password), R.id.bt_start);
        LiftLifeCompProfileActivity done = openStarted(LiftLifeCompProfileActivity.class);
        LiftActivity main = openStarted(LiftActivity.class);
        // the main screen's start clears the task, which ends the profile screen as on a device
        end(done);
        return main;
    }

    /** Ends an activity that finished or whose task was cleared, as the system would. */
    public static void end(Activity finished) {
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(finished);
        device.callActivityOnStop(finished);
        device.callActivityOnDestroy(finished);
    }

    /** Runs the main looper until the condition holds (background API tasks post back to it). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Opens the next activity the app started, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openStarted(Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitFor("an activity start", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        if (!expected.getName().equals(next[0].getComponent().getClassName()))
            fail("started " + next[0].getComponent().getClassName() + ", expected " + expected.getName());
        T activity = Robolectric.buildActivity(expected, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the row of a list that shows the text (lays the list out first). */
    public static void clickRow(Activity activity, int listId, String text) {
        View row = shownText(activity, listId, text);
        while (!row.hasOnClickListeners())
            row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out until one of its rows shows the text, and returns that text view. */
    public static View shownText(Activity activity, int listId, String text) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        waitFor("a row " + text, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return findText(list, text) != null;
        });
        return findText(list, text);
    }

    /** The text view under root that shows the text. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper for a second, so API calls still under way post back before a test
     * ends (the app's API queue waits for each call's answer before it starts the next).
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
