/*
 * Seeds one session picture for alex on the server and opens My pictures before each test.
 * openFirstPicture forces the grid through layout until its first thumbnail has an image, opens
 * that picture, waits for it to load, and then moves past the share button's tap guard. One test
 * grants storage access and registers a single app for image sharing, expecting a chooser aimed at
 * that app with a stream extra. The other test denies the storage request and expects a permission
 * error toast.
 */
package com.dorrovex.conciergeapp.ui.more;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import liftserver.State;

/** My pictures from the More tab: the grid, a picture's detail and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest extends MoreScreens {

    @Override
    protected void seed(State state) throws Exception {
        // a picture taken in one of the member's sessions
        State.SessionImage picture = new State.SessionImage();
        // Ties the picture to alex's server id so it belongs to the member who logs in.
        picture.userId = state.userByEmail("alex@liftclub.test").id;
        picture.sessionId = 7;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 40 by 30 RGB image encoded as JPEG gives the server real image bytes that can be
        // decoded.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", out);
        picture.jpeg = out.toByteArray();
        state.sessionImages.add(picture);
    }

    @Before
    public void openMyPictures() {
        // JUnit runs the superclass's @Before first, so the More tab is already open when this row
        // is clicked.
        AppHost.clickRow(main, R.id.list, "My pictures");
    }

    /** Opens the first picture of the grid once its thumbnail shows, then waits for the picture. */
    private ImageView openFirstPicture() {
        RecyclerView grid = main.findViewById(R.id.list);
        waitFor("the thumbnail", () -> {
            // Each poll measures and lays out the grid at 1080 by 1920 so the RecyclerView
            // attaches child views. The check then needs a first child whose imageView has a
            // drawable.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1920);
            return grid.getChildCount() > 0 && grid.getChildAt(0).findViewById(R.id.imageView) != null
                    && ((ImageView) grid.getChildAt(0).findViewById(R.id.imageView)).getDrawable() != null;
        });
        // Opens the first thumbnail; idling the looper lets the navigation finish before the
        // destination is compared.
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_my_picture_detail,
                Navigation.findNavController(main, R.id.nav_host_fragment_activity_main).getCurrentDestination().getId());
        ImageView picture = main.findViewById(R.id.imageView);
        waitFor("the picture", () -> picture.getDrawable() != null);
        // the share button ignores taps within 2 s of the last one (the device has been up longer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return picture;
    }

    @Test
    public void pictureOpensAndIsSharedThroughTheChooser() {
        // Both storage permissions are granted up front, so tapping share goes straight to the
        // chooser instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // one app on the device takes shared pictures
        ResolveInfo photos = new ResolveInfo();
        photos.activityInfo = new ActivityInfo();
        photos.activityInfo.packageName = "com.example.photos";
        photos.activityInfo.name = "com.example.photos.Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), photos);
        openFirstPicture();
        AppHost.click(main, R.id.share_button);
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent share = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // The inner share intent is pinned to the one resolving package, and its stream extra must
        // be set.
        assertEquals("com.example.photos", share.getPackage());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deniedStoragePermissionShowsTheError() {
        openFirstPicture();
        AppHost.click(main, R.id.share_button);
        // No permissions were granted in this test, so tapping share asks for them; the request is
        // read back so the test can answer it.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);
        // Replies with a denied result, then idles the looper so the resulting toast is shown
        // before the check.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission error", ShadowToast.getTextOfLatestToast());
    }
}
