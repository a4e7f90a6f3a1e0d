/*
 * Shows a list of equipment items as check boxes in a RecyclerView, and each toggle sets the
 * checked state on the item object itself. getItems returns the same list the adapter was built
 * with, so a caller can read the selections after the user edits them.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.WorkoutKeyNameInfo;

import java.util.List;

public class FilterEquipmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<WorkoutKeyNameInfo> mFilterEquipmentList;

    public FilterEquipmentAdapter(List<WorkoutKeyNameInfo> filterEquipmentList) {
        mFilterEquipmentList = filterEquipmentList;

    }

    /**
     * Builds a new adapter on every call; no instance is kept or shared.
     */
    public synchronized static FilterEquipmentAdapter getInstance(List<WorkoutKeyNameInfo> filterEquipmentList) {
        return new FilterEquipmentAdapter(filterEquipmentList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_dbworkouts_fitem_2, parent, false);
        return new ViewEquipamentItem(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewEquipamentItem) holder).onBindViewHolder(position);
    }


    @Override
    public int getItemCount() {
        return mFilterEquipmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so they change if the list is reordered.
        return position;
    }

    public List<WorkoutKeyNameInfo> getItems() {
        return mFilterEquipmentList;
    }

    public class ViewEquipamentItem extends RecyclerView.ViewHolder {
        ViewEquipamentItem(View view) {
            super(view);
        }

        public void onBindViewHolder(int i) {

            final WorkoutKeyNameInfo item = mFilterEquipmentList.get(i);
            final CheckBox chk = itemView.findViewById(R.id.chk1);
            if (chk != null) {
                chk.setText(item.name);
                // The old listener is cleared before setChecked so a recycled box does not write
                // its new state into the item it showed before.
                chk.setOnCheckedChangeListener(null);
                chk.setChecked(item.isChecked());
                chk.setOnCheckedChangeListener((buttonView, isChecked) -> item.setIsChecked(isChecked));
            }
        }
    }

}
