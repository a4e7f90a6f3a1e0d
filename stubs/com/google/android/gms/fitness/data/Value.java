// Small working replacement of Google Fit's Value (play-services-fitness is not served here): the
// value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {

    private final int mFormat;
    private boolean mSet;
    private float mFloat;
    private int mInt;
    private String mString;

    Value(int format) {
        mFormat = format;
    }

    public boolean isSet() {
        return mSet;
    }

    public void setFloat(float value) {
        if (mFormat != Field.FORMAT_FLOAT)
            throw new IllegalStateException("Value is not in float format");
        mFloat = value;
        mSet = true;
    }

    public float asFloat() {
        if (mFormat != Field.FORMAT_FLOAT)
            throw new IllegalStateException("Value is not in float format");
        return mFloat;
    }

    /**
     * Google Fit makes setInt, asInt, setString and asString public and throws on a format
     * mismatch; this stub keeps them package-private and checks no format.
     */
    void setInt(int value) {
        mInt = value;
        mSet = true;
    }

    int asInt() {
        return mInt;
    }

    void setString(String value) {
        mString = value;
        mSet = true;
    }

    String asString() {
        return mString;
    }

    @Override
    public String toString() {
        if (!mSet)
            return "unset";
        switch (mFormat) {
            case Field.FORMAT_FLOAT: return Float.toString(mFloat);
            case Field.FORMAT_INT32: return Integer.toString(mInt);
            default: return mString;
        }
    }
}
