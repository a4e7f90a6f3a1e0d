/*
 * Lists the user's reserved appointments as date section headers and appointment rows built by a
 * SchItemsManager in MySchedule mode. When the manager has no items, a single placeholder row
 * offers a button to the scheduling page. Row taps go to the fragment for "learn more" and to the
 * view model for details. Broadcast rows add a join button that opens LiftBroadcastActivity when
 * the item reports it is the right time, and shows a "too early" dialog otherwise. Calendar
 * selections narrow the rows through setActiveDates, while setItems reloads the rows and selects
 * all dates again.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.LiftBroadcastActivity;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.List;

public class MyScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int MY_NOITEM_TYPE = 0;
    static final int MY_PT_TYPE = 1;
    static final int MY_GROUP_TYPE = 2;
    static final int MY_BROADCAST_TYPE = 3;

    private final MyScheduleFragment mParent;
    private final MyScheduleViewModel mListener;
    private final LLStorage mLS;
    private final SchItemsManager schManager;

    MyScheduleAdapter(MyScheduleFragment parent, MyScheduleViewModel listener) {
        mParent = parent;
        mListener = listener;
        mListener.getReservedAppointements();
        // Shared storage that holds the chosen broadcast appointment before the broadcast activity
        // starts.
        mLS = LLStorage.Instance();
        schManager = new SchItemsManager(SchItemsManager.SchMode.MySchedule);
        // The manager is filled here so the first layout pass already has rows.
        setItems();
    }

    /**
     * This narrows the manager to the given dates and then rebinds the whole list.
     */
    public void setActiveDates(List<LocalDate> dates){
        schManager.setActiveDates(dates);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // When the manager is empty, getItemCount reports one row, and that row at position 0 gets
        // the no-item type here.
        if(schManager.getItemCount() > 0)
            return schManager.get(position).getType();
        else return SchItemsManager.UiAppointmentItem.NO_ITEM_TYPE;
    }

    @Override
    public int getItemCount() {
        if(schManager.getItemCount() == 0)
            return 1;
        return schManager.getItemCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // NO_ITEM and ITEM get their own layouts, and every other view type gets the section
        // header layout.
        if (viewType == SchItemsManager.UiAppointmentItem.NO_ITEM_TYPE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_dbhome_noitem, parent, false);

            return new ViewNoItems(view);
        } else if (viewType == SchItemsManager.UiAppointmentItem.ITEM_TYPE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.classes_item, parent, false);
            return new ViewAppointementList(view);
        } else{
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.section_classes_item, parent, false);
            return new ViewHolderSection(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding goes by the holder's view type. ITEM rows cast the manager entry to
        // UiDBAppointmentItem to reach its DBAppointment. Any type other than the three handled
        // here binds nothing.
        if (holder.getItemViewType() == SchItemsManager.UiAppointmentItem.NO_ITEM_TYPE) {
            ((ViewNoItems) holder).onBindViewHolder();
        } else if (holder.getItemViewType() == SchItemsManager.UiAppointmentItem.ITEM_TYPE) {
            ((ViewAppointementList) holder).onBindViewHolder(((SchItemsManager.UiDBAppointmentItem)
                    schManager.get(position)).get());
        }else if (holder.getItemViewType() == SchItemsManager.UiAppointmentItem.SECTION_TYPE) {
            ((ViewHolderSection) holder).onBindViewHolder(schManager.get(position).getDate());
        }
    }

    public static class ViewHolderSection extends RecyclerView.ViewHolder {
        final View mView;
        final TextView mSectionName;


        public ViewHolderSection(View view) {
            super(view);
            mView = view;
            mSectionName = view.findViewById(R.id.name);
        }

        public void onBindViewHolder(LocalDate date) {
            // Обновить макет
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
            mSectionName.setText(formatter.format(date));
        }
    }

    void setItems(){
        // selectAllDates follows the reload, so any earlier setActiveDates narrowing is dropped
        // each time the items are reset.
        schManager.setItems(mListener.getReservedAppointements());
        schManager.selectAllDates();
    }

    public class ViewAppointementList extends RecyclerView.ViewHolder {
        final View mView;
        final ImageView mImgThumb;
        final TextView mTime;
        final TextView mTitleBold;
        final TextView mCoach;
        final TextView mTimeSession;
        private final ImageView mBoflexImage;
        final TextView mLearnMore;
        final TextView mMore;
        final TextView mJoinSession;
        public DBAppointment mItem;

        ViewAppointementList(View view) {
            super(view);
            mView = view;
            mImgThumb = view.findViewById(R.id.id_img_thumb);
            mTime = view.findViewById(R.id.id_img_time);
            mTimeSession = view.findViewById(R.id.id_time);
            mTitleBold = view.findViewById(R.id.id_titlebold);
            mCoach = view.findViewById(R.id.id_coach);
            mBoflexImage = view.findViewById(R.id.boflex);
            mLearnMore = view.findViewById(R.id.m_buttonInfo);
            mMore = view.findViewById(R.id.m_button);
            mJoinSession = view.findViewById(R.id.join_session_button);
        }

        @Override
        public String toString() {
            return super.toString();
        }


        public void onBindViewHolder(DBAppointment item) {
            mItem = item;
            // Each optional view is null-checked, so layouts that lack it still bind.
            if (mImgThumb != null)
                Glide.with(itemView)
                        .load(mItem.getWorkoutBackgroundPicture())
                        .into(mImgThumb);

            if(null != mTimeSession)
                mTimeSession.setText(mItem.getLength());

            if(null != mTime)
                mTime.setText(mItem.getShortTime(mView.getContext()));

            if (mBoflexImage != null) {
                // The badge is shown only when getBowFlex returns exactly 1.
                if(mItem.getBowFlex() == 1)
                    mBoflexImage.setVisibility(View.VISIBLE);
                else mBoflexImage.setVisibility(View.GONE);
            }
            // For broadcast items the class name is placed into a string resource. The colour span
            // covers the formatted text from index 0 up to three characters short of the
            // template's length: a 10-character template colours characters 0 to 6.
            if(mItem.getAppointmentType().equals("broadcast")) {
                String toformat = mView.getContext().getString(R.string.broadcast_title);
                String toSet = String.format(toformat, mItem.getClassName());
                Spannable content = new SpannableString(toSet);
                content.setSpan(new ForegroundColorSpan(mView.getResources().getColor(R.color.broadcast_text)), 0,
                        toformat.length() - 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTitleBold.setText(content);
            } else
                mTitleBold.setText(mItem.getWorkoutTitle());

            mCoach.setText(mItem.getCoach());
            // Non-group items use INVISIBLE rather than GONE, so the button still takes up its
            // space in the row.
            if(mItem.isGroupTraining()) {
                mLearnMore.setVisibility(View.VISIBLE);
                mLearnMore.setOnClickListener(view -> {
                    if (null != mParent) {
                        // Notify the active callbacks interface (the activity, if the
                        // fragment is attached to one) that an item has been selected.
                        mParent.onHomeLearnMore(mItem);
                    }
                });
            } else mLearnMore.setVisibility(View.INVISIBLE);

            if(null != mMore){
                // The More button and a tap anywhere on the row both send the item to the view
                // model, which posts it for the fragment's details dialog.
                mMore.setOnClickListener(v -> {
                    if (null != mListener) {
                        // Notify the active callbacks interface (the activity, if the
                        // fragment is attached to one) that an item has been selected.
                        mListener.onHomeMore(mItem);
                    }
                });
            }
            mView.setOnClickListener(view -> {
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onHomeMore(mItem);
                }
            });

            // The listeners read mItem when clicked, so they always act on the item from the
            // latest bind.
            if(mItem.isBroadcast()){
                if(null != mJoinSession) {
                    mJoinSession.setVisibility(View.VISIBLE);
                    mJoinSession.setOnClickListener(view ->
                            onHomeInteraction(mItem, mView.getContext()));
                }
            } else {
                if(null != mJoinSession) {
                    mJoinSession.setVisibility(View.GONE);
                }
            }
        }
    }

    public void onHomeInteraction(DBAppointment item, Context context) {
        // The appointment id and the appointment itself are written to shared storage before the
        // activity starts.
        if(item.isRightTime()) {
            mLS.setAppointementId(item.getAppointmentId());
            mLS.setCrtDBAppointement(item);
            goToBroadcastSession(context);
        } else PromptTooEarlyDlg(context);
    }

    private void goToBroadcastSession(Context context) {
        // The intent carries no extras, and the row's context starts the activity.
        Intent intent = new Intent(context, LiftBroadcastActivity.class);
        context.startActivity(intent);
    }

    public class ViewNoItems extends RecyclerView.ViewHolder {
        private final Button bSch;

        ViewNoItems(View view) {
            super(view);
            bSch = view.findViewById(R.id.bt_startschedule);
        }

        /**
         * The placeholder's button asks the view model to switch the Classes tab page.
         */
        public void onBindViewHolder() {
            if(bSch != null) {
                bSch.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.goToSchedulePage();
                    }
                });
            }
        }
    }

    private void PromptTooEarlyDlg(Context context){
        View view = View.inflate(context, R.layout.dlg_starttooearly, null);
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);
        builder.setView(view);
        // This empty handler is only there to create the negative button; the show listener then
        // replaces its click handling.
        builder.setNegativeButton(R.string.button_dlg_ok, (dialogInterface, i) -> {

        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // Dialog buttons exist only once the dialog is shown, so their colour and click handler
        // are set in the show listener.
        dialog.setOnShowListener(dlg -> {
            Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (b != null) {
                b.setTextColor(
                        ContextCompat.getColor(
                                context, R.color.black));
                b.setOnClickListener(v -> dialog.dismiss());
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }
}
