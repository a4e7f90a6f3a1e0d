// Small working replacement of the spinner date picker's DatePicker view
// (com.tsongkha.spinnerdatepicker, not served here): day, month and year NumberPickers, built in
// code in the given theme and ordered as the locale writes dates, kept within a min and max date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class DatePicker extends FrameLayout {

    interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final NumberPicker mDaySpinner;
    private final NumberPicker mMonthSpinner;
    private final NumberPicker mYearSpinner;
    private final String[] mShortMonths;

    private final Calendar mMinDate = Calendar.getInstance();
    private final Calendar mMaxDate = Calendar.getInstance();
    private final Calendar mCurrentDate = Calendar.getInstance();
    private OnDateChangedListener mOnDateChangedListener;

    DatePicker(Context context, int spinnerTheme) {
        super(context);
        Context themed = spinnerTheme > 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        mShortMonths = Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12);

        LinearLayout container = new LinearLayout(themed);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        NumberPicker.OnValueChangeListener onChange = this::onSpinnerChanged;
        mDaySpinner = new NumberPicker(themed);
        mMonthSpinner = new NumberPicker(themed);
        mYearSpinner = new NumberPicker(themed);
        for (NumberPicker spinner : new NumberPicker[]{mDaySpinner, mMonthSpinner, mYearSpinner}) {
            spinner.setOnLongPressUpdateInterval(100);
            spinner.setOnValueChangedListener(onChange);
        }

        char[] order;
        try {
            order = android.text.format.DateFormat.getDateFormatOrder(context);
        } catch (RuntimeException e) {
            order = new char[]{'d', 'M', 'y'};
        }
        for (int i = 0; i < order.length; i++) {
            NumberPicker spinner = order[i] == 'd' ? mDaySpinner : order[i] == 'M' ? mMonthSpinner : mYearSpinner;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = lp.rightMargin = (int) (8 * getResources().getDisplayMetrics().density);
            container.addView(spinner, lp);
            EditText input = NumberPickers.findEditText(spinner);
            if (input != null)
                input.setImeOptions(i < order.length - 1 ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
        }

        mMinDate.clear();
        mMinDate.set(1900, Calendar.JANUARY, 1);
        mMaxDate.clear();
        mMaxDate.set(2100, Calendar.DECEMBER, 31);
    }

    void init(Calendar date, Calendar minDate, Calendar maxDate, boolean showDaySpinner,
              OnDateChangedListener listener) {
        if (minDate != null)
            mMinDate.setTimeInMillis(minDate.getTimeInMillis());
        if (maxDate != null)
            mMaxDate.setTimeInMillis(maxDate.getTimeInMillis());
        mDaySpinner.setVisibility(showDaySpinner ? View.VISIBLE : View.GONE);
        mOnDateChangedListener = listener;
        setDate(date);
        updateSpinners();
    }

    public int getYear() {
        return mCurrentDate.get(Calendar.YEAR);
    }

    /** Zero-based, as Calendar.MONTH. */
    public int getMonth() {
        return mCurrentDate.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return mCurrentDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * A spinner stepping past its end carries into the next one (31 → 1 moves to the next month,
     * Dec → Jan to the next year); the result is kept within the min and max date.
     */
    private void onSpinnerChanged(NumberPicker spinner, int oldVal, int newVal) {
        Calendar temp = (Calendar) mCurrentDate.clone();
        if (spinner == mDaySpinner) {
            int maxDay = temp.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (oldVal == maxDay && newVal == 1)
                temp.add(Calendar.DAY_OF_MONTH, 1);
            else if (oldVal == 1 && newVal == maxDay)
                temp.add(Calendar.DAY_OF_MONTH, -1);
            else
                temp.add(Calendar.DAY_OF_MONTH, newVal - oldVal);
        } else if (spinner == mMonthSpinner) {
            if (oldVal == 11 && newVal == 0)
                temp.add(Calendar.MONTH, 1);
            else if (oldVal == 0 && newVal == 11)
                temp.add(Calendar.MONTH, -1);
            else
                temp.add(Calendar.MONTH, newVal - oldVal);
        } else {
            temp.set(Calendar.YEAR, newVal);
        }
        setDate(temp);
        updateSpinners();
        if (mOnDateChangedListener != null)
            mOnDateChangedListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
    }

    private void setDate(Calendar date) {
        mCurrentDate.setTimeInMillis(date.getTimeInMillis());
        if (mCurrentDate.before(mMinDate))
            mCurrentDate.setTimeInMillis(mMinDate.getTimeInMillis());
        else if (mCurrentDate.after(mMaxDate))
            mCurrentDate.setTimeInMillis(mMaxDate.getTimeInMillis());
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private void updateSpinners() {
        mDaySpinner.setDisplayedValues(null);
        mMonthSpinner.setDisplayedValues(null);
        if (sameDay(mCurrentDate, mMinDate)) {
            mDaySpinner.setMinValue(mCurrentDate.get(Calendar.DAY_OF_MONTH));
            mDaySpinner.setMaxValue(mCurrentDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            mDaySpinner.setWrapSelectorWheel(false);
            mMonthSpinner.setMinValue(mCurrentDate.get(Calendar.MONTH));
            mMonthSpinner.setMaxValue(11);
            mMonthSpinner.setWrapSelectorWheel(false);
        } else if (sameDay(mCurrentDate, mMaxDate)) {
            mDaySpinner.setMinValue(1);
            mDaySpinner.setMaxValue(mCurrentDate.get(Calendar.DAY_OF_MONTH));
            mDaySpinner.setWrapSelectorWheel(false);
            mMonthSpinner.setMinValue(0);
            mMonthSpinner.setMaxValue(mCurrentDate.get(Calendar.MONTH));
            mMonthSpinner.setWrapSelectorWheel(false);
        } else {
            mDaySpinner.setMinValue(1);
            mDaySpinner.setMaxValue(mCurrentDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            mDaySpinner.setWrapSelectorWheel(true);
            mMonthSpinner.setMinValue(0);
            mMonthSpinner.setMaxValue(11);
            mMonthSpinner.setWrapSelectorWheel(true);
        }
        mMonthSpinner.setDisplayedValues(Arrays.copyOfRange(mShortMonths,
                mMonthSpinner.getMinValue(), mMonthSpinner.getMaxValue() + 1));

        mYearSpinner.setMinValue(mMinDate.get(Calendar.YEAR));
        mYearSpinner.setMaxValue(mMaxDate.get(Calendar.YEAR));
        mYearSpinner.setWrapSelectorWheel(false);

        mYearSpinner.setValue(mCurrentDate.get(Calendar.YEAR));
        mMonthSpinner.setValue(mCurrentDate.get(Calendar.MONTH));
        mDaySpinner.setValue(mCurrentDate.get(Calendar.DAY_OF_MONTH));
    }
}
