/*
 * Collects the settings for a GenderDialog through chained setters and builds it. Only the context
 * is required. The theme defaults to -1 and the callback, code and description to null, and all
 * are passed through unchanged.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;

import androidx.annotation.StyleRes;

public class GenderDialogBuilder {

    private Context context;
    private int theme = -1;
    private GenderDialog.OnGenderSetListener callBack;

    private String value;
    private String desc;

    public GenderDialogBuilder(){

    }

    public GenderDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public GenderDialogBuilder callback(GenderDialog.OnGenderSetListener callback) {
        this.callBack = callback;
        return this;
    }

    public GenderDialogBuilder dialogTheme(@StyleRes int theme) {
        this.theme = theme;
        return this;
    }

    public GenderDialogBuilder value(String value) {
        this.value = value;
        return this;
    }

    public GenderDialogBuilder desc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * The code set through value must not be null either, because GenderDialog switches on it.
     */
    public GenderDialog build() {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }

        return new GenderDialog(context, theme, callBack,value,desc);
    }
}
