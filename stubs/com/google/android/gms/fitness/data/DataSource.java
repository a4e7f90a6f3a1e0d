// Small working replacement of Google Fit's DataSource (play-services-fitness is not served
// here): where data points come from (app package, data type, raw or derived).
package com.google.android.gms.fitness.data;

public final class DataSource {

    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final String mAppPackageName;
    private final DataType mDataType;
    private final int mType;

    private DataSource(Builder builder) {
        mAppPackageName = builder.mAppPackageName;
        mDataType = builder.mDataType;
        mType = builder.mType;
    }

    public String getAppPackageName() {
        return mAppPackageName;
    }

    public DataType getDataType() {
        return mDataType;
    }

    public int getType() {
        return mType;
    }

    public static final class Builder {
        private String mAppPackageName;
        private DataType mDataType;
        private int mType = -1;

        public Builder setAppPackageName(String packageName) {
            mAppPackageName = packageName;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            mDataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            mType = type;
            return this;
        }

        /**
         * Throws IllegalStateException without a data type or a type.
         */
        public DataSource build() {
            if (mDataType == null)
                throw new IllegalStateException("Must set data type");
            if (mType < 0)
                throw new IllegalStateException("Must set data source type");
            return new DataSource(this);
        }
    }
}
