/*
 * Robolectric tests that run a guided workout from start to end by advancing the main looper's
 * clock. Each test signs in, opens the first workout, passes the get-ready countdown, and then
 * drives LiftWorkoutActivity. startWorkout is the shared entry point, end opens the end dialog and
 * picks save or discard, and runClock steps time until a view shows. Results are checked in
 * several places: the test server's session list, Fit's store, the Wellness tab after the app's
 * broadcast, and the picture and share intents the activity starts. The shadow content resolver
 * supplies the picture content and captures what the activity writes.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import static com.dorrovex.conciergeapp.AppHost.click;
import static com.dorrovex.conciergeapp.AppHost.text;
import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static com.dorrovex.conciergeapp.ui.workouts.JourneyTest.at;
import static com.dorrovex.conciergeapp.ui.workouts.WorkoutPickTest.HOST;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RatingBar;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;
import com.dorrovex.conciergeapp.ui.wellness.WellnessTest;
import com.dorrovex.conciergeapp.LiftWorkoutActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.FitStore;
import com.google.android.gms.fitness.request.DataReadRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import liftserver.State;

/** A guided workout from the begin screen: the countdown, the workout screen, end and save or discard. */
@RunWith(RobolectricTestRunner.class)
public class GuidedWorkoutTest extends AppHost.WithServer {

    /**
     * Set by startWorkout. The save test reads the main screen's tabs from it after the workout.
     */
    private LiftActivity main;

    private LiftWorkoutActivity startWorkout() {
        main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        WorkoutPickTest.openFirstWorkout(main);
        click(main, R.id.begin_workout_button);
        // The begin click lands on the get-ready destination before the countdown starts.
        assertEquals(R.id.navigation_get_ready_fragment, at(main, HOST));
        // no cast device: the 5-second countdown, then the workout goes on locally
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        return AppHost.openStarted(LiftWorkoutActivity.class);
    }

    private void end(LiftWorkoutActivity wo, int button) {
        // The left button asks to end the workout. In these tests BUTTON_POSITIVE saves and
        // BUTTON_NEGATIVE discards.
        click(wo, R.id.btn_text_left);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A messaging app that takes shared pictures. */
    private static void addShareApp(LiftWorkoutActivity wo) {
        // Registering this resolve info for an image ACTION_SEND gives the share button a target.
        // The tests then expect the share intent to name this package.
        ResolveInfo whatsapp = new ResolveInfo();
        whatsapp.activityInfo = new ActivityInfo();
        whatsapp.activityInfo.packageName = "com.whatsapp";
        whatsapp.activityInfo.name = "com.whatsapp.Share";
        shadowOf(wo.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), whatsapp);
    }

    @Test
    public void endAndSaveRecordsTheWorkoutOnTheServerAndInFit() {
        // the member has granted Fit write access
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", null, "alex@liftclub.test", null, null, null, null,
                Long.MAX_VALUE / 2000, "alex", Collections.singleton(new Scope("https://www.googleapis.com/auth/fitness.activity.write")));
        // Saved as the default sign-in account, so the save finds an account that holds the
        // activity write scope.
        Storage.getInstance(RuntimeEnvironment.getApplication()).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);
        // One second before the workout starts, used as the lower bound of the Fit read below.
        long from = System.currentTimeMillis() - 1000;

        // The session count before the workout, so that exactly one new session can be waited for.
        int before = server.getState().sessions.size();
        LiftWorkoutActivity wo = startWorkout();
        // the member plays the first exercise (30 seconds) through, then ends the workout and saves
        click(wo, R.id.update_start_button);
        // 35 seconds of idle cover the 30-second first exercise with a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35));
        end(wo, DialogInterface.BUTTON_POSITIVE);
        waitFor("the saved session", () -> server.getState().sessions.size() == before + 1);
        // the server's answer reaches the app, which then broadcasts the change to the open tab
        AppHost.settle();
        // Aggregating calories by activity segment gives one bucket per segment in the time range.
        // Exactly one bucket means one workout segment was written.
        List<Bucket> fit = FitStore.read(new DataReadRequest.Builder().aggregate(DataType.TYPE_CALORIES_EXPENDED, null)
                .setTimeRange(from, System.currentTimeMillis() + 1000, TimeUnit.MILLISECONDS)
                .bucketByActivitySegment(1, TimeUnit.MILLISECONDS).build());
        assertEquals(1, fit.size());
        // the broadcast reloads the journey progress: the wellness home's card counts the workout
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(R.id.nav_view))
                .setSelectedItemId(R.id.navigation_wellness);
        // The card moves to two of six once the broadcast has reloaded the journey progress.
        waitFor("the card", () -> "2 of 6 workouts".equals(WellnessTest.text(WellnessTest.page(main), R.id.owerall_message)));
        // and the session history lists it first
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The session at index before is the one just saved. Its workout name should head the
        // history list.
        String name = server.getState().sessions.get(before).workoutName;
        waitFor("the history", () -> name.equals(WellnessTest.text(WellnessTest.page(main).findViewById(R.id.session_list), R.id.name)));
    }

    @Test
    public void discardSavesNothingAndGoesBackToTheMainScreen() {
        int before = server.getState().sessions.size();
        LiftWorkoutActivity wo = startWorkout();
        end(wo, DialogInterface.BUTTON_NEGATIVE);
        AppHost.openStarted(LiftActivity.class);
        assertEquals(before, server.getState().sessions.size());
    }

    /** Lets the clock run second by second, at most this many seconds, until the condition holds. */
    private static void runClock(int seconds, BooleanSupplier until) {
        // Checks the condition before each second and stops as soon as it holds. At most the given
        // number of seconds pass, so callers assert afterwards what was reached.
        for (int second = 0; second < seconds && !until.getAsBoolean(); second++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean has(LiftWorkoutActivity wo, int id) {
        // isShown also requires every ancestor to be visible, so a view on a hidden screen does
        // not count.
        return wo.findViewById(id) != null && wo.findViewById(id).isShown();
    }

    @Test
    public void guidedWorkoutThenRatingThenAPictureShared() {
        LiftWorkoutActivity wo = startWorkout();
        // the session timer runs on the action bar
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("0:02", text(wo, R.id.btn_home));

        // the first exercise: start it, pause and resume, skip
        click(wo, R.id.update_start_button);
        waitFor("the play view", () -> has(wo, R.id.update_playpause_button));
        click(wo, R.id.update_playpause_button);
        // Pausing shows the paused marker, and resuming sets it to GONE, not INVISIBLE.
        assertEquals(View.VISIBLE, wo.findViewById(R.id.timer_paused).getVisibility());
        click(wo, R.id.update_playpause_button);
        assertEquals(View.GONE, wo.findViewById(R.id.timer_paused).getVisibility());
        // then the clock runs the workout (Cardio Builder: ..., Push Ups, Rest, Squats, ...) through its beeps
        // to the rest: the rest screen, not a start countdown, and it names the exercise after it
        runClock(600, () -> has(wo, R.id.rest_button) || has(wo, R.id.go_to_sendfeedback_button));
        assertTrue("the rest screen", has(wo, R.id.rest_button));
        assertEquals("Squats", text(wo, R.id.next_exercise_name));
        // the rest runs out and the workout goes on to that exercise
        runClock(60, () -> has(wo, R.id.update_start_button));
        assertEquals("Squats", text(wo, R.id.name_exercise));
        // and on to the summary
        runClock(600, () -> has(wo, R.id.go_to_sendfeedback_button));
        // Repeated as a wait in case runClock reached its limit before the summary showed.
        waitFor("the summary", () -> has(wo, R.id.go_to_sendfeedback_button));
        State.Session saved = server.getState().sessions.get(server.getState().sessions.size() - 1);
        // the server keeps the time the app sends (its exercises' time played), which lies within the summary's time
        java.util.regex.Matcher time = java.util.regex.Pattern.compile("(\\d+) min, (\\d+) secs").matcher(text(wo, R.id.text_time));
        assertTrue(time.find());
        assertTrue(saved.durationSeconds <= Integer.parseInt(time.group(1)) * 60 + Integer.parseInt(time.group(2)));

        // rate: intensity and stars are both required
        click(wo, R.id.level_perfect);
        click(wo, R.id.go_to_sendfeedback_button);
        assertEquals(wo.getString(R.string.title_rating), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        ((RatingBar) wo.findViewById(R.id.rating)).setRating(4);
        click(wo, R.id.go_to_sendfeedback_button);
        // The saved session is expected to hold two reviews once both intensity and stars are
        // sent.
        waitFor("the two reviews", () -> saved.reviews.size() == 2);

        // continue to the picture, pick one from the gallery: the logo is mixed in, then share it
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the dialog that follows the rating goes on to the picture step.
        shadowOf(Looper.getMainLooper()).idle();
        // Storage permissions are granted before the gallery pick, so the activity does not stop
        // to request them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(wo, R.id.from_folder);
        // The pick is wrapped in a chooser whose inner intent is ACTION_GET_CONTENT.
        Intent pick = shadowOf(wo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) pick.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Uri photo = Uri.parse("content://gallery/photo1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 400 by 300 PNG is encoded and registered as the content behind the photo's uri.
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(wo.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        // What the activity writes to the media uri with id 1 is captured in shared. That uri is
        // where the first inserted image is expected.
        shadowOf(wo.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), shared);
        // Delivering RESULT_OK with the photo's uri as data hands the pick back to the activity.
        shadowOf(wo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor("the share view", () -> has(wo, R.id.imageView) && has(wo, R.id.btn_left));
        // A non-empty stream shows the picture was written to the gallery before sharing.
        assertTrue(shared.size() > 0);

        addShareApp(wo);
        click(wo, R.id.btn_left);
        // The share goes through a chooser. Its inner ACTION_SEND names the registered messaging
        // package and streams a MediaStore uri.
        Intent chooser = shadowOf(wo).getNextStartedActivityForResult().intent;
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getAuthority(),
                ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    }

    @Test
    public void aSavedWorkoutsPhotoTakenByTheCameraThroughTheFileProvider() throws Exception {
        LiftWorkoutActivity wo = startWorkout();
        end(wo, DialogInterface.BUTTON_POSITIVE);
        waitFor("the summary", () -> has(wo, R.id.go_to_sendfeedback_button));
        // Ending at once and saving still reaches the summary. Too-hard intensity and three stars
        // fill both required ratings.
        click(wo, R.id.level_toohard);
        ((RatingBar) wo.findViewById(R.id.rating)).setRating(3);
        click(wo, R.id.go_to_sendfeedback_button);
        // Waits until the latest dialog is an AlertDialog, the picture prompt, before pressing its
        // positive button.
        waitFor("the picture prompt", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        // Registering a camera activity lets the capture intent resolve, so the take-picture
        // button starts it.
        shadowOf(wo.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(wo, R.id.take_picture);
        Intent capture = shadowOf(wo).getNextStartedActivityForResult().intent;
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri uses the app's FileProvider authority, which is the package name plus
        // ".provider".
        assertEquals(wo.getPackageName() + ".provider", out.getAuthority());
        // the camera writes the shot to the file behind the provider's uri
        try (java.io.OutputStream shot = new java.io.FileOutputStream(
                new java.io.File(wo.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), out.getLastPathSegment()))) {
            // The JPEG is written into the external pictures directory under the uri's last path
            // segment, the file the provider's uri is expected to point to.
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, shot);
        }
        ByteArrayOutputStream shared = new ByteArrayOutputStream();
        shadowOf(wo.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), shared);
        // The capture result comes back as RESULT_OK with no data, because the shot arrives
        // through the file rather than the result intent.
        shadowOf(wo).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor("the share view", () -> has(wo, R.id.imageView) && has(wo, R.id.btn_left));
        assertTrue(shared.size() > 0);

        // the chooser's OK once the shot is shared puts it in the gallery no second time
        addShareApp(wo);
        click(wo, R.id.btn_left);
        // The chooser's result is delivered as OK with an empty intent.
        shadowOf(wo).receiveResult(shadowOf(wo).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // A single insert statement shows the shot went into MediaStore once, before sharing, and
        // not again when the chooser returned.
        assertEquals(1, shadowOf(wo.getContentResolver()).getInsertStatements().size());
    }
}
