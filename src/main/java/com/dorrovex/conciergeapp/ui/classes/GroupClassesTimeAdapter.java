/*
 * Renders the horizontal strip of day cells for the group-classes screen, one cell per date held
 * by the shared SchItemsManager. Each bound cell shows the weekday abbreviation and a month/day
 * label, and today's cell is tinted blue while the others are white. Tapping a cell hands that
 * cell's date first to the schedule list adapter and then to the fragment. Item count and item
 * dates both come from the same manager, so the strip follows whatever days it currently holds.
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

public class GroupClassesTimeAdapter extends RecyclerView.Adapter<GroupClassesTimeAdapter.ViewHolder> {

    /**
     * Fragment told about date taps; may be null, and the click handler then skips it.
     */
    private final GroupClassesFragment mListener;
    /**
     * Schedule list adapter that switches to the tapped date; may be null and is then skipped.
     */
    private final GroupClassesAdapter mSchAdapter;

    /**
     * Source of both the number of day cells and the date at each position.
     */
    private final SchItemsManager schManager;

    GroupClassesTimeAdapter(GroupClassesFragment listener, GroupClassesAdapter schAdapter, Context cxt, SchItemsManager schManager) {
        this.schManager = schManager;
        mListener = listener;
        mSchAdapter = schAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_dbschtime, parent, false);
        return new ViewHolder(view);
    }

    private String getDayName(Date date) {
        DateFormat simpleDateformat = new SimpleDateFormat("EE"); // the day of the week abbreviated
        return simpleDateformat.format(date);
    }

    private String getShortDate(Date date) {
        // Month without padding and two-digit day in the default locale, e.g. March 7 gives
        // "3/07".
        DateFormat simpleDateformat = new SimpleDateFormat("M/dd");
        return simpleDateformat.format(date);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        Context cxt = holder.mDayName.getContext();
        // Converts the manager's date to midnight in the device time zone, and keeps it on the
        // holder so the click handler below uses the date bound to this cell.
        holder.mItem = Date.from(schManager.getDate(position).atStartOfDay(ZoneId.systemDefault()).toInstant());
        Date itemDate = holder.mItem;
        holder.mDayName.setText(getDayName(itemDate));
        holder.mDate1.setText(getShortDate(itemDate));

        // Both branches set a colour so a recycled holder that showed today loses its blue tint
        // when rebound to another day.
        int labelColor = 0;
        if (sameDate(new Date(), itemDate)) {
            labelColor = ContextCompat.getColor(cxt, R.color.button_blue);
        } else {
            labelColor = ContextCompat.getColor(cxt, R.color.white);
        }

        holder.mDayName.setTextColor(labelColor);
        holder.mDate1.setTextColor(labelColor);

        // The list adapter is switched before the fragment is told, so the fragment reacts after
        // the list already shows the new date.
        holder.mView.setOnClickListener(v -> {

            if (mSchAdapter != null) {
                mSchAdapter.changeCurrentDate(holder.mItem);
            }

            if (mListener != null) {
                mListener.onSelectDate(holder.mItem);
            }
        });
    }

    /**
     * Integer division by 86400000 (milliseconds per day) gives a day count since the epoch in
     * UTC; e.g. 90000000 and 172000000 both yield 1 and count as the same day.
     */
    private boolean sameDate(Date d1, Date d2) {
        return (d1.getTime() / 86400000) == (d2.getTime() / 86400000);
    }

    @Override
    public int getItemCount() {
        // Must agree with the positions accepted by schManager.getDate in onBindViewHolder.
        return schManager.getDaysCount();
    }

    /**
     * Holds the weekday and date labels plus the Date last bound, which the click listener reads.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        final TextView mDayName;
        final TextView mDate1;
        public Date mItem;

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
