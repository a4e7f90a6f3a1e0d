/*
 * Abstract broadcast receiver base that builds intents for a few app-defined action strings, sends
 * them through a context and tracks whether the receiver is registered. Each intent carries an
 * integer "cmd" extra, so senders and receivers share the same action and command values.
 * Subclasses supply onReceive, and the isRegistered flag lets register and unregister be called
 * repeatedly.
 */
package com.dorrovex.conciergeapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

abstract public class BroadcastNotification extends
        BroadcastReceiver {

   public static final int CUSTOM_BACK = 1;
   public static final int RELOAD = 2;
   public static final int LOAD_F_ = 3;

   public static final String FEATURESCHANGED = "com.dorrovex.conciergeapp.MY_FEATURESCHANGED";
   public static final String MY_APOINTEMENTS = "com.dorrovex.conciergeapp.MY_APOINTEMENTS";
   public static final String WORKOUT_CHANGED = "com.dorrovex.conciergeapp.WORKOUT_CHANGED";
   public static final String MAIN_COMMAND = "com.dorrovex.conciergeapp.MAIN_COMMAND";

   /**
    * Set by register and cleared by unregisterInternal; it guards both against a repeated call.
    */
   public boolean isRegistered;

   public static IntentFilter getIntentFilter(String filter) {
        return new IntentFilter(filter);
   }

   public static Intent getIntent(String filter) {
       return getIntent(filter, 0);
   }
    /**
     * The one-argument overload passes 0, so receivers see cmd 0 when no command was given.
     */
    public static Intent getIntent(String filter, int cmd) {
        Intent intent = new  Intent(filter);
        intent.putExtra("cmd", cmd);
        return intent;
    }

   public static void sendBroadcast(Context content, String filter,  int cmd) {
      if (content !=null){
         content.sendBroadcast(getIntent(filter, cmd));
      }
   }

   public static void sendBroadcast(Context content, String filter) {
      if (content !=null){
         content.sendBroadcast(getIntent(filter));
      }
   }

   /**
    * On the first call, returns whatever registerReceiver returns for this filter (a matching
    * sticky intent or null). A second call while registered skips registration and returns null.
    */
   public Intent register(Context context, IntentFilter filter) {
      try {
         if (!isRegistered) {
            return context.registerReceiver(this, filter);
         }
      } finally {
         isRegistered = true;
      }
      return null;
   }

   public void unregister(Context context) {
      if (isRegistered) {
         unregisterInternal(context);
      }
   }

   /**
    * Any error from unregisterReceiver is swallowed, and the flag is cleared either way, so a
    * later register call registers again.
    */
   private void unregisterInternal(Context context) {
      try {
         context.unregisterReceiver(this);
      } catch (Throwable e) {
      }
      isRegistered = false;
   }
}
