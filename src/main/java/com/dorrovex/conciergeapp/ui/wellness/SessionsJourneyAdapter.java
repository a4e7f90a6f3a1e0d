/*
 * Binds a list of sessions to rows showing name, icon, GMT date, weekday, duration and, where the
 * layout has it, points. The adapter keeps its own copy of the list, made in the constructors and
 * in updateItems, so changes to the caller's list appear only after updateItems. fullMode decides
 * whether all sessions or at most three are shown, and activitiesMode picks between two row
 * layouts that share one view holder.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.SessionHistory;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SessionsJourneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SessionHistory> mSessionHistory;
    private  final boolean fullMode;
    private boolean activitiesMode =false;

    public SessionsJourneyAdapter(boolean full, List<SessionHistory> sessionHistories){
        fullMode = full;
        if (sessionHistories!=null) mSessionHistory = new ArrayList<>(sessionHistories);
        else mSessionHistory = new ArrayList<>();
    }

    /**
     * bses sets activitiesMode, which the two-argument constructor leaves false.
     */
    public SessionsJourneyAdapter(boolean bses ,boolean full, List<SessionHistory> sessionHistories){
        fullMode = full;
        if (sessionHistories!=null) mSessionHistory = new ArrayList<>(sessionHistories);
        else mSessionHistory = new ArrayList<>();
        activitiesMode = bses;
    }

    @Override
    public int getItemCount() {
        // In short mode a list of seven sessions gives 3 rows and a list of two gives 2.
        if (fullMode) return mSessionHistory.size();
        else return Math.min(mSessionHistory.size(),3);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Both layouts go to the same holder, so each must contain the name, value, sitemimage,
        // activity_time_label and activity_day_label ids; only points_label may be absent.
        if (activitiesMode){
            View view = inflater.inflate(R.layout.my_wellness_fr_item_bses_item,parent,false);
            return (RecyclerView.ViewHolder) new ViewHolderSessionJourneys(view);
        }
        else {
            View view = inflater.inflate(R.layout.my_wellness_fr_item_ses_item, parent, false);
            return (RecyclerView.ViewHolder) new ViewHolderSessionJourneys(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        ViewHolderSessionJourneys btHolder = (ViewHolderSessionJourneys) holder;
        btHolder.onBindViewHolder(pos);
    }

    public void updateItems(List<SessionHistory> sessionHistories){
        if (sessionHistories!=null) mSessionHistory = new ArrayList<>(sessionHistories);
        else mSessionHistory = new ArrayList<>();
        notifyDataSetChanged();
    }

    public SessionHistory getItem(int i){
        // A position at or beyond the size returns null instead of throwing.
        if (i<mSessionHistory.size()) return mSessionHistory.get(i);
        return null;
    }

    public void removeItem(SessionHistory item){
        // List.remove(Object) drops the first element equal to item, and notifyDataSetChanged
        // redraws all rows because no position is known here.
        mSessionHistory.remove(item);
        notifyDataSetChanged();
    }

    public class ViewHolderSessionJourneys extends RecyclerView.ViewHolder{
        public final View mView;
        final TextView mNameView;
        final TextView mValueView;
        private final ImageView mImageView;
        final TextView mTimeValueView;
        final TextView mDayValueView;
        final TextView points_label;

        public ViewHolderSessionJourneys(View view) {
            super(view);
            mView = view;
            mNameView = view.findViewById(R.id.name);
            mValueView = view.findViewById(R.id.value);
            mImageView = view.findViewById(R.id.sitemimage);
            mTimeValueView = view.findViewById(R.id.activity_time_label);
            mDayValueView = view.findViewById(R.id.activity_day_label);
            points_label = view.findViewById(R.id.points_label);
        }

        public void onBindViewHolder(int pos) {
            SessionHistory mItem = mSessionHistory.get(pos);
            mNameView.setText(mItem.getNameView(mView.getContext()));
            mImageView.setImageResource(mItem.getSessionTypeResource());
            mValueView.setText(TimeToString.getGmtDate(mItem.startDate));
            // Locale.ROOT keeps the digits in the same ASCII form whatever the device locale; a
            // duration of 45 gives "45 minutes".
            mTimeValueView.setText(String.format(Locale.ROOT,"%d minutes",mItem.getSessionDurationInMin()));
            mDayValueView.setText(TimeToString.getDayInWeek(mItem.startDate));
            // points_label comes from findViewById and is null in a layout without that id, so the
            // points text is set only when the view exists.
            if (points_label!=null){
                String format = points_label.getContext().getString(R.string.points_name);
                // The points_name string resource supplies the format, so it must contain a
                // placeholder that matches the points value.
                points_label.setText(String.format(format,mItem.points));
            }
        }
    }

}
