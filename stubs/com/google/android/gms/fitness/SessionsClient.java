// Small working replacement of Google Fit's SessionsClient (play-services-fitness is not served
// here): an inserted session and its data sets go into the in-memory Fit store.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.FitStore;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SessionsClient {

    SessionsClient() {
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        FitStore.insertSession(request);
        return Tasks.forResult(null);
    }
}
