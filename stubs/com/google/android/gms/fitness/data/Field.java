// Small working replacement of Google Fit's Field (play-services-fitness is not served here): a
// named value slot of a data type.
package com.google.android.gms.fitness.data;

public final class Field {

    static final int FORMAT_INT32 = 1;
    static final int FORMAT_FLOAT = 2;
    static final int FORMAT_STRING = 3;

    public static final Field FIELD_CALORIES = new Field("calories", FORMAT_FLOAT);
    /** The activity of a segment, kept as its Fit name (e.g. "biking.road"). */
    public static final Field FIELD_ACTIVITY = new Field("activity", FORMAT_STRING);
    static final Field FIELD_EXERCISE = new Field("exercise", FORMAT_STRING);
    static final Field FIELD_REPETITIONS = new Field("repetitions", FORMAT_INT32);

    private final String mName;
    private final int mFormat;

    private Field(String name, int format) {
        mName = name;
        mFormat = format;
    }

    public String getName() {
        return mName;
    }

    public int getFormat() {
        return mFormat;
    }

    @Override
    public String toString() {
        return mName;
    }
}
