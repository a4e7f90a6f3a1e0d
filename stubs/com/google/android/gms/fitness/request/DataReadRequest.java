// Small working replacement of Google Fit's DataReadRequest (play-services-fitness is not served
// here): the time range, the data types to aggregate and the bucketing of a history read.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataReadRequest {

    private final List<DataType> mDataTypes;
    private final List<DataType> mAggregatedDataTypes;
    private final long mStartMillis;
    private final long mEndMillis;
    private final int mBucketType;
    private final long mBucketDurationMillis;

    private DataReadRequest(Builder builder) {
        mDataTypes = Collections.unmodifiableList(new ArrayList<>(builder.mDataTypes));
        mAggregatedDataTypes = Collections.unmodifiableList(new ArrayList<>(builder.mAggregatedDataTypes));
        mStartMillis = builder.mStartMillis;
        mEndMillis = builder.mEndMillis;
        mBucketType = builder.mBucketType;
        mBucketDurationMillis = builder.mBucketDurationMillis;
    }

    /** The data types read as they are (not aggregated). */
    public List<DataType> getDataTypes() {
        return mDataTypes;
    }

    /** The data types aggregated into each bucket. */
    public List<DataType> getAggregatedDataTypes() {
        return mAggregatedDataTypes;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    /** 0 when the read is not bucketed, else a Bucket.TYPE_* value. */
    public int getBucketType() {
        return mBucketType;
    }

    /** For activity-segment buckets, the shortest segment that gets a bucket. */
    public long getBucketDuration(TimeUnit timeUnit) {
        return timeUnit.convert(mBucketDurationMillis, TimeUnit.MILLISECONDS);
    }

    public static class Builder {
        private final List<DataType> mDataTypes = new ArrayList<>();
        private final List<DataType> mAggregatedDataTypes = new ArrayList<>();
        private long mStartMillis;
        private long mEndMillis;
        private int mBucketType;
        private long mBucketDurationMillis;

        public Builder read(DataType dataType) {
            if (!mDataTypes.contains(dataType))
                mDataTypes.add(dataType);
            return this;
        }

        /**
         * The output type is the aggregate of the input type (for calories the same type), so only
         * the input type is kept.
         */
        public Builder aggregate(DataType inputDataType, DataType outputDataType) {
            if (!mAggregatedDataTypes.contains(inputDataType))
                mAggregatedDataTypes.add(inputDataType);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            mStartMillis = timeUnit.toMillis(start);
            mEndMillis = timeUnit.toMillis(end);
            return this;
        }

        /**
         * One bucket per activity segment lasting at least minDuration.
         */
        public Builder bucketByActivitySegment(int minDuration, TimeUnit timeUnit) {
            if (mBucketType != 0)
                throw new IllegalArgumentException("Bucketing strategy already set to " + mBucketType);
            if (minDuration <= 0)
                throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + minDuration);
            mBucketType = Bucket.TYPE_ACTIVITY_SEGMENT;
            mBucketDurationMillis = timeUnit.toMillis(minDuration);
            return this;
        }

        /**
         * Throws IllegalStateException for an empty or reversed time range, when nothing is read,
         * or when aggregating without a bucketing strategy.
         */
        public DataReadRequest build() {
            if (mStartMillis <= 0)
                throw new IllegalStateException("Invalid start time: " + mStartMillis);
            if (mEndMillis <= 0 || mEndMillis <= mStartMillis)
                throw new IllegalStateException("Invalid end time: " + mEndMillis);
            if (mDataTypes.isEmpty() && mAggregatedDataTypes.isEmpty())
                throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            if (!mAggregatedDataTypes.isEmpty() && mBucketType == 0)
                throw new IllegalStateException("Must specify a valid bucketing strategy while requesting aggregation");
            return new DataReadRequest(this);
        }
    }
}
