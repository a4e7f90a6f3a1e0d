/*
 * An alert dialog for picking a duration in minutes. The constructor sets the base title, message
 * and OK/Cancel buttons, then inflates a container layout and builds a DurationPicker inside it,
 * bounded by the minimum and maximum. The picker is initialised with this dialog as its listener,
 * so each change rewrites the title with the value as hours and minutes. Pressing OK reports the
 * picker's current value to the callback, while Cancel has no listener.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.utils.TimeToString;

public class DurationDialog extends AlertDialog implements DialogInterface.OnClickListener, OnDurationChangedListener {

    private final DurationPicker mDurationPicker;
    private final OnDurationSetListener mCallBack;
    private String mTitle;

    @Override
    public void onDurationChanged(DurationPicker picker, int newDuration) {
        updateTitle(newDuration);
    }

    public interface OnDurationSetListener {
        /**
         * @param view      the view associated with this listener
         * @param duration the duration that was set (in minutes)
         */
        void onDurationSet(DurationPicker view, int duration);
    }

    /**
     * @param context        the parent context
     * @param callBack       how parent is notified.
     * @param defaultDuration the duration picker default duration (in minutes)
     * @param minDuration minimum duration picker duration (in minutes)
     * @param maxDuration maximum duration picker duration (in minutes)
     */
    DurationDialog(Context context, int theme, int spinnerTheme, OnDurationSetListener callBack, int defaultDuration, int minDuration, int maxDuration) {
        super(context, theme);
        mCallBack = callBack;
        // The base title is kept apart so each update appends the value to it instead of to the
        // previous title.
        mTitle = context.getString(R.string.dlg_duration_title);
        updateTitle(defaultDuration);
        updateMessage(context.getString(R.string.dlg_duration_message));
        setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.height_picker_dialog_container, null);
        setView(view);
        mDurationPicker = new DurationPicker((ViewGroup) view, spinnerTheme);
        mDurationPicker.setMinHeight(minDuration);
        mDurationPicker.setMaxHeight(maxDuration);
        mDurationPicker.init(defaultDuration, this);
    }

    private void updateMessage(String message) {
        setMessage(message);
    }


    /**
     * Splits inches into feet and inches, for example 70 gives "5ft 10in". It uses the default
     * locale.
     */
    public static String formatHeight(int inches) {
        return String.format("%dft %din", inches / 12, inches % 12);
    }

    private void updateTitle(int duration) {
        // Minutes are converted to seconds for the formatter, for example 90 minutes is 5400
        // seconds.
        setTitle(mTitle + String.format(" (%s)", TimeToString.secondsToHoursMinutesString(duration * 60)));
    }

    public void onClick(DialogInterface dialog, int which) {
        // With no callback, OK just closes the dialog without reporting a value.
        if (mCallBack != null) {
            mDurationPicker.clearFocus();
            // Focus is cleared before the current value is read and passed to the callback.
            mCallBack.onDurationSet(mDurationPicker, mDurationPicker.getCurrentHeight());
        }
    }
}
