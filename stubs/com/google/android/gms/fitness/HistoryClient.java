// Small working replacement of Google Fit's HistoryClient (play-services-fitness is not served
// here): reads the in-memory Fit store, bucketing and aggregating as the request asks.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.FitStore;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {

    HistoryClient() {
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forResult(new DataReadResponse(FitStore.read(request)));
    }
}
