// Small working replacement of Google Fit's Fitness entry point (play-services-fitness is not
// served here): hands out the history and sessions clients, which work on an in-memory store.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

public final class Fitness {

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        Preconditions.checkNotNull(account);
        return new HistoryClient();
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        Preconditions.checkNotNull(account);
        return new SessionsClient();
    }
}
