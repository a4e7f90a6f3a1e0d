// Small working replacement of the spinner date picker's dialog (com.tsongkha.spinnerdatepicker,
// not served here): an AlertDialog holding a spinner DatePicker; OK reports the chosen date.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /**
     * Told the date when OK is pressed; monthOfYear is zero-based, as Calendar.MONTH.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker mDatePicker;
    private final OnDateSetListener mCallBack;
    private final boolean mShowTitle;

    DatePickerDialog(Context context, int theme, int spinnerTheme, OnDateSetListener callBack,
                     Calendar defaultDate, Calendar minDate, Calendar maxDate,
                     boolean showTitle, boolean showDaySpinner) {
        super(context, theme);
        mCallBack = callBack;
        mShowTitle = showTitle;

        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel),
                (DialogInterface.OnClickListener) null);

        mDatePicker = new DatePicker(context, spinnerTheme);
        setView(mDatePicker);
        mDatePicker.init(defaultDate, minDate, maxDate, showDaySpinner,
                (view, year, monthOfYear, dayOfMonth) -> updateTitle(year, monthOfYear, dayOfMonth));
        updateTitle(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
    }

    private void updateTitle(int year, int monthOfYear, int dayOfMonth) {
        if (!mShowTitle)
            return;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear, dayOfMonth);
        setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(calendar.getTime()));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mCallBack != null) {
            // commit a value typed into a spinner
            mDatePicker.clearFocus();
            mCallBack.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(),
                    mDatePicker.getDayOfMonth());
        }
    }
}
