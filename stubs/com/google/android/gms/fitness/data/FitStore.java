// Part of the small working replacement of Google Fit (play-services-fitness is not served here):
// the in-memory history of this process, shared by every HistoryClient and SessionsClient.
// Inserted sessions and their data points are kept; a read aggregates them into buckets.
package com.google.android.gms.fitness.data;

import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FitStore {

    private static final List<Session> sSessions = new ArrayList<>();
    private static final List<DataPoint> sDataPoints = new ArrayList<>();

    private FitStore() {
    }

    /**
     * Stores the session and the points of its data sets. A session inserted without activity
     * segments gets one segment of its activity covering the whole session, as Fit does.
     */
    public static synchronized void insertSession(SessionInsertRequest request) {
        Session session = request.getSession();
        sSessions.add(session);
        boolean hasSegments = false;
        for (DataSet dataSet : request.getDataSets()) {
            if (dataSet.getDataType() == DataType.TYPE_ACTIVITY_SEGMENT)
                hasSegments = true;
            sDataPoints.addAll(dataSet.getDataPoints());
        }
        if (!hasSegments) {
            DataSource source = new DataSource.Builder()
                    .setDataType(DataType.TYPE_ACTIVITY_SEGMENT)
                    .setType(DataSource.TYPE_DERIVED)
                    .build();
            DataPoint segment = new DataPoint(source).setTimeInterval(
                    session.getStartTime(TimeUnit.MILLISECONDS), session.getEndTime(TimeUnit.MILLISECONDS),
                    TimeUnit.MILLISECONDS);
            segment.getValue(Field.FIELD_ACTIVITY).setString(session.getActivity());
            sDataPoints.add(segment);
        }
    }

    /**
     * Activity-segment bucketing: one bucket per stored segment overlapping the range, clipped to
     * it, and at least the request's minimum duration long. Each bucket holds one data set per
     * aggregated type, with one point over the bucket whose fields are the sums of the stored
     * points in it (a point partly inside counts in proportion). Unbucketed reads give no buckets.
     */
    public static synchronized List<Bucket> read(DataReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        if (request.getBucketType() != Bucket.TYPE_ACTIVITY_SEGMENT)
            return buckets;
        long from = request.getStartTime(TimeUnit.MILLISECONDS);
        long to = request.getEndTime(TimeUnit.MILLISECONDS);
        long minDuration = request.getBucketDuration(TimeUnit.MILLISECONDS);

        List<DataPoint> segments = new ArrayList<>();
        for (DataPoint point : sDataPoints) {
            if (point.getDataType() == DataType.TYPE_ACTIVITY_SEGMENT)
                segments.add(point);
        }
        segments.sort(Comparator.comparingLong(p -> p.getStartTime(TimeUnit.MILLISECONDS)));

        for (DataPoint segment : segments) {
            long start = Math.max(from, segment.getStartTime(TimeUnit.MILLISECONDS));
            long end = Math.min(to, segment.getEndTime(TimeUnit.MILLISECONDS));
            if (end <= start || end - start < minDuration)
                continue;
            List<DataSet> dataSets = new ArrayList<>();
            for (DataType type : request.getAggregatedDataTypes())
                dataSets.add(aggregate(type, start, end));
            buckets.add(new Bucket(start, end, segment.getValue(Field.FIELD_ACTIVITY).asString(),
                    Bucket.TYPE_ACTIVITY_SEGMENT, dataSets));
        }
        return buckets;
    }

    private static DataSet aggregate(DataType type, long start, long end) {
        DataSet dataSet = DataSet.create(new DataSource.Builder()
                .setDataType(type)
                .setType(DataSource.TYPE_DERIVED)
                .build());
        List<Field> fields = type.getFields();
        double[] sums = new double[fields.size()];
        boolean any = false;
        for (DataPoint point : sDataPoints) {
            if (point.getDataType() != type)
                continue;
            long pStart = point.getStartTime(TimeUnit.MILLISECONDS);
            long pEnd = point.getEndTime(TimeUnit.MILLISECONDS);
            double share;
            if (pEnd <= pStart) {
                if (pStart < start || pStart >= end)
                    continue;
                share = 1;
            } else {
                long overlap = Math.min(end, pEnd) - Math.max(start, pStart);
                if (overlap <= 0)
                    continue;
                share = (double) overlap / (pEnd - pStart);
            }
            any = true;
            for (int i = 0; i < fields.size(); i++) {
                Value value = point.getValue(fields.get(i));
                if (!value.isSet())
                    continue;
                if (fields.get(i).getFormat() == Field.FORMAT_FLOAT)
                    sums[i] += value.asFloat() * share;
                else if (fields.get(i).getFormat() == Field.FORMAT_INT32)
                    sums[i] += value.asInt() * share;
            }
        }
        if (any) {
            DataPoint result = dataSet.createDataPoint().setTimeInterval(start, end, TimeUnit.MILLISECONDS);
            for (int i = 0; i < fields.size(); i++) {
                if (fields.get(i).getFormat() == Field.FORMAT_FLOAT)
                    result.getValue(fields.get(i)).setFloat((float) sums[i]);
                else if (fields.get(i).getFormat() == Field.FORMAT_INT32)
                    result.getValue(fields.get(i)).setInt((int) Math.round(sums[i]));
            }
            dataSet.add(result);
        }
        return dataSet;
    }
}
