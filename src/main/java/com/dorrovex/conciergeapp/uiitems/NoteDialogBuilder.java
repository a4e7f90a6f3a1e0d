/*
 * Fluent builder for NoteDialog: setters store options and return this, and build passes them to
 * the dialog. Defaults are theme -1 and an empty initial note.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;

public class NoteDialogBuilder {

    private Context context;

    private int theme;

    private NoteDialog.OnNoteSetListener callBack;

    private String value;

    public NoteDialogBuilder() {
        theme = -1;
        value = "";
    }

    public NoteDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public NoteDialogBuilder callback(NoteDialog.OnNoteSetListener callBack) {
        this.callBack = callBack;
        return this;
    }

    public NoteDialogBuilder dialogTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public NoteDialogBuilder value(String value) {
        this.value = value;
        return this;
    }

    /**
     * Throws IllegalArgumentException without a context; with a null callback, OK does nothing
     * beyond dismissing.
     */
    public NoteDialog build() {
        if (context == null)
            throw new IllegalArgumentException("Context must not be null");

        return new NoteDialog(context, theme, callBack, value);
    }
}
