package com.dorrovex.conciergeapp.uiitems;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.dorrovex.LiftReminder.R;

/**
 * Dialog for two leaderboard filters, each encoded as 0 or 1: athletes or teams, and this week or
 * overall.
 */
public class LeaderboardFiltersDialog extends AlertDialog implements DialogInterface.OnClickListener,
        OnLeaderboardChangedListener {

    private final OnLeaderboardFiltersSetListener mCallBack;
    private AppCompatRadioButton mRadioAthletes;
    private AppCompatRadioButton mRadioThisWeek;

    /**
     * The callback used to indicate the user is done choosing the filters (they
     * clicked on the 'OK' button).
     */
    public interface OnLeaderboardFiltersSetListener {
        /**
         * @param value
         *            The value filter.
         * @param valueTime
         *            The time filter.
         */
        void onLeaderboardFiltersSet(int value, int valueTime);
    }

    /**
     * @param context
     *            Parent.
     * @param theme
     *            The resource ID of the theme against which to inflate this
     *            dialog.
     * @param callBack
     *            How parent is notified.
     * @param value
     *            The initial value.
     * @param valueTime
     *            The initial time value.
     */
    LeaderboardFiltersDialog(Context context, int theme,
                                 OnLeaderboardFiltersSetListener callBack,
                                 int value,
                                 int valueTime) {
        super(context, theme);
        mCallBack = callBack;

        setTitle(R.string.lfilter_title);
        /*
         * Did you know that a 'null' listener will automatically dismiss the
		 * dialog?
		 */
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel),
                (DialogInterface.OnClickListener) null);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.leaderboard_filters_dlg_container, null);
        mRadioAthletes = view.findViewById(R.id.radio_athlets);
        AppCompatRadioButton radioTeams = view.findViewById(R.id.radio_teams);
        mRadioThisWeek = view.findViewById(R.id.radio_this_week);
        AppCompatRadioButton radioOverall = view.findViewById(R.id.radio_owerall);

        // Only 0 selects athletes; any other value selects teams.
        AppCompatRadioButton radioVal = value == 0 ? mRadioAthletes : radioTeams;
        radioVal.setChecked(true);

        // Only 0 selects this week; any other value selects overall.
        AppCompatRadioButton radioTime = valueTime == 0 ? mRadioThisWeek : radioOverall;
        radioTime.setChecked(true);

        setView(view);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only OK reaches here, since cancel has a null listener. Each filter is read from its
        // first button alone, so the callback gets only 0 or 1.
        if (mCallBack != null) {
            mCallBack.onLeaderboardFiltersSet(mRadioAthletes.isChecked() ? 0 : 1,
                    mRadioThisWeek.isChecked() ? 0 : 1);
        }
    }

}
