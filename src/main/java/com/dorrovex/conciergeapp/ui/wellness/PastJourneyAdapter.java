/*
 * Lists up to three past journeys from MyWellnessViewModel, each with its type, level and
 * start-to-end time range. The history list is taken once in the constructor and nothing here
 * fetches it again, so the rows reflect that list.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.List;

public class PastJourneyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<JourneyProgress> mHistoryJourneyInfo;
    private MyWellnessViewModel myWellnessViewModel;

    public PastJourneyAdapter(MyWellnessViewModel vmodel) {
        myWellnessViewModel = vmodel;
        // getProgressJourney is called before getHistoryInfo is read; its return value is not
        // kept.
        myWellnessViewModel.getProgressJourney();
        mHistoryJourneyInfo = myWellnessViewModel.getHistoryInfo();
    }

    @Override
    public int getItemCount() {
        int out = 0;
        if(mHistoryJourneyInfo!=null){
            // Caps the rows at three: a list of five gives 3, a list of two gives 2, and a null
            // list gives 0.
            out = Math.min(mHistoryJourneyInfo.size(),3);
        }
        return out;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.my_wellness_fragment_item7,parent,false);
        return (RecyclerView.ViewHolder) new ViewHolderPastJourneys(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        ViewHolderPastJourneys btHolder = (ViewHolderPastJourneys) holder;
        btHolder.onBindViewHolder(pos);
    }

    public class ViewHolderPastJourneys extends RecyclerView.ViewHolder{
        public final View mView;
        public int mPos;
        final TextView mNameView;
        final TextView mValueView;
        final TextView mTimeValueView;
        private JourneyProgress mItem;

        public ViewHolderPastJourneys(View view) {
            super(view);
            mView = view;
            mNameView = view.findViewById(R.id.get_fit_name);
            mValueView = view.findViewById(R.id.get_value);
            mTimeValueView = view.findViewById(R.id.time_value);
        }

        public void onBindViewHolder(int pos) {
            mPos = pos;
            // The size check keeps binding from throwing if the list is shorter than the position;
            // the row then keeps whatever text it showed before.
            if ((mHistoryJourneyInfo!=null) && (mHistoryJourneyInfo.size()>mPos)) {
                mItem = mHistoryJourneyInfo.get(mPos);
                mNameView.setText(myWellnessViewModel.getSelJourneyTypeStringId(mItem.getJourneyType()));
                mValueView.setText(myWellnessViewModel.getJourneyLevelString(mItem.getJourneyLevel()));
                // Both ends use the locale short date-time format, joined by " - ".
                mTimeValueView.setText(
                        TimeToString.getLocaleShortDateTime(mItem.startDate) +
                        " - " + TimeToString.getLocaleShortDateTime(mItem.endDate));
            }
        }
    }

}
