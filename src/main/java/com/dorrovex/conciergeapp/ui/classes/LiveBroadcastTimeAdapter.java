/*
 * Shows one cell per day that the schedule manager reports, with a short day name and a month/day
 * label, and colours today's cell blue and every other cell white. Each bind turns the manager's
 * LocalDate into a Date at local midnight and keeps it on the holder. A tap passes that Date to
 * the schedule adapter through changeCurrentDate and then to the fragment through onSelectDate.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.Date;

public class LiveBroadcastTimeAdapter extends RecyclerView.Adapter<LiveBroadcastTimeAdapter.ViewHolder> {

    private final LiveBroadcastFragment mListener;
    private final LiveBroadcastAdapter mSchAdapter;
    private Context mContext;
    private SchItemsManager schManager;

    LiveBroadcastTimeAdapter(LiveBroadcastFragment parent, LiveBroadcastAdapter schAdapter,
                             Context context, SchItemsManager schManager) {
        this.schManager = schManager;
        mListener = parent;
        mSchAdapter = schAdapter;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_dbschtime, parent, false);
        return new ViewHolder(view);
    }

    private String getDayName(Date date) {
        // The pattern "EE" gives the abbreviated weekday name in the default locale.
        DateFormat df = new SimpleDateFormat("EE");
        return df.format(date);
    }

    private String getShortDate(Date date) {
        // "M/dd" leaves the month unpadded and pads the day, so the fifth of March prints as 3/05.
        DateFormat df = new SimpleDateFormat("M/dd");
        return df.format(date);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int color;

        // Position maps straight to a day in the manager, and the Date is stored on the holder so
        // the click listener below uses the date from the latest bind, not the one from when the
        // holder was created.
        holder.mItem = Date.from(schManager.getDate(position).atStartOfDay(ZoneId.systemDefault()).toInstant());
        holder.mDayName.setText(getDayName(holder.mItem));
        holder.mDate1.setText(getShortDate(holder.mItem));

        if(sameDate(new Date(), holder.mItem)) {
            color = ContextCompat.getColor(mContext, R.color.button_blue);
        } else color = ContextCompat.getColor(mContext, R.color.white);

        holder.mDayName.setTextColor(color);
        holder.mDate1.setTextColor(color);


        // Listeners are set again on every bind because holders are recycled across positions.
        holder.mView.setOnClickListener(v -> {
            // Either callback may be null, and each one is checked on its own, so a missing
            // fragment does not stop the adapter update.
            if (null != mSchAdapter)
                mSchAdapter.changeCurrentDate(holder.mItem);
            if (null != mListener) {
                // Notify the active callbacks interface (the activity, if the
                // fragment is attached to one) that an item has been selected.
                mListener.onSelectDate(holder.mItem);
            }
        });
    }

    private boolean sameDate(Date date, Date mItem) {
        // Each time is cut to whole days since the epoch: 24*60*60*1000 is 86,400,000 ms, so
        // 90,000,000 ms gives day 1 and 80,000,000 ms gives day 0.
        Long day1= date.getTime()/(24*60*60*1000);
        Long day2= mItem.getTime()/(24*60*60*1000);

        // The values are boxed Longs, so equals compares their values rather than their identity.
        return day1.equals(day2);
    }

    @Override
    public int getItemCount() {
        return schManager.getDaysCount();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        final TextView mDayName;
        final TextView mDate1;

        /**
         * This field is reassigned on each bind.
         */
        public Date mItem ;
        public ViewHolder(View view) {
            super(view);
            mView = view;
            mDayName = view.findViewById(R.id.dayname);
            mDate1 = view.findViewById(R.id.date);
        }

        @Override
        public String toString() {
            return super.toString();
        }

    }
}
