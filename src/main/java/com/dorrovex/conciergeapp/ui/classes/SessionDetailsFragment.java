/*
 * Full-screen dialog showing one appointment's title, coach, date, time and images, plus two
 * switchable text panels (workout description and trainer bio) and a button area for reserving or
 * cancelling. At most one of three buttons is visible at a time: reserve, reserved (which opens a
 * cancel prompt) or updating, chosen from the appointment's in-progress flag and the view model's
 * schedule check. Reserve and cancel requests go through SessionDetailsViewModel, whose
 * statusUpdateUI codes drive the buttons and closing. Codes that change a booking also post 1 to
 * the activity-wide SharedClassViewModel so other screens reload.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.items.ScheduleMode;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;

public class SessionDetailsFragment extends DialogFragment {


    private SessionDetailsViewModel mViewModel;
    private DBAppointment mAppItem;
    private SharedClassViewModel mSharedViewModel;

    private Button mReserved, mToReserve,mUpdating;
    private TextView workout_desc;
    private TextView cotch_desc;
    private Button btWorkOut,btBio;
    private View workout_desc_space,cotch_desc_space;
    private ShapeableImageView mBgImage;

    public enum DetailMode {
        More,
        HowToJoin,
        Register
    }
    /**
     * Set only by newInstance; in More mode the reserve button area is hidden.
     */
    private DetailMode mMode;


    /**
     * Mode and appointment live only in fields, so they are set only through this factory. The
     * no-argument constructor leaves mAppItem null and the mode at More, so a dialog the system
     * recreates (after a rotation or a process restart) closes itself.
     */
    public static SessionDetailsFragment newInstance(DetailMode mode, DBAppointment dlg) {
        SessionDetailsFragment frag = new SessionDetailsFragment();
        frag.mMode = mode;
        frag.mAppItem = dlg;
        return frag;
    }

    public SessionDetailsFragment() {
        mMode = DetailMode.More;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen, title-less theme for the dialog window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null creates no view, and the dialog is closed without the state check that
        // would throw after onSaveInstanceState.
        if (mAppItem == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View v = inflater.inflate(R.layout.session_details_fragment, container, false);
        // Scoped to this fragment, so each dialog gets its own request state; the shared model
        // below is scoped to the activity, so it is the same object other fragments of that
        // activity get.
        mViewModel = new ViewModelProvider(this).get(SessionDetailsViewModel.class);
        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedClassViewModel.class);


        final LinearLayout reser_button = v.findViewById(R.id.reserve_button_place);
        if (reser_button != null) {
            if (mMode == DetailMode.More)
                reser_button.setVisibility(View.GONE);
            else
                reser_button.setVisibility(View.VISIBLE);
        }
        final ImageView img = v.findViewById(R.id.imageProfile);
        final TextView title_type = v.findViewById(R.id.id_title_type);
        final ImageView video = v.findViewById(R.id.boowflex);
        final TextView text_cname = v.findViewById(R.id.id_title_cname);
        final TextView text_timed = v.findViewById(R.id.id_time_d);
        final TextView text_timet = v.findViewById(R.id.id_time_t);
        workout_desc_space = v.findViewById(R.id.workout_desc_space);
        cotch_desc_space = v.findViewById(R.id.cotch_desc_space);
        mBgImage = v.findViewById(R.id.splash_image_id);

        if (mAppItem.getBowFlex() == 1) {
            video.setVisibility(View.VISIBLE);
        } else {
            video.setVisibility(View.GONE);
        }

        if (mBgImage != null && mAppItem.getWorkoutBackgroundPicture() != null)
            Glide.with(v).load(mAppItem.getWorkoutBackgroundPicture()).into(mBgImage);


        // Bound to the view lifecycle, so codes stop arriving once the view is destroyed. Code 1
        // closes the dialog, and codes 5 to 8 clear the in-progress flag first. Code 5 shows
        // reserved, 6 shows reserve again, 7 also closes the dialog, and 7 and 8 recompute the
        // buttons from the model.
        mViewModel.statusUpdateUI.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                Dialog dlg = getDialog();
                if (integer == 1) {
                    if (dlg != null) {
                        dlg.dismiss();
                    }
                } else if (integer == 5) {
                    mAppItem.setInProgress(false);
                    // 1 equals SharedClassViewModel.ACTION_RELOAD, which asks observers of the
                    // shared model to reload.
                    mSharedViewModel.select(1);
                    showActionButton(1);
                } else if (integer == 6) {
                    mAppItem.setInProgress(false);
                    showActionButton(0);
                } else if (integer == 7) {
                    mAppItem.setInProgress(false);
                    mSharedViewModel.select(1);
                    if (dlg != null) {
                        dlg.dismiss();
                    }
                    showActionButton();
                } else if (integer == 8) {
                    mAppItem.setInProgress(false);
                    mSharedViewModel.select(1);
                    showActionButton();
                }
            }
        });

        // Broadcast sessions get a formatted title with a coloured lead-in; other types show the
        // workout title as is.
        if (mAppItem.getAppointmentType().equals("broadcast")) {
            String frmt = getString(R.string.broadcast_title);
            Spannable sb = new SpannableString(String.format(frmt, mAppItem.getClassName()));
            final ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.broadcast_text));
            // The span starts at 0, and its end is taken from the template's length rather than
            // from the formatted title's length.
            sb.setSpan(fcs, 0, frmt.length()-3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            title_type.setText(sb);
        } else {
            title_type.setText(mAppItem.getWorkoutTitle());
        }
        text_cname.setText(mAppItem.getCoach());
        text_timed.setText(mAppItem.getFullDate(getContext()));
        text_timet.setText(mAppItem.getTimeScheduleIntervalString());

        mReserved = v.findViewById(R.id.reserved_button);
        mToReserve = v.findViewById(R.id.toreserve_button);
        mUpdating = v.findViewById(R.id.updating_button);
        // The starting button state is computed before the group check below, which can then hide
        // all three buttons.
        showActionButton();
        // INVISIBLE rather than GONE keeps the buttons' space in the layout, so non-group sessions
        // show an empty button row.
        if (mAppItem.isGroupTraining() == false) {
            mReserved.setVisibility(View.INVISIBLE);
            mToReserve.setVisibility(View.INVISIBLE);
            mUpdating.setVisibility(View.INVISIBLE);
        }

        mReserved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling goes through a confirmation dialog rather than straight to the view
                // model.
                RemoveFromClass(getContext(), mAppItem);
            }
        });
        mToReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the updating button at once; the view model's later code 5 or 6 replaces
                // it.
                showActionButton(2);
                mViewModel.reserveAppointement(getContext(), mAppItem);
            }
        });
        mUpdating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        workout_desc = v.findViewById(R.id.workout_desc);
        cotch_desc = v.findViewById(R.id.cotch_desc);
        DLImageTask imgTask = new DLImageTask(img);
        // The avatar thumbnail address is handed to DLImageTask, which was given the ImageView to
        // fill.
        imgTask.execute(mAppItem.getTrainerAvatarThumbnail());

        btWorkOut = v.findViewById(R.id.bt_workout);
        btBio = v.findViewById(R.id.bt_bio);
        btWorkOut.setOnClickListener(view -> selectTabItem(0));
        btBio.setOnClickListener(view -> selectTabItem(1));

        workout_desc.setText(mAppItem.getWorkoutDecription());
        cotch_desc.setText(mAppItem.getTrainerBio());
        // The workout description is the panel shown first.
        selectTabItem(0);

        return v;
    }

    /**
     * Switches between the workout (0) and bio (1) panels, colouring the chosen tab black and the
     * other in the coach colour. Any other index changes nothing, and nothing happens once the
     * fragment has no context.
     */
    private void selectTabItem(int index) {
        if (getContext() == null)
            return;
        if (index == 0) {
            btWorkOut.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            btBio.setTextColor(ContextCompat.getColor(getContext(), R.color.coach_text_color));
            workout_desc_space.setVisibility(View.VISIBLE);
            cotch_desc_space.setVisibility(View.GONE);
        }
        else if (index == 1) {
            btWorkOut.setTextColor(ContextCompat.getColor(getContext(), R.color.coach_text_color));
            btBio.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            workout_desc_space.setVisibility(View.GONE);
            cotch_desc_space.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the button state by priority: an in-progress request shows updating, a booking in
     * the group or broadcast schedule shows reserved, and anything else shows reserve. Example: an
     * appointment that is in progress and already scheduled shows updating.
     */
    void showActionButton() {
        if (mAppItem.getInProgress())
            showActionButton(2);
        else if (mViewModel.isScheduled(mAppItem, ScheduleMode.Group))
            showActionButton(1);
        else if (mViewModel.isScheduled(mAppItem, ScheduleMode.Broadcast))
            showActionButton(1);
        else
            showActionButton(0);
    }

    /**
     * 0 shows reserve, 1 reserved and 2 updating; each branch hides the other two, and any other
     * value leaves visibility unchanged.
     */
    private void showActionButton(int type) {
        if (type == 0) {
            mToReserve.setVisibility(View.VISIBLE);
            mReserved.setVisibility(View.GONE);
            mUpdating.setVisibility(View.GONE);
        } else if (type == 1) {
            mReserved.setVisibility(View.VISIBLE);
            mToReserve.setVisibility(View.GONE);
            mUpdating.setVisibility(View.GONE);
        } else if (type == 2) {
            mUpdating.setVisibility(View.VISIBLE);
            mToReserve.setVisibility(View.GONE);
            mReserved.setVisibility(View.GONE);
        }
    }

    private void onReservePressed(Context ctx) {

        if (mViewModel != null)
            mViewModel.onReserve(ctx, mAppItem);
    }


    /**
     * Builds a cancel prompt with an optional message field; its layout depends on whether the
     * session is a broadcast.
     */
    public void RemoveFromClass(Context ctx, DBAppointment item) {
        View messageView = LayoutInflater.from(ctx).inflate(item.isBroadcast() ? R.layout.dlg_cancelbcclass : R.layout.dlg_cancelclass , null);
        final EditText editCancelMessage = messageView.findViewById(R.id.message);

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setView(messageView);
        // The positive listener is null here and is attached in the show listener below, so the
        // click can read the message and then close the dialog itself.
        builder.setPositiveButton(R.string.cancel_session, null);
        // The negative button needs no work; the dialog closes through its default handling.
        builder.setNegativeButton(R.string.keep_my_session, (final DialogInterface dialog, final int which) -> { });
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener((dialogInterface) -> {
            Button rem_student_button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (rem_student_button != null) {
                rem_student_button.setTextColor(ContextCompat.getColor(ctx, R.color.button_red));
                rem_student_button.setOnClickListener((v) -> {
                    String msg = "";
                    // An empty message is sent when the layout has no message field.
                    if (editCancelMessage != null)
                        msg = editCancelMessage.getText().toString();
                    mViewModel.removeFromClass(ctx, item, msg);
                    dialog.dismiss();
                });
            }
            Button keep_my_session = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (keep_my_session != null) {
                keep_my_session.setTextColor(ContextCompat.getColor(ctx, R.color.bg_button));
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }
}
