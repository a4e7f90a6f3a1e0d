/*
 * Wraps app-wide broadcasts and the registration of a receiver. Static helpers build an Intent for
 * an action, attach an int "cmd" extra (0 when none is given) and send it through a Context, doing
 * nothing when the context is null. Each instance tracks in isRegistered whether it has registered
 * itself. A repeated register then returns null without registering again, and unregister calls
 * through only when that flag is set. Subclasses supply onReceive.
 */
package com.dorrovex.conciergeapp.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastNotification extends BroadcastReceiver {

    public static final String MY_APOINTEMENTS = "com.dorrovex.conciergeapp.MY_APOINTEMENTS"; // The action to filter intents for
    public static final String WORKOUT_CHANGED = "com.dorrovex.conciergeapp.WORKOUT_CHANGED";
    public static final String FEATURESCHANGED = "com.dorrovex.conciergeapp.MY_FEATURESCHANGED";
    public static final String MAIN_COMMAND = "com.dorrovex.conciergeapp.MAIN_COMMAND";

    /**
     * Values for the "cmd" extra that getIntent and sendBroadcast attach to a broadcast.
     */
    public static final int CUSTOM_BACK = 1;
    public static final int RELOAD = 2;
    public static final int LOAD_F_ = 3;

    /**
     * The parameter shadows the MAIN_COMMAND constant, so the filter matches whatever action
     * string is passed in.
     */
    public static IntentFilter getIntentFilter(String MAIN_COMMAND) {
        return new IntentFilter(MAIN_COMMAND);
    }

    public static Intent getIntent(String intentAction) {
        // Uses 0 as the command, a value none of the command constants take.
        return getIntent(intentAction,0);
    }

    public static Intent getIntent(String intentAction, int cmd) {
        Intent intent = new Intent(intentAction);
        intent.putExtra("cmd", cmd);
        return intent;
    }

    public static void sendBroadcast(Context context,String intentAction, int cmd) {
        if (null != context) {
            context.sendBroadcast(getIntent(intentAction, cmd));
        }
    }

    public static void sendBroadcast(Context context,String intentAction) {
        if (null != context) {
            context.sendBroadcast(getIntent(intentAction));
        }
    }

    public boolean isRegistered;

    /**
     * On the first call this returns what registerReceiver returns. Once the finally block has set
     * isRegistered, later calls return null without touching the context.
     */
    public Intent register(Context context, IntentFilter intentFilter) {
        try {
            // Register intent with filter
            return isRegistered ? null : context.registerReceiver(this, intentFilter);
        } finally {
            isRegistered = true;
        }
    }

    public void unregister(Context context) {
        if (isRegistered) {
            unregisterInternal(context);
        }
    }

    /**
     * Exceptions from unregisterReceiver are swallowed so the flag is always cleared, which lets
     * register be called again afterwards.
     */
    private void unregisterInternal(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (Throwable t) {
            // ignore
        }
        isRegistered = false;
    }

}
