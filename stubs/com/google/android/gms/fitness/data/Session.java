// Small working replacement of Google Fit's Session (play-services-fitness is not served here): a
// named, timed activity such as a workout.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {

    private final String mName;
    private final String mDescription;
    private final String mIdentifier;
    private final String mActivity;
    private final long mStartMillis;
    private final long mEndMillis;

    private Session(Builder builder) {
        mName = builder.mName;
        mDescription = builder.mDescription;
        mIdentifier = builder.mIdentifier;
        mActivity = builder.mActivity;
        mStartMillis = builder.mStartMillis;
        mEndMillis = builder.mEndMillis;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getActivity() {
        return mActivity;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(mStartMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(mEndMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private String mName;
        private String mDescription;
        private String mIdentifier;
        private String mActivity = "unknown";
        private long mStartMillis;
        private long mEndMillis;

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        public Builder setDescription(String description) {
            mDescription = description;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            mIdentifier = identifier;
            return this;
        }

        /** The activity's Fit name, e.g. "yoga" or "interval_training.high_intensity". */
        public Builder setActivity(String activity) {
            // This stub keeps any string as given, while Google Fit maps the name to one of its
            // known activity types, so an unrecognised name reads back from getActivity as
            // "unknown".
            mActivity = activity;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit timeUnit) {
            mStartMillis = timeUnit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit timeUnit) {
            mEndMillis = timeUnit.toMillis(time);
            return this;
        }

        /**
         * Throws IllegalStateException without a positive start time or with an end before the
         * start.
         */
        public Session build() {
            if (mStartMillis <= 0)
                throw new IllegalStateException("Start time should be specified.");
            if (mEndMillis != 0 && mEndMillis < mStartMillis)
                throw new IllegalStateException("End time should be later than start time.");
            if (mIdentifier == null)
                mIdentifier = (mName != null ? mName : "") + mStartMillis;
            return new Session(this);
        }
    }
}
