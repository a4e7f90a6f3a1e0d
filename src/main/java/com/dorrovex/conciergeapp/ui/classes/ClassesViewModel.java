/*
 * Drives reservation and removal of class appointments for the classes screens. It builds the
 * reserve dialog, hands each request to ClassesInfoManager, and reports each result as an integer
 * code on statusUpdateUI for observers to act on. Errors reach the user as long toasts or, for
 * credit problems, a separate alert. Every result path calls setValue, which LiveData requires on
 * the main thread, so the manager's callbacks are expected to arrive there.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.commands.LApiReserveAppointement;
import com.dorrovex.conciergeapp.api.items.LiftReserveAppointmentsReturn;
import com.dorrovex.conciergeapp.api.items.ScheduleMode;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;
import com.dorrovex.conciergeapp.utils.TimeToString;

public class ClassesViewModel extends ViewModel {

    /**
     * These codes are posted by the dialog and removal flows: 7 when the list should reload after
     * a success or a cancel, 8 after a failure. reserveAppointement posts 5 and 6 instead.
     */
    public final static int ACTION_RELOAD_OK = 7;
    public final static int ACTION_RELOAD_ERROR = 8;

    /**
     * Holds only the latest result code, so an observer that subscribes late receives just the
     * most recent value.
     */
    public final MutableLiveData<Integer> statusUpdateUI = new MutableLiveData<>();
    protected final ClassesInfoManager classesInfoManager;
    protected LLStorage mLS;

    public ClassesViewModel()
    {
        classesInfoManager = ClassesInfoManager.Instance();
        mLS = LLStorage.Instance();
    }

    public boolean isScheduled(DBAppointment dbAppointment, ScheduleMode origin)
    {
        return classesInfoManager.isScheduled(dbAppointment, origin);
    }

    /**
     * Shows the reserve dialog for one appointment. Nothing is sent until the reserve button is
     * pressed, and the outcome arrives later through statusUpdateUI.
     */
    public void PromptDlg(Context context, DBAppointment dbAppointment)
    {
        View dialog;
        // Appointments whose getBowFlex() is 1 get their own layout, and only the other layout has
        // its title and time filled in below.
        if (dbAppointment.getBowFlex() == 1)
            dialog = View.inflate(context, R.layout.dlg_reserve_bow, null);
        else
            dialog = View.inflate(context, R.layout.dlg_reserve, null);

        if (dbAppointment.getBowFlex() != 1) {
            ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(String.format("%s / %s", dbAppointment.getWorkoutTitle(), dbAppointment.getCoach()));
            TextView dialogTime = dialog.findViewById(R.id.dialogTime);
            dialogTime.setText(dbAppointment.getTimeScheduleIntervalString());
        }
        Button bt_reserve = dialog.findViewById(R.id.bt_reserve);
        Button bt_viewinfo = dialog.findViewById(R.id.bt_viewinfo);
        Button bt_cancel = dialog.findViewById(R.id.bt_cancel);

        // Create
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialog);
        builder.setCancelable(true);

        final AlertDialog dlg = builder.create();
        // A transparent window background means only the inflated layout's own background is
        // drawn, not the default dialog frame.
        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Then handle button clicked events:
        // Reserve

        bt_reserve.setOnClickListener(v -> {
            // The request is asynchronous: the dismiss at the end of this click runs at once, and
            // the callback posts the result after the dialog is gone.
            classesInfoManager.reserveAppointement(dbAppointment, new LApiReserveAppointement.ReserveAppointementListner()
            {
                @Override
                public void onReserveAppointement(Boolean wasOK, LiftReserveAppointmentsReturn errors)
                {
                    // A null error object counts as success even when wasOK is false, which is why
                    // the failure branches below can dereference errors.
                    if (wasOK || errors == null) {
                        statusUpdateUI.setValue(ACTION_RELOAD_OK);
                    } else {
                        if (errors.isCreditProblem()) {
                            // No code is posted here for credit failures; ACTION_RELOAD_ERROR is
                            // posted only when the user closes the credit alert.
                            PromptCreditIssue(context);
                        } else if (errors.getIsClassFull()) {
                            showErrorMessage(context, context.getString(R.string.error_class_full));
                            statusUpdateUI.setValue(ACTION_RELOAD_ERROR);
                        } else {
                            showErrorMessage(context, errors.getErrorMessage());
                            statusUpdateUI.setValue(ACTION_RELOAD_ERROR);
                        }
                    }
                }
            });
            dlg.dismiss();
        });

        // View Info
        bt_viewinfo.setOnClickListener(view -> {
            // For a flagged appointment this opens an external web page through ACTION_VIEW and
            // leaves the dialog open. Other appointments go to showEditDialog in Register mode and
            // the dialog closes.
            if (dbAppointment.getBowFlex() == 1)
            {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.bowflex.com/selecttech/"));
                view.getContext().startActivity(browserIntent);
            } else {
                showEditDialog(SessionDetailsFragment.DetailMode.Register, dbAppointment);
                dlg.dismiss();
            }
        });

        // Dismiss
        bt_cancel.setOnClickListener(view -> {
            dlg.dismiss(); // dismiss the dialog
            // Cancelling still posts the OK code, so observers reload even though nothing changed.
            statusUpdateUI.setValue(ACTION_RELOAD_OK);
        });


        dlg.show();
    }

    /**
     * Shown on reservation credit failures; it uses the platform AlertDialog rather than the
     * AppCompat one used by PromptDlg.
     */
    protected void PromptCreditIssue(Context context) {
        final android.app.AlertDialog dlg = new android.app.AlertDialog.Builder(context).create();
        dlg.setTitle("Well that went fast!");
        dlg.setMessage(context.getString(R.string.out_of_credit_message) );
        dlg.setCancelable(true);
        dlg.setButton(
                android.app.AlertDialog.BUTTON_NEGATIVE,
                context.getString(R.string.dlg_close),
                (dialog, which) -> {
                    dialog.dismiss();
                    statusUpdateUI.setValue(ACTION_RELOAD_ERROR);
                });

        // getButton returns a button only once the dialog is shown, so the recolor waits for the
        // show event. The close action sits in the negative slot, and that is the button turned
        // black.
        dlg.setOnShowListener(dialog -> {
            Button positiveButton = dlg.getButton(android.app.AlertDialog.BUTTON_NEGATIVE);
            if (positiveButton != null) {
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        });
        dlg.show();
    }

    /**
     * Picks a removal path by appointment kind. Broadcast and group-training appointments are
     * removed directly by id with an empty comment. Any other appointment sends a removal request
     * carrying the comment, trainer, ISO 8601 start time and length. In each path a false return
     * means the request was not started, so the failure toast and ACTION_RELOAD_ERROR are posted
     * at once; otherwise the callback posts them later.
     */
    public void removeFromClass(Context context, DBAppointment appointment, String comments) {
        if(appointment.isBroadcast()) {
            if( !classesInfoManager.removeFromClass(appointment.getAppointmentId(), "",
                    (wasOK, errors) -> {
                        if (wasOK) {
                            showErrorMessage(context, context.getString(R.string.request_sent));
                            statusUpdateUI.setValue(ACTION_RELOAD_OK);
                        } else {
                            // The failure text is the request_fail string with the server's
                            // error_description appended directly after it.
                            showErrorMessage(context, context.getString(R.string.request_fail) + errors.error_description);
                            statusUpdateUI.setValue(ACTION_RELOAD_ERROR);
                        }
                    }) )
            {
                showErrorMessage(context, context.getString(R.string.request_fail));
                statusUpdateUI.setValue(ACTION_RELOAD_ERROR);
            }
        } else if(appointment.isGroupTraining())
        {
            if( !classesInfoManager.removeFromClass(appointment.getAppointmentId(), "",
                    (wasOK, errors) -> {
                        if (wasOK) {
                            showErrorMessage(context, context.getString(R.string.request_sent));
                            statusUpdateUI.setValue(ACTION_RELOAD_OK);
                        } else {
                            showErrorMessage(context, context.getString(R.string.request_fail) + errors.error_description);
                            statusUpdateUI.setValue(ACTION_RELOAD_ERROR);
                        }
                    }) )
            {
                showErrorMessage(context, context.getString(R.string.request_fail));
                statusUpdateUI.setValue(ACTION_RELOAD_ERROR);
            }
        } else {
            if (!classesInfoManager.askToRemoveFromClass(
                    (wasOK, errors) -> {
                        if (wasOK) {
                            showErrorMessage(context, context.getString(R.string.request_sent));
                            statusUpdateUI.setValue(ACTION_RELOAD_OK);
                        } else {
                            showErrorMessage(context, context.getString(R.string.request_fail) + errors.error_description);
                            statusUpdateUI.setValue(ACTION_RELOAD_ERROR);
                        }
                    },
                    appointment.getAppointmentId(),
                    comments != null ? comments : "",
                    appointment.getTrainerId(),
                    TimeToString.getStringIso8601FromDate(appointment.getDate()),
                    appointment.getLengthInMinutes())) {
                showErrorMessage(context, context.getString(R.string.request_fail));
                statusUpdateUI.setValue(ACTION_RELOAD_ERROR);
            }
        }

    }

    /**
     * Used for success notices as well as errors; each one shows a long toast.
     */
    protected void showErrorMessage(Context context, String error){
        Toast.makeText(context, error, Toast.LENGTH_LONG).show();
    }

    protected void showEditDialog(final SessionDetailsFragment.DetailMode mode, final DBAppointment appointment) {

    }

    /**
     * Reserves without a dialog and reports code 5 for success and 6 for failure, not 7 and 8. The
     * class-full branch only shows its toast and posts no code.
     */
    public void reserveAppointement(Context ctx, DBAppointment mItem)
    {
        classesInfoManager.reserveAppointement(mItem, new LApiReserveAppointement.ReserveAppointementListner() {
            @Override
            public void onReserveAppointement(Boolean wasOK, LiftReserveAppointmentsReturn errors) {
                if (wasOK || errors == null) {
                    statusUpdateUI.setValue(5);
                } else {
                    if (errors != null && errors.isCreditProblem()) {
                        // Unlike PromptDlg, code 6 is posted here right away, and the credit alert
                        // posts 8 as well when it is closed.
                        PromptCreditIssue(ctx);
                        statusUpdateUI.setValue(6);
                    } else if(errors != null && errors.getIsClassFull()) {
                        showErrorMessage(ctx, ctx.getString(R.string.error_class_full));
                    } else {
                        showErrorMessage(ctx, errors.getErrorMessage());
                        statusUpdateUI.setValue(6);
                    }
                }
            }
        });

    }
}
