/*
 * Feeds a RecyclerView with the group-class schedule. Appointments from the view model are handed
 * to a SchItemsManager in group mode, which yields a flat list of date section headers and
 * appointment rows, each tagged with a view type. When there are no entries the adapter reports a
 * single row of the no-item type, so a placeholder layout appears instead of an empty list.
 * Appointment rows pick their reserve, reserved or updating button from the view model's schedule
 * state and pass every tap to the owning fragment. After data changes, callers run setItems and
 * then notifyDataSetChanged, because setItems alone does not redraw.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.ScheduleMode;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.Date;
import java.util.List;

public class GroupClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final GroupClassesViewModel mViewModel;
    private final SchItemsManager schManager;
    private final GroupClassesFragment mParent;

    GroupClassesAdapter(GroupClassesFragment parent, Context context, GroupClassesViewModel viewModel)
    {
        mViewModel = viewModel;
        // Each adapter owns its own manager, which is filled from the view model only through
        // setItems.
        schManager = new SchItemsManager(SchItemsManager.SchMode.Group);
        // setItems touches only mViewModel and schManager, so it can run before mParent is
        // assigned.
        setItems();
        mParent = parent;
    }

    void setItems() {
        schManager.setItems(mViewModel.getGroupAppointements());
        // Every refill resets the selection to the first date.
        schManager.selectFirstDate();
    }

    /**
     * currentDate is not read; the method only asks the fragment to update and then redraws every
     * row.
     */
    void changeCurrentDate(Date currentDate)
    {
        mParent.UpdateUI();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // This must agree with getItemCount: when the manager is empty, position 0 is the
        // placeholder row.
        if (schManager.getItemCount() > 0)
            return schManager.get(position).getType(); // Get the object type
        return SchItemsManager.UiAppointmentItem.NO_ITEM_TYPE;
    }

    @Override
    public int getItemCount() {
        // Returns 1 rather than 0 for empty data, so the no-item placeholder fills a single row.
        if(schManager.getItemCount()==0)
            return 1;
        return schManager.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the no-item and item types is inflated as a section header.
        if (viewType == SchItemsManager.UiAppointmentItem.NO_ITEM_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_dbschedule_noitem, parent, false);
            return new ViewHolderNoItems(view);
        }
        else if (viewType == SchItemsManager.UiAppointmentItem.ITEM_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.group_classes_item, parent, false);
            return new ViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.section_classes_item, parent, false);
            return new ViewHolderSection(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Item rows cast the entry to UiDBAppointmentItem to reach the appointment, while section
        // rows need only the entry's date.
        if (holder.getItemViewType() == SchItemsManager.UiAppointmentItem.NO_ITEM_TYPE) {
            ((ViewHolderNoItems)holder).onBindViewHolder();
        }
        else if (holder.getItemViewType() == SchItemsManager.UiAppointmentItem.ITEM_TYPE) {
            ((ViewHolder)holder).onBindViewHolder( ((SchItemsManager.UiDBAppointmentItem)schManager.get(position)).get() );
        }
        else if(holder.getItemViewType() == SchItemsManager.UiAppointmentItem.SECTION_TYPE) {
            ((ViewHolderSection)holder).onBindViewHolder( schManager.get(position).getDate() );
        }
    }

    /**
     * Row for one appointment. Holders are recycled, so every listener reads mItem, which each
     * bind replaces, rather than the item from an earlier bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final View mView;
        final TextView mIdView;
        final TextView mTitleView;
        final TextView mTimeView;
        final TextView mContentView;
        final TextView mTimeSession;
        final ShapeableImageView mBgImage;
        final TextView mCoachView;

        final Button mLearnMore;
        final Button mReserved;
        final Button mToReserve;
        final Button mUpdating;
        private final View mBoflexImage;

        public DBAppointment mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = view.findViewById(R.id.id);
            mBgImage = view.findViewById(R.id.bg_image_id);
            mTitleView = view.findViewById(R.id.id_titlebold);
            mCoachView = view.findViewById(R.id.id_coach);
            mTimeView = view.findViewById(R.id.id_time);
            mContentView = view.findViewById(cl.json.R.id.content);

            mLearnMore = view.findViewById(R.id.m_buttonInfo);
            mReserved = view.findViewById(R.id.reserved_button);
            mToReserve = view.findViewById(R.id.toreserve_button);
            mUpdating = view.findViewById(R.id.updating_button);
            mBoflexImage = view.findViewById(R.id.boflex);
            mTimeSession = view.findViewById(R.id.time_session);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }

        public void onBindViewHolder(final DBAppointment item)
        {
            mItem = item;

            // The background image view may be absent from the layout, so the image loads only
            // when the view was found.
            if (mBgImage !=  null) {
                Glide.with(itemView).load(item.getWorkoutBackgroundPicture()).into(mBgImage);
            }

            // Broadcast classes show their class name as the title; other classes show the workout
            // title.
            if (item.isBroadcast())
                mTitleView.setText(item.getClassName());
            else
                mTitleView.setText(item.getWorkoutTitle());
            mCoachView.setText(item.getCoach());
            mTimeView.setText(item.getAppointementShortTime());
            if (mTimeSession != null) {
                mTimeSession.setText(item.getLength());
            }

            if (null != mLearnMore )
            {
                mLearnMore.setOnClickListener(view -> {
                    // Taps are ignored when no parent fragment is set.
                    if (null != mParent)
                        mParent.onLearnMore(mItem);
                });
            }

            // Because views are recycled, both visibility states must be set on every bind.
            if (item.getBowFlex() == 1)
                mBoflexImage.setVisibility(View.VISIBLE);
            else
                mBoflexImage.setVisibility(View.GONE);

            // In-progress beats scheduled: an in-progress item shows the updating button (2), a
            // scheduled item shows reserved (1), and any other item shows reserve (0).
            if (item.getInProgress()) {
                showActionButton(2);
            }
            else if (mViewModel.isScheduled(item, ScheduleMode.Group)) {
                showActionButton(1);
            }
            else {
                showActionButton(0);
            }

            // The reserved button asks the fragment to remove the booking, and the reserve button
            // below opens the reservation flow.
            mReserved.setOnClickListener(view -> {
                if (null != mParent)
                    mParent.RemoveFromClass(mItem);
            });

            mToReserve.setOnClickListener(view -> {
                if (null != mParent)
                    mParent.onReserve(mItem);
            });

            mView.setOnClickListener(view -> {
                if (null != mParent)
                    mParent.onHomeMore(mItem);
            });
        }

        /**
         * Shows exactly one of the three action buttons; a state other than 0, 1 or 2 leaves every
         * visibility as it was.
         */
        private void showActionButton(int state) {
            if (state == 0) {
                mToReserve.setVisibility(View.VISIBLE);
                mReserved.setVisibility(View.GONE);
                mUpdating.setVisibility(View.GONE);
            } else if (state == 1) {
                mReserved.setVisibility(View.VISIBLE);
                mToReserve.setVisibility(View.GONE);
                mUpdating.setVisibility(View.GONE);
            } else if (state == 2) {
                mUpdating.setVisibility(View.VISIBLE);
                mToReserve.setVisibility(View.GONE);
                mReserved.setVisibility(View.GONE);
            }

        }
    }

    public static class ViewHolderSection extends RecyclerView.ViewHolder {
        final TextView mSectionName;
        final View mView;

        public ViewHolderSection(View view) {
            super(view);
            mView = view;
            mSectionName = view.findViewById(R.id.name);
        }

        public void onBindViewHolder(LocalDate localdate)
        {
            // Formats the section date in the long date style of the device locale.
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
            String text = formatter.format(localdate);
            mSectionName.setText(text);
        }
    }

    public static class ViewHolderNoItems extends RecyclerView.ViewHolder {
        final View mView;

        public ViewHolderNoItems(View view) {
            super(view);
            mView = view;
        }

        public void onBindViewHolder()
        {
            // An empty listener makes the placeholder clickable, so it takes taps without acting
            // on them.
            mView.setOnClickListener((e) ->
            {
            });
        }
    }

    /**
     * Passes the calendar's active dates to the manager and redraws every row.
     */
    public void setActiveDates(List<LocalDate> list) {
        schManager.setActiveDates(list);
        notifyDataSetChanged();
    }
}
