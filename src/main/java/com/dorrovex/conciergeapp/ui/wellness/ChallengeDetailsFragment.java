/*
 * Shows one challenge, looked up by id, as a dialog fragment: its title, date range and start day,
 * a broadcast note that is hidden unless a UI mode bit is set, a button that opens a points-info
 * dialog, and a leave button. The id travels in the fragment arguments, and onViewCreated reads it
 * back from them before asking the ViewModel for the challenge. Title and date texts use the
 * layout's own text as format patterns.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.utils.TimeToString;

public class ChallengeDetailsFragment extends DialogFragment {

    private ChallengeDetailsViewModel mViewModel;


    /**
     * Defaults to 0 and is only the fallback when the arguments hold no id.
     */
    private int mChallegeid;

    private static final String ARG_CHALLENGE_ID = "challengeId";

    /**
     * Stores the id that onViewCreated looks up. It is held in a field and in the fragment
     * arguments.
     */
    public static ChallengeDetailsFragment newInstance(int challengeId) {
        ChallengeDetailsFragment c = new ChallengeDetailsFragment();
        c.mChallegeid = challengeId;
        Bundle args = new Bundle();
        args.putInt(ARG_CHALLENGE_ID, challengeId);
        c.setArguments(args);
        return c;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.challenge_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ChallengeDetailsViewModel.class);
        if (getArguments() != null) {
            // After the system recreates the fragment the field is back to its default, but the
            // arguments still carry the id, so reading them first keeps the right challenge.
            mChallegeid = getArguments().getInt(ARG_CHALLENGE_ID, mChallegeid);
        }
        // When no challenge matches, every view in the block below keeps its layout text.
        LiftChallengeInfo info = mViewModel.getChallengesItem(mChallegeid);
        if ( info != null) {

            TextView name = view.findViewById(R.id.challenge_title);
            if ( name != null) {
                String nameString = name.getText().toString();
                // The layout text is the pattern and the challenge name fills its placeholder.
                name.setText(String.format(nameString,info.getName()));
            }
            name = view.findViewById(R.id.challenge_time);
            if ( name != null) {
                String nameString = name.getText().toString();
                // The pattern takes two values, the start and end dates in the locale's medium
                // date style.
                name.setText(String.format(nameString,
                        TimeToString.getLocaleMediumDate(info.getStartDate()),
                        TimeToString.getLocaleMediumDate(info.getEndDate())));
            }

            // broadcast notes are shown only when this UI mode flag is set
            TextView notes = view.findViewById(R.id.ch_note_broadcast);
            // A mask test, so other bits in the mode do not matter; for a flag value of 4, mode 5
            // (binary 101) gives 4 and the note shows, while mode 3 gives 0 and the note is
            // hidden.
            boolean b = (mViewModel.getUIMode2() & LiftUserInfo.I_BROADCAST) == LiftUserInfo.I_BROADCAST;
            if (!b) {
                notes.setVisibility(View.GONE);
            }

            Button dialogButton = view.findViewById(R.id.m_buttonInfo);
            dialogButton.setOnClickListener(v -> onInfoButton());

            name = view.findViewById(R.id.challenge_startday);
            if ( name != null) {
                // Shows the start date in the locale's day style, unlike the medium style used for
                // the range above.
                name.setText(TimeToString.getLocaleDayDate(info.getStartDate()));
            }
        }

        Button button = view.findViewById(R.id.bt_leave_challenge);
        // The leave request goes through the ViewModel, which passes the challenge found above and
        // the current context.
        if (button != null)
            button.setOnClickListener((v)->{ mViewModel.leaveChallenge(getContext(), info);});

    }

    public void onInfoButton() {
        Context ctx = getContext();
        LayoutInflater li = LayoutInflater.from(getContext());
        // A null root is passed because the dialog supplies the parent once the view is set on the
        // builder.
        View dialogView = li.inflate(R.layout.dlg_challenge_points, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        // The null listener only creates the button; its colour and click handling are set once
        // the dialog is shown.
        dialogBuilder.setPositiveButton(R.string.challenge_info_dlg_close, null);

        AlertDialog dialog = dialogBuilder.create();
        // Dialog buttons exist only after show(), so getButton is called in the show listener
        // rather than right after create().
        dialog.setOnShowListener(dialog1 -> {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(ctx, R.color.lift_bleu));
                button.setOnClickListener(v -> dialog.dismiss());
            }
        });

        dialog.setCancelable(true);
        dialog.show();
    }

    public String getTitle() {
        // getResources needs the fragment to be attached, so callers must ask for the title only
        // while it is.
        return getResources().getString(R.string.challenge_details_title);
    }

}
