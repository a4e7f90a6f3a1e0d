/*
 * Dialog for entering a note. The constructor inflates a container, prefills its EditText with the
 * given value and adds OK and Cancel buttons. OK is wired to this class, whose onClick hands the
 * current text to the OnNoteSetListener. Instances come from NoteDialogBuilder because the
 * constructor is package-private.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrovex.LiftReminder.R;

public class NoteDialog extends AlertDialog implements
        DialogInterface.OnClickListener, OnNoteChangedListener {

    public interface OnNoteSetListener {
        void onNoteSet(String value);
    }

    private EditText mNoteText;

    private final OnNoteSetListener mCallBack;


    NoteDialog(Context context, int theme, OnNoteSetListener callBack, String value) {
        super(context, theme);
        mCallBack = callBack;
        setTitle(R.string.prompt_comments);

        setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        // The cast picks the OnClickListener overload of setButton over the Message one; with no
        // listener, Cancel only dismisses.
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (DialogInterface.OnClickListener)null);

        LayoutInflater inflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.note_dialog_container, null);
        mNoteText = layout.findViewById(R.id.message_note);
        mNoteText.setText(value);
        mNoteText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves IME actions to the default handling.
                return false;
            }
        });
        setView(layout);

    }

    /**
     * Only OK uses this listener here, so the text is sent just on confirmation.
     */
    public void onClick(DialogInterface dialog, int which) {
        if (mCallBack != null) {
            mCallBack.onNoteSet(mNoteText.getText().toString());
        }
    }

}
