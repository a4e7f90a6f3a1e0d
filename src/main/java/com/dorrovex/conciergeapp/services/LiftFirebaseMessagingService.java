package com.dorrovex.conciergeapp.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.Map;

/**
 * Receives the push token and the push messages. The newest token is kept in this service's own
 * preferences (getToken_2), apart from the last token sent, which LLStorage keeps after the server
 * accepted it. Push data messages are shown through LiftMessageService.addAlert.
 */
public class LiftFirebaseMessagingService extends FirebaseMessagingService {

    private static final String PREFS_NAME = "com.dorrovex.LiftReminder.fcm";
    private static final String kToken = "fcmToken";

    /**
     * The newest token FCM handed over, or "" before the first one.
     */
    public static String getToken_2(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(kToken, "");
    }

    /**
     * The token is kept first, so a send refused here (no user yet, offline) is made later by
     * LiftApiServer.sendToken. The send goes through a start of LiftApiServer with the TOKEN
     * extra, which forces it.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(kToken, token).apply();

        Intent intent = new Intent(this, LiftApiServer.class);
        intent.putExtra(LiftApiServer.TOKEN_TOSEND, token);
        try {
            startService(intent);
        } catch (IllegalStateException e) {
            // A background start is refused from API 26 on; a running service still takes it.
            LiftLog.e("Start LiftApiServer for the token failed", e);
            new Handler(Looper.getMainLooper()).post(() -> {
                LiftApiServer server = LiftApiServer.Instance();
                if (server != null)
                    server.sendGToken(token, true);
            });
        }
    }

    /**
     * Data messages carry string resource names (title, message, messageSmall, parameters), which
     * addAlert resolves. A message with only a notification part shows its title and body as
     * they are.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        int notifyID = (int) (System.currentTimeMillis() & 0x7fffffff);
        Map<String, String> data = remoteMessage.getData();
        if (data != null && data.get("title") != null && data.get("message") != null) {
            LiftMessageService.addAlert(this, notifyID, data);
        } else if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification n = remoteMessage.getNotification();
            LiftMessageService.addAlert(this, notifyID, n.getTitle(), n.getBody());
        }
    }
}
