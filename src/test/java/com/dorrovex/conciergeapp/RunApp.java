package com.dorrovex.conciergeapp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import liftserver.LiftServer;

/**
 * Not a test: the README's command to start the app (mvn -B test -Dtest=RunApp). It starts the
 * server replacement, opens the launcher activity under Robolectric and prints what the first
 * screen shows. Left out of the normal test run (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() {
        LiftServer server = AppHost.startServer();
        try {
            Activity first = Robolectric.buildActivity(LiftLoginActivity.class).setup().get();
            AppHost.waitFor("the first screen", () -> first.findViewById(com.dorrovex.LiftReminder.R.id.bt_start) != null);
            System.out.println("== " + first.getClass().getSimpleName() + " shows:");
            print(first.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
