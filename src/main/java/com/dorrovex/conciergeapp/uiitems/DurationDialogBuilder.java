/*
 * Fluent builder for DurationDialog. Each setter stores one value and returns the builder for
 * chaining. build checks that a context was given, then passes every stored value to the dialog
 * constructor. Unset themes stay -1 and unset durations stay 0.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;

public class DurationDialogBuilder {

    private int theme;
    private int spinnerTheme;
    private DurationDialog.OnDurationSetListener callBack;
    private Context context;
    private int defaultDuration;
    private int minDuration;
    private int maxDuration;

    public DurationDialogBuilder()
    {
        theme = -1;
        spinnerTheme = -1;
        defaultDuration = 0;
        minDuration = 0;
        maxDuration = 0;
    }
    public DurationDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public DurationDialogBuilder callback(DurationDialog.OnDurationSetListener callBack) {
        this.callBack = callBack;
        return this;
    }

    public DurationDialogBuilder dialogTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public DurationDialogBuilder spinnerTheme(int theme) {
        this.spinnerTheme = theme;
        return this;
    }

    public DurationDialogBuilder defaultDuration(int duration) {
        this.defaultDuration = duration;
        return this;
    }

    public DurationDialogBuilder minDuration(int duration) {
        this.minDuration = duration;
        return this;
    }

    /**
     * Despite its name, this sets the upper bound of the duration in minutes.
     */
    public DurationDialogBuilder maxHeight(int duration) {
        this.maxDuration = duration;
        return this;
    }

    public DurationDialog build() {
        // Context is the only value checked; a missing callback is allowed.
        if (context == null) throw new IllegalArgumentException("Context must not be null");
        // Each call creates a new dialog from the current values, so the builder can be reused.
        return new DurationDialog(context, theme, spinnerTheme, callBack, defaultDuration, minDuration, maxDuration);
    }
}
