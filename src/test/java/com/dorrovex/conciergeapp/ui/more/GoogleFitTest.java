package com.dorrovex.conciergeapp.ui.more;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashSet;

/** Google Fit from the More tab: connect through Google Sign-In, then disconnect. */
@RunWith(RobolectricTestRunner.class)
public class GoogleFitTest extends MoreScreens {

    private boolean shown(int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Plays Google's sign-in screen: the member grants the Fit access asked for; play-services-auth
     * keeps the account in its Storage (and the cache it reads first) and hands it back in the result.
     */
    private Intent signInGrantingFit() {
        Application app = RuntimeEnvironment.getApplication();
        FitnessOptions fit = FitnessOptions.builder().addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ).build();
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1001", null, "alex@liftclub.test", "Alex Morgan",
                "Alex", "Morgan", null, Long.MAX_VALUE / 1000, "g-1001", new HashSet<Scope>(fit.getImpliedScopes()));
        // as Google's sign-in activity does: into Storage through the sign-in cache in front of it
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        return new Intent().putExtra("googleSignInAccount", account);
    }

    @Test
    public void connectsThroughGoogleSignInAndDisconnects() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        AppHost.clickRow(main, R.id.list, "Google Fit");
        assertEquals(true, shown(R.id.bt_connect_to_googlefit));
        assertEquals(false, shown(R.id.disconnect_link));

        AppHost.click(main, R.id.bt_connect_to_googlefit);
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(signIn);
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, signInGrantingFit());
        waitFor("the connected state", () -> shown(R.id.connected_label) && shown(R.id.disconnect_link));
        assertEquals(false, shown(R.id.bt_connect_to_googlefit));

        // disconnecting revokes the access play-services-auth keeps; Google's servers, which would
        // confirm it to the screen, can't be reached here, so the member reopens the screen
        AppHost.click(main, R.id.disconnect_link);
        AppHost.settle();
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.clickRow(main, R.id.list, "Google Fit");
        assertEquals(true, shown(R.id.bt_connect_to_googlefit));
        assertEquals(true, shown(R.id.to_connect_label));
        assertEquals(false, shown(R.id.connected_label));
    }
}
