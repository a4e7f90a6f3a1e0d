// Small working replacement of Google Fit's Bucket (play-services-fitness is not served here): one
// time span of a read (here one activity segment) with the aggregated data sets for it.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Bucket {

    public static final int TYPE_TIME = 1;
    public static final int TYPE_SESSION = 2;
    public static final int TYPE_ACTIVITY_TYPE = 3;
    public static final int TYPE_ACTIVITY_SEGMENT = 4;

    private final long mStartMillis;
    private final long mEndMillis;
    private final String mActivity;
    private final int mBucketType;
    private final List<DataSet> mDataSets;

    Bucket(long startMillis, long endMillis, String activity, int bucketType, List<DataSet> dataSets) {
        mStartMillis = startMillis;
        mEndMillis = endMillis;
        mActivity = activity;
        mBucketType = bucketType;
        mDataSets = Collections.unmodifiableList(dataSets);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    /** The activity's Fit name, e.g. "biking.road". */
    public String getActivity() {
        return mActivity;
    }

    public int getBucketType() {
        return mBucketType;
    }

    public List<DataSet> getDataSets() {
        return mDataSets;
    }
}
