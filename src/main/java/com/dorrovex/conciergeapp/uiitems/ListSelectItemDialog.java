/*
 * Dialog that reports a selection index to a callback. The constructor is package-private, so
 * instances come from ListSelectItemDialogBuilder. It sets the title, fills a single-choice
 * ArrayAdapter with fixed strings and installs an inflated container layout as the dialog's view.
 * onClick passes the which index straight to the OnListSelectItemListener nested in this class.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import com.dorrovex.LiftReminder.R;

public class ListSelectItemDialog extends AlertDialog implements
        DialogInterface.OnClickListener, OnGenderChangedListener {

    private final OnListSelectItemListener mCallBack;

    ListSelectItemDialog(Context context, int theme, OnListSelectItemListener callBack) {
        super(context, theme);
        mCallBack = callBack;
        setTitle(R.string.dlg_choose_activity_title);

        ArrayAdapter<String> aa = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice);
        aa.add("Nolan");
        aa.add("Brett");
        aa.add("Corin");
        aa.add("Dalia");
        aa.add("Elwin");
        aa.add("Nolan");
        aa.add("Brett");
        aa.add("Corin");
        aa.add("Dalia");
        aa.add("Elwasfddasfdin");
        aa.add("Breasdftt");
        aa.add("Corasdfin");
        aa.add("Daladsfia");
        aa.add("Elasdfwin");
        aa.add("Nolaadsfn");
        aa.add("Breadsftt");
        aa.add("Corin");
        aa.add("Dalafdsia");
        aa.add("Elafdswin");
        aa.add("Noladsfdan");
        aa.add("Breasdftt");
        aa.add("Coafdsrin");
        aa.add("Dalia");
        aa.add("Eldsfawin");


        LayoutInflater inflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so the root element's layout_ attributes are not applied;
        // setView then places it in the dialog.
        View layout = inflater.inflate(R.layout.selectitem_dialog_container, null);

        setView(layout);
    }

    public interface OnListSelectItemListener {
        void onItemSelected(int which);
    }

    /**
     * A null callback makes clicks a no-op; which is passed on unchanged.
     */
    public void onClick(DialogInterface dialog, int which) {
        if (mCallBack != null) {
            mCallBack.onItemSelected(which);
        }
    }

}
