/*
 * Tests alex's own profile under the More tab: changing the avatar from the gallery or the camera,
 * and editing a detail and saving it from the menu. The picture tests answer the started pick or
 * capture activity with a small JPEG and wait for the server user's photo to be set. The edit
 * tests tap edit, open a labelled value's dialog, replace its text, confirm and save from the
 * menu. One expects the new phone on the server and on screen; the other clears the server tokens
 * first and expects a failure toast with the first name left unchanged.
 */
package com.dorrovex.conciergeapp.ui.more;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/** The member's own profile from the More tab: the avatar and the profile details. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends MoreScreens {

    /**
     * Encodes a 40 by 30 RGB image as JPEG bytes, used for both the gallery file and the camera
     * shot.
     */
    private static byte[] jpeg() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /**
     * Taps the avatar, clicks the gallery or camera button in the dialog that opens, and returns
     * the intent the app then started for a result. The looper is idled first so the start is
     * recorded; the call fails if nothing was started.
     */
    private Intent pickSource(int button) {
        AppHost.click(main, R.id.imageProfile);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(started);
        return started.intent;
    }

    private byte[] serverPhoto() {
        return server.getState().userByEmail("alex@liftclub.test").photo;
    }

    @Test
    public void galleryPictureIsUploadedAndShown() throws Exception {
        ImageView avatar = main.findViewById(R.id.imageProfile);
        // The avatar starts with no drawable, so a drawable appearing later shows that the new
        // photo reached the screen.
        assertNull(avatar.getDrawable());
        Intent pick = pickSource(R.id.bt_fromgalerie);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked content is a temporary file holding the JPEG, handed back as a file Uri in
        // the result data.
        File picked = File.createTempFile("picked", ".jpg");
        try (OutputStream out = new FileOutputStream(picked)) {
            out.write(jpeg());
        }
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor("the uploaded photo", () -> serverPhoto() != null);
        waitFor("the new avatar", () -> avatar.getDrawable() != null);
    }

    @Test
    public void cameraPictureIsUploadedOnceThePermissionsAreGranted() throws Exception {
        // Camera and storage permissions are granted first, so tapping the camera button starts
        // the capture directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent camera = pickSource(R.id.bt_fromcamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT holds the Uri the app wants the shot written to. Only its last path segment
        // is used, to rebuild the file under the activity's external Pictures directory.
        Uri target = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera writes the shot into the file the app handed it
        File shot = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), target.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(shot)) {
            out.write(jpeg());
        }
        // A capture given EXTRA_OUTPUT returns no data, so null is passed and the app reads the
        // file it chose.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor("the uploaded photo", () -> serverPhoto() != null);
    }

    private TextView value(String label) {
        // Finds the row whose name shows the label and returns the value view that sits beside it
        // in the same parent.
        View name = AppHost.shownText(main, R.id.list, label);
        return ((View) name.getParent()).findViewById(R.id.value);
    }

    /**
     * Edits one row through its dialog, then saves from the toolbar menu. The looper is idled
     * between the two so the dialog closes and the value updates before the save.
     */
    private void editAndSave(String label, String text) {
        AppHost.click(main, R.id.edit_profile_button);
        value(label).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView box = dialog.findViewById(R.id.edit_value);
        // the box opens on the value shown, so OK without typing keeps it
        assertEquals(value(label).getText().toString(), box.getText().toString());
        box.setText(text);
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.menu_item_save);
    }

    @Test
    public void editedPhoneIsSavedFromTheMenu() {
        editAndSave("Phone", "555-0142");
        // Checks that the key exists before reading it, since Gson's get returns null for a
        // missing key and getAsString would then throw.
        waitFor("the saved phone", () -> server.getState().userByEmail("alex@liftclub.test").details.has("mobilePhone")
                && "555-0142".equals(server.getState().userByEmail("alex@liftclub.test").details.get("mobilePhone").getAsString()));
        // The value row must show the saved text as well.
        assertEquals("555-0142", value("Phone").getText().toString());
    }

    @Test
    public void failedSaveShowsItsToast() {
        // Clearing every token on the server leaves the app's session unknown to it, so the save
        // that follows fails.
        server.getState().tokens.clear();
        editAndSave("First name", "Alexa");
        // The test expects this exact toast text after a failed save.
        waitFor("the error toast", () -> "Skip selected".equals(ShadowToast.getTextOfLatestToast()));
        // The first name is still Alex on the server, so nothing was saved.
        assertEquals("Alex", server.getState().userByEmail("alex@liftclub.test").firstName);
    }
}
