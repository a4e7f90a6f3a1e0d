/*
 * Fluent builder for ListSelectItemDialog: each setter stores one option and returns this, and
 * build creates the dialog. Theme starts at -1 and value at 0 until set.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;

public class ListSelectItemDialogBuilder {

    private Context context;

    private int theme;

    private ListSelectItemDialog.OnListSelectItemListener callBack;

    private int value;

    public ListSelectItemDialogBuilder() {
        theme = -1;
        value = 0;
    }

    public ListSelectItemDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public ListSelectItemDialogBuilder callback(ListSelectItemDialog.OnListSelectItemListener callBack) {
        this.callBack = callBack;
        return this;
    }

    public ListSelectItemDialogBuilder dialogTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public ListSelectItemDialogBuilder value(int value) {
        this.value = value;
        return this;
    }

    /**
     * Only context is required; a missing one throws IllegalArgumentException, while a null
     * callback is passed through.
     */
    public ListSelectItemDialog build() {
        if (context == null)
            throw new IllegalArgumentException("Context must not be null");

        return new ListSelectItemDialog(context, theme, callBack);
    }
}
