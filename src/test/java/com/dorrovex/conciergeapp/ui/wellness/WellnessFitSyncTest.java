/*
 * Robolectric test that a run stored in Google Fit on the device is posted to the server once the
 * Activities page opens, and that the page's counts include it after a refresh. Before the app
 * starts, it saves a default Google account whose granted scopes are those implied by reading
 * activity segments. It then inserts a 30-minute running session into Fit. Next it signs into the
 * app, opens the Activities tab, waits for the run in the server's session list, pulls to refresh
 * and reads the four counters.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static com.dorrovex.conciergeapp.ui.wellness.WellnessTest.page;
import static com.dorrovex.conciergeapp.ui.wellness.WellnessTest.pull;
import static com.dorrovex.conciergeapp.ui.wellness.WellnessTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import liftserver.State;

/** The Activities page's stats and its Google Fit sync; Fit's store lives for the whole JVM. */
@RunWith(RobolectricTestRunner.class)
public class WellnessFitSyncTest extends AppHost.WithServer {

    @Test
    public void activitiesPagePostsTheRunStoredInGoogleFitAndCountsIt() throws Exception {
        // on this device the member has connected Google Fit, which holds a run of this morning
        Context app = RuntimeEnvironment.getApplication();
        // The scopes implied by these read options are collected so the stored account lists them
        // as granted.
        FitnessOptions read = FitnessOptions.builder().addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ).build();
        StringBuilder scopes = new StringBuilder();
        // Builds a comma-separated list of quoted scope URIs for the JSON array, with no comma
        // before the first one.
        read.getImpliedScopes().forEach(s -> scopes.append(scopes.length() == 0 ? "" : ",").append('"').append(s.getScopeUri()).append('"'));
        // The account is built from a JSON string. expirationTime is in seconds, an hour from now,
        // so the account stays unexpired through the test.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"7\",\"email\":\"alex@liftclub.test\",\"expirationTime\":\""
                + (System.currentTimeMillis() / 1000 + 3600) + "\",\"obfuscatedIdentifier\":\"alex\",\"grantedScopes\":[" + scopes + "]}");
        // Saving the account as the default sign-in makes it the account read back for this app.
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_SIGN_IN);
        // The run ends two hours ago and lasts 30 minutes, which puts it inside the last-7-days
        // window.
        long end = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2);
        Fitness.getSessionsClient(app, account).insertSession(new SessionInsertRequest.Builder().setSession(
                new Session.Builder().setName("Morning run").setIdentifier("run1").setActivity("running")
                        .setStartTime(end - TimeUnit.MINUTES.toMillis(30), TimeUnit.MILLISECONDS)
                        .setEndTime(end, TimeUnit.MILLISECONDS).build()).build());

        LiftActivity main = AppHost.startAsMember("alex@liftclub.test", "liftpass1");
        waitFor("the journey card", () -> page(main).findViewById(R.id.addother_activities_button) != null);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();

        List<State.Session> sessions = server.getState().sessions;
        // Waits until the server's newest session is a running one. The next line checks its
        // length: 30 * 60 = 1800 seconds.
        waitFor("the Fit run on the server", () -> "running".equals(sessions.get(sessions.size() - 1).activityType));
        assertEquals(30 * 60, sessions.get(sessions.size() - 1).durationSeconds);

        // The pull reloads the page so that its counters include the posted run.
        pull(page(main));
        waitFor("the counts with the run", () -> text(page(main), R.id.last_7_days_id).equals("3"));
        RecyclerView page = page(main);
        // The 14-day, 30-day and overall counts are read from the same layout once the 7-day count
        // has reached 3.
        assertEquals("4", text(page, R.id.last_14_days_id));
        assertEquals("5", text(page, R.id.last_30_days_id));
        assertEquals("5", text(page, R.id.last_oall_days_id));
    }
}
