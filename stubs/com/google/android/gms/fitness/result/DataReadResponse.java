// Small working replacement of Google Fit's DataReadResponse (play-services-fitness is not served
// here): the buckets a history read returns.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.Collections;
import java.util.List;

public class DataReadResponse {

    private final List<Bucket> mBuckets;

    public DataReadResponse(List<Bucket> buckets) {
        mBuckets = Collections.unmodifiableList(buckets);
    }

    public List<Bucket> getBuckets() {
        return mBuckets;
    }
}
