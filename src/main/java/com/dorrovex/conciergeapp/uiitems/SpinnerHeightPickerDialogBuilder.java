/*
 * Fluent builder for HeightPickerDialog: each setter stores one option and returns this. build
 * forwards context, both themes, the callback and the default, minimum and maximum heights to the
 * dialog's constructor in that order.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;

public class SpinnerHeightPickerDialogBuilder {

    private Context context;

    private int theme;
    private int spinnerTheme;

    private HeightPickerDialog.OnHeightSetListener callBack;
    private int defaultHeight;

    private int minHeight, maxHeight;

    /**
     * Both themes default to -1 and all three heights to 0, and these go through unchanged when
     * their setters are not called.
     */
    public SpinnerHeightPickerDialogBuilder() {
        theme = -1;
        spinnerTheme = -1;
        defaultHeight = 0;
        minHeight = maxHeight = 0;
    }

    public SpinnerHeightPickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerHeightPickerDialogBuilder callback(HeightPickerDialog.OnHeightSetListener callBack) {
        this.callBack = callBack;
        return this;
    }

    public SpinnerHeightPickerDialogBuilder dialogTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public SpinnerHeightPickerDialogBuilder spinnerTheme(int spinner_theme) {
        this.spinnerTheme = spinner_theme;
        return this;
    }

    public SpinnerHeightPickerDialogBuilder defaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
        return this;
    }

    public SpinnerHeightPickerDialogBuilder minHeight(int minHeight) {
        this.minHeight = minHeight;
        return this;
    }

    public SpinnerHeightPickerDialogBuilder maxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    /**
     * Only context is checked; the heights are passed with no range check, so min, default and max
     * are taken as given.
     */
    public HeightPickerDialog build() {
        if (context == null)
            throw new IllegalArgumentException("Context must not be null");

        return new HeightPickerDialog(context, theme, spinnerTheme, callBack, defaultHeight, minHeight, maxHeight);
    }
}
