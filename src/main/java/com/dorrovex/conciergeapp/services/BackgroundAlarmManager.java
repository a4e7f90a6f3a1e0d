package com.dorrovex.conciergeapp.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the reminder alarms (the com.dorrovex.BackgroundAlarmManager.* actions that
 * LiftMessageService sets): pulse posts the reminder of the alarm's action and arms the next one.
 */
public class BackgroundAlarmManager extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LiftMessageService.pulse(context, intent);
    }
}
