// Small working replacement of Google Fit's SessionInsertRequest (play-services-fitness is not
// served here): a finished session and the data sets recorded during it.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SessionInsertRequest {

    private final Session mSession;
    private final List<DataSet> mDataSets;

    private SessionInsertRequest(Builder builder) {
        mSession = builder.mSession;
        mDataSets = Collections.unmodifiableList(new ArrayList<>(builder.mDataSets));
    }

    public Session getSession() {
        return mSession;
    }

    public List<DataSet> getDataSets() {
        return mDataSets;
    }

    public static class Builder {
        private Session mSession;
        private final List<DataSet> mDataSets = new ArrayList<>();

        public Builder setSession(Session session) {
            mSession = session;
            return this;
        }

        public Builder addDataSet(DataSet dataSet) {
            if (dataSet == null)
                throw new IllegalArgumentException("Must specify a valid data set.");
            mDataSets.add(dataSet);
            return this;
        }

        /**
         * Throws IllegalStateException without a session or for a session still running (no end
         * time).
         */
        public SessionInsertRequest build() {
            if (mSession == null)
                throw new IllegalStateException("Must specify a valid session.");
            if (mSession.getEndTime(TimeUnit.MILLISECONDS) == 0)
                throw new IllegalStateException("Must specify a valid end time, cannot insert a continuing session.");
            return new SessionInsertRequest(this);
        }
    }
}
