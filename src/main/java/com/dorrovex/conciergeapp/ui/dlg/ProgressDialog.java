/*
 * Shows one centred, non-cancelable progress dialog on the main thread and counts nested show
 * calls so that only the matching number of hides dismisses it. Calls from any other thread are
 * ignored. A 45-second timeout posted when the dialog first appears force-dismisses it and resets
 * the count, however many hides are still owed.
 */
package com.dorrovex.conciergeapp.ui.dlg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.dorrovex.LiftReminder.R;

public class ProgressDialog {
    private AlertDialog progress = null;
    private int progressDialogCount;
    private Context mCtx;
    private final Handler mTimeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper after the timeout and removes the dialog regardless of the nesting
     * count.
     */
    private final Runnable mTimeoutRunnable = this::hideProgressDialogNow;

    public ProgressDialog(Context ctx) {
        progressDialogCount = 0;
        mCtx = ctx;
    }

    protected  boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void showProgressDialog(){
        if(!isMainThread()) {
            return;
        }

        if (progress != null){
            // A dialog is already up, so only the nesting depth grows and no second timeout is
            // posted.
            progressDialogCount++;
            return;
        }

        View view = View.inflate(mCtx, R.layout.custom_progress_dialog_layout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);

        builder.setView(view);
        builder.setCancelable(false);

        progress = builder.create();

        Window window = progress.getWindow();
        if(window == null) {
            return;
        }
        window.getAttributes().gravity = Gravity.CENTER;
        progress.show();
        mTimeoutHandler.postDelayed(mTimeoutRunnable, 45 * 1000);
    }

    private void hideProgressDialogNow() {
        if (progress != null) {
            // Cancels the pending timeout so it cannot fire later against a dialog shown
            // afterwards.
            mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
            try {
                progress.dismiss();
            }catch (Throwable ignored){}
            // Resetting to zero makes the next show start a fresh nesting level.
            progressDialogCount = 0;
            progress = null;
        }
    }


    public void hideProgressDialog() {
        if(!isMainThread()) {
            return;
        }

        if (progress == null) {
            return;
        }
        // A count of 0 means one show is outstanding. Two shows followed by two hides go 1, then 0,
        // then dismiss.
        if (progressDialogCount == 0) {
            hideProgressDialogNow();
        } else {
            progressDialogCount--;
        }
    }
}
