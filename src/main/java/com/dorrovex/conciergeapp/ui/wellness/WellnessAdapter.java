/*
 * Turns a list of UiItem rows into the rows of a challenge screen. getItemViewType reads each
 * item's type, onCreateViewHolder maps that type to a layout and a holder class, and
 * onBindViewHolder hands binding to the holder itself. The holders are inner classes that read the
 * adapter's shared mItems list and ChallengeCommon instance, and they answer clicks by calling the
 * abstract hooks or updateMode. updateMode saves the current section state, switches to the state
 * carried by the clicked item, then asks the subclass to refresh before the list and title are
 * redrawn. A concrete subclass supplies the items and implements the hooks.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * Most holders below are non-static inner classes, so each one reaches mItems, mChallengeCommon
 * and the hook methods of the adapter instance that created it.
 */
public abstract class WellnessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each updateMode call pushes the state that was current before it, so the most recent
     * previous state is on top; clearStackView empties it.
     */
    private final Stack<ChallengeTableSectionEnum> mStackView = new Stack<>();
    protected final ChallengeCommon mChallengeCommon;
    /**
     * Starts as Loading and changes only through updateMode or setStateView.
     */
    protected ChallengeTableSectionEnum mStateView = ChallengeTableSectionEnum.Loading;

    /**
     * Backs the item count, the view types and every bind. Holders index it by adapter position,
     * so its contents must match what the RecyclerView was last notified about.
     */
    protected List<UiItem> mItems;
    
    /**
     * Does nothing here; being protected and non-final, a subclass can override it.
     */
    protected void setAction(int id) {

    }

    /**
     * The items list is stored by reference, so later changes to the caller's list show up in this
     * adapter.
     */
    public WellnessAdapter(List<UiItem> items) {

        mChallengeCommon = ChallengeCommon.getInstance();
        mItems = items;
    }

    /**
     * Only replaces the reference and sends no change notification, so the caller must follow with
     * updateLoaded or a notify call before the RecyclerView reads the new list.
     */
    protected void setItems(List<UiItem> items) {

        mItems = items;

    }


    @Override
    public int getItemCount() {
        // mItems must not be null here, because size() is called on it directly.
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {

        UiItem item = mItems.get(position);

        // The returned type selects the holder in onCreateViewHolder. An item's type must match a
        // case there, or the row is shown with the loading layout.
        return item.getType();
    }


    /**
     * Each case inflates with attachToRoot false, because the RecyclerView attaches the row
     * itself. Types 105 and 10555 share one layout but use different holders, one for global and
     * one for corporate past challenges.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();

        switch (viewType) {


            case 9: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_m0, parent, false);
                return new ViewChallengeGlobalNotJoined(view);
            }

            case 101: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_m1, parent, false);
                return new ViewChallengeGlobalJoin(view);
            }

            case 103: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_m2, parent, false);
                return new ViewChallengeGlobalJoined(view);
            }

            case 105: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_m3, parent, false);
                return new ViewChallengePast(view);
            }


            case 10555: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_m3, parent, false);
                return new ViewCorporateChallengePast(view);
            }

            case 1055: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_m4, parent, false);
                return new ViewChallengePastCrt(view);
            }

            case 104: {


                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_details3, parent, false);
                return new ViewChallengeGlobalNewYou(view);
            }


            case 108: {


                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_i1, parent, false);
                return new ViewChallengeChallengeView(view);
            }

            case 109: {


                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_mdetails, parent, false);
                // This is the only place the holder is built, and it always gets mode 1.
                return new ViewChallengeMDetails(view, 1);
            }


            case 1010: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_6, parent, false);
                return new ViewChallengeTeamView(view);
            }

            case 1011: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_bell, parent, false);
                return new ViewChallengeBell(view);

            }

            case 1012: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_c_join, parent, false);
                return new ViewChallengeCorporateNotJoined(view);
            }

            case 107: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge, parent, false);
                return new ViewChallengeInviteCodeEnter(view);
            }

            case 106: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_i0, parent, false);
                return new ViewChallengeInviteCode(view);
            }

            case 20002: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_no_item, parent, false);
                return new ViewChallengeNoItemView(view);
            }

            case 20006: {

                View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_item_m2_past, parent, false);
                return new ViewPastChallengeGlobalJoined(view);

            }

        }

        // Any view type without a case, such as the Loading state's rows, ends up here and shows
        // the loading layout.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_challenge_loading, parent, false);
        return new ViewChallengeListLoading(view);
    }

    /**
     * The cast holds for every holder made in onCreateViewHolder, because all of them extend
     * ViewCommon. Each holder then binds itself from mItems at the given position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            ((WellnessAdapter.ViewCommon) holder).onBindViewHolder(holder, position);
        } catch (Exception e) {
            e.toString();
        }
    }


    /**
     * The order matters. The old state is pushed before it is overwritten, mStateView is set
     * before updateUI_I so the hook sees the new state, notifyDataSetChanged follows so the
     * RecyclerView rereads whatever the hook changed, and updateTitle runs last.
     */
    public void updateMode(UiInfoChallengeItem item) {

        mStackView.push(mStateView);

        mStateView = item.state;

        updateUI_I();

        notifyDataSetChanged();


        updateTitle();

    }


    /**
     * Unlike updateMode, this pushes nothing onto the state stack and triggers no refresh.
     */
    public void setStateView(ChallengeTableSectionEnum stateView) {
        mStateView = stateView;
    }

    /**
     * Refreshes for the current state without changing it or touching the state stack.
     */
    public void updateLoaded() {
        updateUI_I();
        notifyDataSetChanged();

    }

    /**
     * Drops every saved previous state, so no earlier state is kept after this call.
     */
    protected void clearStackView() {

        mStackView.clear();
    }


    /**
     * Removes every row whose type is in the listed set and keeps all other rows in their order. A
     * list of n rows with k matches needs k+1 scans.
     */
    protected void clearUIItems() {

        boolean hit;

        // Removes one matching row per pass until none is left.
        do {

            hit = false;

            for (UiItem item : mItems) {

                if (item.type == 10100 || item.type == 1012 || item.type == 1011 ||
                        item.type == 103   || item.type == 9 ||
                        item.type == 108 || item.type == 1010 ||
                        item.type == 106) {

                    // The loop must break right after removing. Going on with the for-each after a
                    // structural change would throw ConcurrentModificationException on the next
                    // iteration, so each removal starts a fresh scan.
                    mItems.remove(item);

                    hit = true;

                    break;
                }
            }


        } while (hit);
    }

    /**
     * Shows the points info dialog with a single close button. It may be cancelled by touching
     * outside or by pressing back.
     */
    public void onInfoButton(Context context) {

        View view = View.inflate(context, R.layout.dlg_challenge_points, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setView(view);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.challenge_info_dlg_close, null);

        final AlertDialog dialog = builder.create();
        // Buttons are looked up in the show listener because getButton returns null until the
        // dialog has been shown.
        dialog.setOnShowListener(dialogInterface -> {

            Button closeButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (closeButton != null) {

                closeButton.setTextColor(ContextCompat.getColor(context, R.color.lift_bleu));

                // Setting a click listener straight on the button replaces the dialog's automatic
                // dismiss, so the listener has to dismiss the dialog itself.
                closeButton.setOnClickListener(view1 -> dialog.dismiss());
            }
        });

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Called by updateMode and updateLoaded before notifyDataSetChanged, so any change it makes to
     * mItems is picked up by that notify.
     */
    public abstract void updateUI_I();

    /**
     * Called at the end of updateMode, after the list has been notified.
     */
    public abstract void updateTitle();

    /**
     * Holders call it with 2 after choosing a corporate challenge that has not been joined and
     * with 3 from the bell row. In both cases ChallengeCommon's current detail id is set first.
     */
    protected abstract void updateStatus(int action);

    /**
     * Holders call it with the detail mode that fits their row. Past rows call it only after
     * storing the chosen challenge id in ChallengeCommon.
     */
    public abstract void goViewChalendgeDetails(ChallengeViewDetailMode mode);

    /**
     * Called just before an invite code is submitted.
     */
    protected abstract void hideKeyboard();

    /**
     * Called with the challenge id when the title of the challenge row is tapped.
     */
    protected abstract void goChallengeDetails(int id);

    /**
     * Empty by default, so clicks routed through navigateTo do nothing unless a subclass overrides
     * it.
     */
    protected void navigateTo( int id) {}

    /**
     * The common base for every holder here. onBindViewHolder in the adapter casts to this type
     * and passes the adapter position on.
     */
    public static abstract class ViewCommon extends RecyclerView.ViewHolder {

        public ViewCommon(View rowView) {
            super(rowView);
        }

        abstract void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);
    }



    /**
     * Sorts by start date. For example, if o1 starts earlier than o2, d2.compareTo(d1) is
     * positive, so o1 is placed after o2.
     */
    static class SortLiftChallengeInfo implements Comparator<LiftChallengeInfo> {

        @Override
        public int compare(LiftChallengeInfo o1, LiftChallengeInfo o2) {

            Date d1 = o1.getStartDate();

            // Two challenges that both lack a start date compare as equal and keep no fixed order
            // between them.
            if( d1 == null) return o2.getStartDate() == null ? 0 : 1;

            Date d2 = o2.getStartDate();

            if( d2 == null) return -1;

            // Arguments are reversed, so challenges sort newest start date first. Challenges
            // without a start date sort after those with one.
            return d2.compareTo(d1);
        }

    }

    /**
     * A global challenge that the user has not joined yet. Tapping the area switches to the state
     * stored in the item, and the button navigates with code 20000.
     */
    public class ViewChallengeGlobalNotJoined extends ViewCommon {

        private final TextView mTitle;
        private final MaterialButton mbuttonId;
        private final TextView mStartDate;
        private final String mStartDatePattern;
        private final View mArea;
        private UiInfoChallengeItem mItem;

        public ViewChallengeGlobalNotJoined(View rowView) {
            super(rowView);

            mTitle = rowView.findViewById(R.id.monthly_notjoined_title);
            mStartDate = rowView.findViewById(R.id.date_id);
            // The layout's text is read once, at creation, as a format pattern. Binding overwrites
            // the TextView's text, so a recycled holder would lose the pattern if it were read at
            // bind time.
            mStartDatePattern = mStartDate != null ? mStartDate.getText().toString() : null;

            mArea = rowView.findViewById(R.id.monthly_notjoined_area);
            mbuttonId = rowView.findViewById(R.id.button_id);

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // The click lambdas read this field when clicked, and it is reassigned on every bind,
            // so a recycled holder always acts on its latest item.
            mItem = (UiInfoChallengeItem) mItems.get(position);

            mTitle.setText(mItem.name);

            if (mStartDate != null) {

                mStartDate.setText(String.format(mStartDatePattern, mItem.getStartDateFullStr()));
            }

            mArea.setOnClickListener(v -> updateMode(mItem));
            mbuttonId.setOnClickListener( v -> WellnessAdapter.this.navigateTo(20000));
        }
    }


    /**
     * A global challenge that can be joined. Tapping anywhere on the row opens a terms dialog
     * whose accept button joins the challenge.
     */
    public class ViewChallengeGlobalJoin extends ViewCommon {

        private final TextView mTitle;
        private final TextView mMessage;
        private final TextView mActiveChallenge;
        private final String mActiveChallengePattern;
        private UiInfoChallengeItem mItem;
        private final View mView;

        public ViewChallengeGlobalJoin(View rowView) {
            super(rowView);
            mView = rowView;

            mActiveChallenge = rowView.findViewById(R.id.active_challenge_text);
            // Captured once for the same reason as the other patterns: binding overwrites this
            // text, so the pattern must be kept from creation.
            mActiveChallengePattern = mActiveChallenge != null ? mActiveChallenge.getText().toString() : null;

            mTitle = rowView.findViewById(R.id.monthly_notjoined_title);
            mMessage = rowView.findViewById(R.id.monthly_notjoined_label_title);

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            mItem = (UiInfoChallengeItem) mItems.get(position);

            // The start date is formatted as the full month name and four-digit year, then
            // inserted into the captured pattern.
            mActiveChallenge.setText(String.format(mActiveChallengePattern, mItem.getStartDateStr("MMMM yyyy")));

            mTitle.setText(mItem.name);
            mMessage.setText(mItem.description);

            mView.setOnClickListener(v -> onInfoButtonAction(v.getContext(), mItem));
        }

        /**
         * Shows the terms dialog for the given item. Its accept and decline buttons are styled and
         * wired only once the dialog is shown.
         */
        public void onInfoButtonAction(Context context, UiInfoChallengeItem item) {

            View view = View.inflate(context, R.layout.dlg_challenge_terms, null);

            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setView(view);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.challenge_points_dlg_accept, null);
            builder.setNegativeButton(R.string.challenge_points_dlg_close, null);

            final AlertDialog dialog = builder.create();
            dialog.setOnShowListener(dialogInterface -> {

                Button acceptButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (acceptButton != null) {

                    acceptButton.setTextColor(ContextCompat.getColor(context, R.color.lift_bleu));
                    acceptButton.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);

                    // This replaces the automatic dismiss, so the handler dismisses the dialog
                    // itself after starting the join.
                    acceptButton.setOnClickListener(view1 -> {

                       // Navigation with code 20001 runs inside the join callback, so it happens
                       // when joinChallengeById reports back, not when the button is clicked.
                       mChallengeCommon.joinChallengeById(item.challengeId,context, (error, info) -> {

                           WellnessAdapter.this.navigateTo(20001);

                       });

                        dialog.dismiss();
                    });

                }


                Button declineButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (declineButton != null) {

                    declineButton.setTextColor(ContextCompat.getColor(context, R.color.button_red));
                    declineButton.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);

                    declineButton.setOnClickListener(view12 -> {

                        dialog.dismiss();
                    });
                }
            });

            dialog.setCancelable(true);
            dialog.show();
        }
    }


    /**
     * The current global challenge the user has joined. The row opens the Global details, the
     * NewYou area switches the section state, and the past area navigates with code 20003.
     */
    public class ViewChallengeGlobalJoined extends ViewCommon {

        private UiInfoChallengeItem mItem;
        private final TextView mTitle;
        private final TextView mWeekPosition;
        private final TextView mOverallPosition;
        private final TextView mTotalParticipants;
        private final View mNewYou;
        private final View mPast;
        private final View mView;

        private final String mTotalParticipantsPattern;

        public ViewChallengeGlobalJoined(View rowView) {
            super(rowView);

            mView = rowView;
            mTitle = rowView.findViewById(R.id.challenge_title);
            mWeekPosition = rowView.findViewById(R.id.weekoverall_sessions);
            mOverallPosition = rowView.findViewById(R.id.individual_overall_area);

            mNewYou = rowView.findViewById(R.id.monthly_newyou_area);
            mPast = rowView.findViewById(R.id.past_monthly_ch_area);

            mTotalParticipants = rowView.findViewById(R.id.total_participants);
            mTotalParticipantsPattern = mTotalParticipants != null ? mTotalParticipants.getText().toString() : null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            mItem = (UiInfoChallengeItem) mItems.get(position);

            // The name is passed as the argument of a string resource, so the resource decides the
            // surrounding words.
            mTitle.setText(mView.getContext().getString(R.string.challenge_newyou_label, mItem.name));

            mView.setOnClickListener(v -> goViewChalendgeDetails(ChallengeViewDetailMode.Global));


            if (mWeekPosition != null) {

                mWeekPosition.setText(String.format(Locale.getDefault(), "%d", mItem.getSessionOverallCompleted()));
            }


            if (mOverallPosition != null) {

                // The slash is part of the format, so two views holding, for example, 12 and 30
                // read together as "12/30".
                mOverallPosition.setText(String.format(Locale.getDefault(), "/%d", mItem.getTotalSessionsCompleted()));

            }

            if (mNewYou != null) {

                mNewYou.setOnClickListener(v -> {

                    // The item's state is set before updateMode, because updateMode copies
                    // item.state into mStateView.
                    mItem.state = ChallengeTableSectionEnum.NewYou;
                    updateMode(mItem);


                });
            }

            if( mPast != null) {
                mPast.setOnClickListener( v -> navigateTo( 20003));
            }

            if (mTotalParticipants != null) {
                mTotalParticipants.setText(String.format(mTotalParticipantsPattern, mItem.numberOfChallengers));
            }


        }
    }


    /**
     * Created for view type 20006 with the past layout, and bound the same way as
     * ViewChallengeGlobalJoined, including the same click targets.
     */
    public class ViewPastChallengeGlobalJoined extends ViewCommon {

        private UiInfoChallengeItem mItem;
        private final TextView mTitle;
        private final TextView mWeekPosition;
        private final TextView mOverallPosition;
        private final TextView mTotalParticipants;
        private final View mNewYou;
        private final View mPast;
        private final View mView;

        private final String mTotalParticipantsPattern;

        public ViewPastChallengeGlobalJoined(View rowView) {
            super(rowView);

            mView = rowView;
            mTitle = rowView.findViewById(R.id.challenge_title);
            mWeekPosition = rowView.findViewById(R.id.weekoverall_sessions);
            mOverallPosition = rowView.findViewById(R.id.individual_overall_area);

            mNewYou = rowView.findViewById(R.id.monthly_newyou_area);
            mPast = rowView.findViewById(R.id.past_monthly_ch_area);

            mTotalParticipants = rowView.findViewById(R.id.total_participants);
            mTotalParticipantsPattern = mTotalParticipants != null ? mTotalParticipants.getText().toString() : null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            mItem = (UiInfoChallengeItem) mItems.get(position);

            mTitle.setText(mView.getContext().getString(R.string.challenge_newyou_label, mItem.name));

            mView.setOnClickListener(v -> goViewChalendgeDetails(ChallengeViewDetailMode.Global));


            if (mWeekPosition != null) {

                mWeekPosition.setText(String.format(Locale.getDefault(), "%d", mItem.getSessionOverallCompleted()));
            }


            if (mOverallPosition != null) {

                mOverallPosition.setText(String.format(Locale.getDefault(), "/%d", mItem.getTotalSessionsCompleted()));

            }

            if (mNewYou != null) {

                mNewYou.setOnClickListener(v -> {

                    mItem.state = ChallengeTableSectionEnum.NewYou;
                    updateMode(mItem);


                });
            }

            if( mPast != null) {
                mPast.setOnClickListener( v -> navigateTo( 20003));
            }

            if (mTotalParticipants != null) {
                mTotalParticipants.setText(String.format(mTotalParticipantsPattern, mItem.numberOfChallengers));
            }


        }
    }


    /**
     * A past corporate challenge. The user's overall position is fetched from ChallengeCommon by
     * challenge id on every bind.
     */
    public class ViewCorporateChallengePast extends ViewCommon {


        private final TextView mTitle;
        private final View mArea;
        private final TextView mOverallPosition;
        private final TextView mTotalParticipants;
        private final TextView mSectionTitle;

        private final String mTotalParticipantsPattern;

        public ViewCorporateChallengePast(View rowView) {
            super(rowView);

            mSectionTitle = rowView.findViewById(R.id.section_name);
            mTitle = rowView.findViewById(R.id.monthly_joined_title);
            mArea = rowView.findViewById(R.id.monthly_joined_area);
            mOverallPosition = rowView.findViewById(R.id.individual_overall_sessions);
            mTotalParticipants = rowView.findViewById(R.id.total_participants);
            mTotalParticipantsPattern = mTotalParticipants != null ? mTotalParticipants.getText().toString() : null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            UiInfoChallengeItem item = (UiInfoChallengeItem) mItems.get(position);

            // The position may be missing. In that case the overall position text is cleared.
            LiftUserPosition userPosition = mChallengeCommon.getPastCorporateUserPosOverall(item.challengeId);


            if( mSectionTitle != null) {
                mSectionTitle.setText(item.getStartDateStr("MMMM yyyy"));
            }

            if (mTitle != null) {
                mTitle.setText(item.name);
            }

            // Clearing matters because holders are recycled. Without the else branch, a row with
            // no position would keep the number bound for an earlier row.
            if (mOverallPosition != null && userPosition != null) {
                mOverallPosition.setText(String.format(Locale.getDefault(), "%d", userPosition.position));
            } else if (mOverallPosition != null) {
                mOverallPosition.setText("");
            }

            if (mTotalParticipants != null) {
                mTotalParticipants.setText(String.format(mTotalParticipantsPattern, item.numberOfChallengers));
            }


            // The challenge id is stored before opening the details, so that screen can find which
            // past challenge to show.
            mArea.setOnClickListener( v -> {

                mChallengeCommon.setChallengePastItem(item.challengeId);

                goViewChalendgeDetails(ChallengeViewDetailMode.CorporatePast);

            });
        }
    }

    /**
     * Same as ViewChallengePast's corporate twin, except the position comes from the global past
     * lookup and the click opens GlobalPast.
     */
    public class ViewChallengePast extends ViewCommon {


        private final TextView mTitle;
        private final View mArea;
        private final TextView mOverallPosition;
        private final TextView mTotalParticipants;
        private final TextView mSectionTitle;

        private final String mTotalParticipantsPattern;

        public ViewChallengePast(View rowView) {
            super(rowView);

            mSectionTitle = rowView.findViewById(R.id.section_name);
            mTitle = rowView.findViewById(R.id.monthly_joined_title);
            mArea = rowView.findViewById(R.id.monthly_joined_area);
            mOverallPosition = rowView.findViewById(R.id.individual_overall_sessions);
            mTotalParticipants = rowView.findViewById(R.id.total_participants);
            mTotalParticipantsPattern = mTotalParticipants != null ? mTotalParticipants.getText().toString() : null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            UiInfoChallengeItem item = (UiInfoChallengeItem) mItems.get(position);

            // May return null, and the overall position text is then cleared below.
            LiftUserPosition userPosition = mChallengeCommon.getPastGlobalUserPosOverall(item.challengeId);


            if( mSectionTitle != null) {
                mSectionTitle.setText(item.getStartDateStr("MMMM yyyy"));
            }

            if (mTitle != null) {
                mTitle.setText(item.name);
            }

            // The else branch empties the text so that a recycled holder does not keep the
            // previous row's position.
            if (mOverallPosition != null && userPosition != null) {
                mOverallPosition.setText(String.format(Locale.getDefault(), "%d", userPosition.position));
            } else if (mOverallPosition != null) {
                mOverallPosition.setText("");
            }

            if (mTotalParticipants != null) {
                mTotalParticipants.setText(String.format(mTotalParticipantsPattern, item.numberOfChallengers));
            }


            // The chosen id is stored first so that the GlobalPast details can read it.
            mArea.setOnClickListener( v -> {

                mChallengeCommon.setChallengePastItem(item.challengeId);

                goViewChalendgeDetails(ChallengeViewDetailMode.GlobalPast);

            });
        }
    }


    /**
     * Uses the same past layout style but shows week and overall session counts from the item
     * itself. It does not look up a position, and its click stores no challenge id before opening
     * the Global details.
     */
    public class ViewChallengePastCrt extends ViewCommon {


        private final TextView mTitle;
        private final View mArea;
        private final TextView mWeekPosition;
        private final TextView mOverallPosition;
        private final TextView mTotalParticipants;
        private final TextView mSectionTitle;

        private final String mTotalParticipantsPattern;

        public ViewChallengePastCrt(View rowView) {
            super(rowView);

            mSectionTitle = rowView.findViewById(R.id.section_name);
            mTitle = rowView.findViewById(R.id.monthly_joined_title);
            mArea = rowView.findViewById(R.id.monthly_joined_area);
            mWeekPosition = rowView.findViewById(R.id.weekoverall_sessions);
            mOverallPosition = rowView.findViewById(R.id.individual_overall_sessions);
            mTotalParticipants = rowView.findViewById(R.id.total_participants);
            mTotalParticipantsPattern = mTotalParticipants != null ? mTotalParticipants.getText().toString() : null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            UiInfoChallengeItem item = (UiInfoChallengeItem) mItems.get(position);

            if( mSectionTitle != null) {
                mSectionTitle.setText(item.getStartDateStr("MMMM yyyy"));
            }

            if (mTitle != null) {
                mTitle.setText(item.name);
            }

            if (mWeekPosition != null) {

                mWeekPosition.setText(String.format(Locale.getDefault(), "%d", item.getSessionWeekelyCompleted()));
            }

            if (mOverallPosition != null) {

                mOverallPosition.setText(String.format(Locale.getDefault(), "%d", item.getSessionOverallCompleted()));

            }

            if (mTotalParticipants != null) {

                mTotalParticipants.setText(String.format(mTotalParticipantsPattern, item.numberOfChallengers));

            }

            mArea.setOnClickListener( v -> {

                goViewChalendgeDetails(ChallengeViewDetailMode.Global);

            });
        }
    }

    /**
     * Detail row for a joined challenge. It shows the date range and start day, offers an info
     * dialog and lets the user leave the challenge.
     */
    public class ViewChallengeGlobalNewYou extends ViewCommon {

        private final TextView mTitle;
        private final TextView mTime;
        private final String mTimePattern;
        private final TextView mBroadcastText;
        private final Button mButtonInfo;
        private final TextView mStartDay;
        private final Button mLeaveCh;

        private UiInfoChallengeItem mItem;
        private final View mView;

        public ViewChallengeGlobalNewYou(View rowView) {
            super(rowView);


            mView = rowView;
            mTitle = rowView.findViewById(R.id.challenge_title);
            mTime = rowView.findViewById(R.id.challenge_time);
            mTimePattern = mTime != null ? mTime.getText().toString() : null;
            mBroadcastText = rowView.findViewById(R.id.ch_note_broadcast);
            mButtonInfo = rowView.findViewById(R.id.m_buttonInfo);
            mLeaveCh = rowView.findViewById(R.id.bt_leave_challenge);
            mStartDay = rowView.findViewById(R.id.challenge_startday);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            mItem = (UiInfoChallengeItem) mItems.get(position);

            mTitle.setText(mItem.name);

            if (mTime != null) {

                // The captured pattern takes two arguments in order: the start date and then the
                // end date, each in the locale's medium date style.
                mTime.setText(String.format(mTimePattern, TimeToString.getLocaleMediumDate(mItem.getStartDate()), TimeToString.getLocaleMediumDate(mItem.getEndDate())));
            }

            // True only when every bit of I_BROADCAST is set in the UI mode. For example, if the
            // flag is 4, a mode of 6 gives 6 & 4 = 4 and so counts as enabled, while a mode of 2
            // gives 0.
            boolean eventEnabled = (mChallengeCommon.getUIMode2() & LiftUserInfo.I_BROADCAST) == LiftUserInfo.I_BROADCAST;

            if (!eventEnabled) {
                mBroadcastText.setVisibility(View.GONE);
            }

            mButtonInfo.setOnClickListener( v -> onInfoButton( mView.getContext()));

            // The leave request is issued first. The item's state is then set to Main, and
            // updateMode copies it into mStateView and refreshes.
            mLeaveCh.setOnClickListener( v -> {
                mChallengeCommon.leaveChallenge(mItem.challengeId, mView.getContext());
                mItem.state = ChallengeTableSectionEnum.Main;
                updateMode(mItem);
            });

            if (mStartDay != null) {

                mStartDay.setText(TimeToString.getLocaleDayDate(mItem.getStartDate()));
            }
        }


    }


    /**
     * Summary row of a joined challenge. It shows the days left or an ended notice, the user's
     * rank and the team rank, and both the row and the view button set the detail id and call
     * updateStatus(3).
     */
    public class ViewChallengeBell extends ViewCommon {

        private UiInfoChallengeItem mItem;
        private final View mArea;
        private final TextView title;
        private final TextView daysrest;
        private final ColorStateList mDaysRestColors;
        private final TextView myrank_my_value;
        private final TextView myrank_all_value;
        private final TextView myteam_value;
        private final TextView all_team_value;
        private final RelativeLayout viewmy_ch;

        public ViewChallengeBell(View rowView) {
            super(rowView);

            mArea = rowView.findViewById(R.id.challenge_bell_id);

            title = rowView.findViewById(R.id.id_title_type);
            daysrest = rowView.findViewById(R.id.id_days_rest);
            // The original text colours are saved here so that an active row can restore them
            // after a recycled holder was coloured for an ended challenge.
            mDaysRestColors = daysrest != null ? daysrest.getTextColors() : null;

            myrank_my_value = rowView.findViewById(R.id.myrank_my_value);
            myrank_all_value = rowView.findViewById(R.id.myrank_all_value);

            myteam_value = rowView.findViewById(R.id.myteam_value);
            all_team_value = rowView.findViewById(R.id.all_team_value);

            viewmy_ch = rowView.findViewById(R.id.viewmy_ch);

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            mItem = (UiInfoChallengeItem) mItems.get(position);

            // The current detail id is set before updateStatus, so whatever updateStatus leads to
            // can read which challenge was tapped.
            mArea.setOnClickListener(v -> {

                mChallengeCommon.setCurrentDetailChallangeId(mItem.challengeId);

                WellnessAdapter.this.updateStatus(3);

            });


            if (title != null) {
                title.setText(mItem.name);
            }

            if (daysrest != null) {

                // Both branches set the colour, so a recycled holder never keeps the ended colour
                // on a challenge that is still running.
                if (mItem.isEnded()) {

                    daysrest.setText(R.string.challenge2_has_ended);
                    daysrest.setTextColor(ResourcesCompat.getColor(daysrest.getResources(), R.color.new_ch_color, null));
                } else {
                    daysrest.setTextColor(mDaysRestColors);
                    daysrest.setText(String.format(daysrest.getContext().getString(R.string.days_left), mItem.getDayRest()));
                }

            }

            // Locale.ROOT keeps the digits in plain ASCII whatever the device locale is; most
            // other rows use the default locale instead.
            myrank_my_value.setText(String.format(Locale.ROOT, "%d", mItem.getMyRank()));
            myrank_all_value.setText(String.format(Locale.ROOT, "/%d", mItem.getMyRankAll()));


            // Without a team, the rank shows N/A.
            if( mItem.hasTeam()) {
                myteam_value.setText(String.format(Locale.ROOT, "%d", mItem.getMyTeam()));
                all_team_value.setText(String.format(Locale.ROOT, "/%d", mItem.getMyTeamAll()));
                all_team_value.setVisibility( View.VISIBLE);
            }
            else {
                myteam_value.setText( "N/A");
                // INVISIBLE keeps the view's space in the layout, so the row's layout stays the
                // same whether or not there is a team.
                all_team_value.setVisibility( View.INVISIBLE);
            }

            viewmy_ch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mChallengeCommon.setCurrentDetailChallangeId(mItem.challengeId);

                    WellnessAdapter.this.updateStatus(3);

                }
            });

        }

    }

    /**
     * A corporate challenge that has not been joined. The two areas and the button all do the same
     * thing: they set the current detail id and then call updateStatus(2).
     */
    public class ViewChallengeCorporateNotJoined extends ViewCommon {

        private final TextView mTitle;
        private final View mArea;
        private final View mArea2;
        private final MaterialButton mButton;
        private final TextView mStartDate;
        private final String mStartDatePattern;
        private final TextView message_id;

        private UiInfoChallengeItem mItem;

        public ViewChallengeCorporateNotJoined(View rowView) {
            super(rowView);

            mTitle = rowView.findViewById(R.id.id_title_type);
            mArea2 = rowView.findViewById(R.id.challenge_bell_id);
            mArea = rowView.findViewById(R.id.monthly_notjoined_area);

            mButton = rowView.findViewById(R.id.button_id);
            mStartDate = rowView.findViewById(R.id.date_id);
            mStartDatePattern = mStartDate != null ? mStartDate.getText().toString() : null;
            message_id = rowView.findViewById(R.id.message_id);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            mItem = (UiInfoChallengeItem) mItems.get(position);

            mTitle.setText(mItem.name);

            // The areas may be missing from the layout, so each is checked. mButton and mTitle,
            // however, must exist, because they are used without a check.
            if( mArea != null) {
                mArea.setOnClickListener(v -> {

                    mChallengeCommon.setCurrentDetailChallangeId(mItem.challengeId);
                    updateStatus(2);
                });
            }

            if( mArea2 != null) {
                mArea2.setOnClickListener(v -> {

                    mChallengeCommon.setCurrentDetailChallangeId(mItem.challengeId);
                    updateStatus(2);
                });
            }

            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mChallengeCommon.setCurrentDetailChallangeId(mItem.challengeId);
                    updateStatus(2);
                }
            });


            if (mStartDate != null) {
                mStartDate.setText(String.format(mStartDatePattern, mItem.getStartDateFullStr()));
            }

            if (message_id != null) {
                message_id.setText(mItem.description);
            }


        }
    }

    /**
     * Entry row for an invite code. Its click handler is wired once in the constructor because it
     * does not depend on the bound item, so binding does nothing.
     */
    private class ViewChallengeInviteCodeEnter extends ViewCommon {

        public ViewChallengeInviteCodeEnter(View rowView) {
            super(rowView);

            Button joinChallenge = rowView.findViewById(R.id.bt_join_challenge);

            if (joinChallenge != null) {

                joinChallenge.setOnClickListener(v -> {

                    // The field is read when clicked, so the code entered at that moment is
                    // submitted.
                    EditText editText = rowView.findViewById(R.id.challenge_code);

                    if (editText != null) {

                        // The keyboard is hidden before the join starts. A null callback is
                        // passed, so no result handling happens in this class.
                        WellnessAdapter.this.hideKeyboard();
                        mChallengeCommon.joinChallenge(editText.getText().toString(), rowView.getContext(), null);
                    }
                });
            }

        }

        @Override
        void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        }
    }

    /**
     * Row that leads to invite-code entry. Tapping it navigates with code 106, which is the same
     * number as this row's view type.
     */
    private class ViewChallengeInviteCode extends ViewCommon {

        private final View mArea;
        private UiInfoChallengeItem mItem;



        public ViewChallengeInviteCode(View rowView) {
            super(rowView);

            mArea = rowView.findViewById(R.id.join_by_invite_view_area);


        }

        @Override
        void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            mItem = (UiInfoChallengeItem) mItems.get(position);

            mArea.setOnClickListener( v -> WellnessAdapter.this.navigateTo( 106));
        }
    }

    /**
     * Shown for the Loading state and for any view type that has no case in onCreateViewHolder, so
     * it has nothing to bind.
     */
    public static class ViewChallengeListLoading extends ViewCommon {


        public ViewChallengeListLoading(View rowView) {
            super(rowView);

        }


        @Override
        void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        }
    }

    /**
     * Only the view for type 109 is kept; nothing is bound.
     */
    public static class ViewChallengeMDetails extends ViewCommon {

        final int mode;

        public ViewChallengeMDetails(View rowView, int mode) {
            super(rowView);

            this.mode = mode;

        }


        @Override
        void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        }
    }

    /**
     * Team statistics for the current challenge. The ended flag is read from ChallengeCommon once,
     * when the holder is created, and decides both what is hidden and which details mode opens.
     */
    private class ViewChallengeTeamView extends ViewCommon {

        private final boolean isEnd;

        private final TextView mWeekPosition;
        private final TextView mOverallPosition;
        private final TextView mTotalTeam;
        private final String mTotalTeamPattern;
        private final View teamRankViewView;
        private final View teamRankView;

        public ViewChallengeTeamView(View rowView) {
            super(rowView);

            // getChallengesItem must return a challenge when this holder is built, because its
            // ended flag is read below without a null check.
            LiftChallengeInfo info = mChallengeCommon.getChallengesItem();

            mWeekPosition = rowView.findViewById(R.id.team_week_sessions);
            mOverallPosition = rowView.findViewById(R.id.team_overall_sessions);

            mTotalTeam = rowView.findViewById(R.id.team_total_participants);
            mTotalTeamPattern = mTotalTeam != null ? mTotalTeam.getText().toString() : null;

            // End.
            isEnd = info.isChallengeEnd();

            // For an ended challenge, the this-week area is made invisible rather than gone, which
            // keeps the layout's spacing.
            if(isEnd) {
                LinearLayout ll = rowView.findViewById( R.id.team_thisweek_area);

                if( ll != null) {
                    ll.setVisibility( View.INVISIBLE);
                }
            }


            teamRankViewView = rowView.findViewById(R.id.team_rank_view_view);
            teamRankView = rowView.findViewById(R.id.team_rank_view);
        }

        @Override
        void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


            UiInfoChallengeItem item = (UiInfoChallengeItem) mItems.get(position);

            // Total
            if( mTotalTeam != null) {
                // The team count is inserted into the pattern captured from the layout at
                // creation.
                mTotalTeam.setText(String.format(mTotalTeamPattern, item.getTeamNumberOfChallengers() ));
            }


            // Weekly position.
            if (mWeekPosition != null) {
                mWeekPosition.setText(String.format(Locale.getDefault(), "%d", item.getSessionWeekelyCompleted()));
            }

            // Overall position
            if (mOverallPosition != null) {
                mOverallPosition.setText(String.format(Locale.getDefault(), "%d", item.getSessionOverallCompleted()));
            }


            if( teamRankViewView != null) {

                // Both team views do the same thing: they store the item's leaderboards, set the
                // type and time to 1, and open Team, or EndTeam if the challenge has ended.
                teamRankViewView.setOnClickListener( vv -> {

                    mChallengeCommon.setViewInfo( item.weekelyLeaderboard, item.overallLeaderboard);
                    mChallengeCommon.setLeaderboardType( 1);
                    mChallengeCommon.setLeaderboardTime( 1);

                    if( !isEnd) {
                        goViewChalendgeDetails(ChallengeViewDetailMode.Team);
                    }
                    else {
                        goViewChalendgeDetails(ChallengeViewDetailMode.EndTeam);
                    }

                });
            }

            if( teamRankView != null) {

                teamRankView.setOnClickListener( vv -> {

                    mChallengeCommon.setViewInfo( item.weekelyLeaderboard, item.overallLeaderboard);
                    mChallengeCommon.setLeaderboardType( 1);
                    mChallengeCommon.setLeaderboardTime( 1);


                    if( !isEnd) {
                        goViewChalendgeDetails(ChallengeViewDetailMode.Team);
                    }
                    else {
                        goViewChalendgeDetails(ChallengeViewDetailMode.EndTeam);
                    }

                });
            }

        }
    }

    /**
     * Individual statistics for the current challenge. The title, the participant count and the
     * ended flag are set once, when the holder is created, from ChallengeCommon's current
     * challenge; only the session counts and click handlers change on each bind.
     */
    private class ViewChallengeChallengeView extends ViewCommon {

        private final boolean isEnd;

        private final TextView mWeekPosition;
        private final TextView mOverallPosition;
        /**
         * Field initialisers run after super() but before the rest of the constructor body, so
         * mInfo is already set when the constructor reads it.
         */
        private final LiftChallengeInfo mInfo = mChallengeCommon.getChallengesItem();

        private final View rankView;
        private final View rankViewView;

        public ViewChallengeChallengeView(View rowView) {
            super(rowView);


            LinearLayout ll = rowView.findViewById( R.id.monthly_end_ch);



            mWeekPosition = rowView.findViewById(R.id.weekoverall_sessions);

            mOverallPosition = rowView.findViewById(R.id.individual_overall_sessions);

            // Hide or show explanation
            isEnd = mInfo.isChallengeEnd();

            // The end explanation is shown only for an ended challenge. For an ended one, the
            // this-week area is hidden instead.
            if( ll != null && !isEnd) {

                ll.setVisibility(View.GONE);
            }

            if(isEnd) {
                LinearLayout ll2 = rowView.findViewById( R.id.individual_thisweek_area);

                if( ll2 != null) {
                    ll2.setVisibility( View.INVISIBLE);
                }
            }


            // Title and link...
            TextView view = rowView.findViewById( R.id.challenge_title);

            if( view != null) {
                // The layout's text, with " >" added, is used as the format pattern and the name
                // is inserted. Because this runs at creation, a recycled holder keeps the title it
                // was given first.
                view.setText( String.format( view.getText().toString() + " >", mInfo.getName()));

                view.setOnClickListener( vv -> goChallengeDetails(mInfo.getChallengeId()));
            }




            // Total participants
            view = rowView.findViewById( R.id.total_participants);

            if( view != null) {
                // The participant count comes from mInfo at creation, not from the bound item.
                view.setText( String.format( view.getText().toString(), mInfo.getNumberOfChallengers()));
            }

            rankView = rowView.findViewById(R.id.individual_thisweek_view_area);
            rankViewView = rowView.findViewById( R.id.individual_view);
        }

        @Override
        void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


            UiInfoChallengeItem item = (UiInfoChallengeItem) mItems.get(position);


            if (mWeekPosition != null) {
                mWeekPosition.setText(String.format(Locale.getDefault(), "%d", item.getSessionWeekelyCompleted()));
            }

            if (mOverallPosition != null) {
                mOverallPosition.setText(String.format(Locale.getDefault(), "%d", item.getSessionOverallCompleted()));
            }

            if (rankView != null) {

                // The leaderboards come from the bound item, while the challenge comes from mInfo.
                // Both are stored before the details open, either Classic0 or End depending on the
                // ended flag.
                rankView.setOnClickListener(v -> {
                    mChallengeCommon.setViewInfo(item.weekelyLeaderboard, item.overallLeaderboard);
                    mChallengeCommon.setChallenge(mInfo);

                    if (isEnd == false) {
                        goViewChalendgeDetails(ChallengeViewDetailMode.Classic0);
                    } else {
                        goViewChalendgeDetails(ChallengeViewDetailMode.End);
                    }
                });

            }

            if( rankViewView != null) {

                rankViewView.setOnClickListener( vv -> {

                    mChallengeCommon.setViewInfo( item.weekelyLeaderboard, item.overallLeaderboard);
                    mChallengeCommon.setChallenge(mInfo);

                    // End?
                    if( isEnd == false) {
                        goViewChalendgeDetails(ChallengeViewDetailMode.Classic0);
                    }
                    else {
                        goViewChalendgeDetails(ChallengeViewDetailMode.End);
                    }


                });

            }
        }
    }

    /**
     * Shown for view type 20002 and has nothing to bind.
     */
    private static class ViewChallengeNoItemView extends ViewCommon {

        public ViewChallengeNoItemView(View rowView) {
            super(rowView);

        }

        @Override
        void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        }
    }


    /**
     * Binding expects a UiStatsItem at its position, and shows that item's name.
     */
    public class SectionViewHolder extends ViewCommon {
        private final TextView mName;

        public SectionViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.name);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            UiStatsItem o = (UiStatsItem) mItems.get(position);

            mName.setText(o.getName());
        }
    }
}
