// Small working replacement of Google Fit's DataPoint (play-services-fitness is not served here):
// a time interval with one value per field of its data type.
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource mDataSource;
    private final Map<Field, Value> mValues = new LinkedHashMap<>();
    private long mStartNanos;
    private long mEndNanos;

    DataPoint(DataSource dataSource) {
        mDataSource = dataSource;
        for (Field field : dataSource.getDataType().getFields())
            mValues.put(field, new Value(field.getFormat()));
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        mStartNanos = timeUnit.toNanos(startTime);
        mEndNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(mStartNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(mEndNanos, TimeUnit.NANOSECONDS);
    }

    public DataType getDataType() {
        return mDataSource.getDataType();
    }

    public DataSource getDataSource() {
        return mDataSource;
    }

    /**
     * Throws IllegalArgumentException for a field its data type does not have.
     */
    public Value getValue(Field field) {
        Value value = mValues.get(field);
        if (value == null)
            throw new IllegalArgumentException(field + " not a field of " + getDataType());
        return value;
    }

    @Override
    public String toString() {
        return "DataPoint{" + getDataType().getName() + " " + mValues + " @[" + mStartNanos + ", " + mEndNanos + "]}";
    }
}
