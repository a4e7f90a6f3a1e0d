/*
 * Shows seven yes/no rows backed by one LiftUserProperties object, all rows using a single view
 * type. Each row's label comes from getItemName by position, and its radio buttons start from
 * getValue(position). Clicks write back through setItemBool and mark the properties changed with
 * setbChange(true), so the caller can tell that the user edited them.
 */
package com.dorrovex.conciergeapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftUserProperties;

public class LiftProfileHealtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private final LiftUserProperties mUserProperties;

    LiftProfileHealtAdapter(LiftUserProperties userProperties)
    {

        mUserProperties  = userProperties;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_dbmyprofilesetyesno, parent, false);
        return new ViewHolderYesNo(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        ViewHolderYesNo  viewHolder = (ViewHolderYesNo)holder;
        viewHolder.onBindViewHolder(position);

    }


    public class ViewHolderYesNo extends RecyclerView.ViewHolder
    {
        public final View mView;
        final TextView mNameView;
        final AppCompatRadioButton mRadioYes;
        final AppCompatRadioButton mRadioNo;
        /**
         * Stored at bind time and read by the click listeners, so a recycled holder writes to the
         * row it currently shows.
         */
        int mPosition;

        ViewHolderYesNo(View view)
        {
            super(view);
            mView = view;
            mNameView = view.findViewById(R.id.name);
            mRadioYes = view.findViewById(R.id.radio_yes);
            mRadioNo = view.findViewById(R.id.radio_no);
        }

        @Override
        public String toString()
        {
            return super.toString();
        }


        public void onBindViewHolder(final int position )
        {
            mPosition = position;

            mNameView.setText(getItemName(position));


            // With null properties the rows still show their labels, but neither radio is set and
            // no click listener is attached.
            if (mUserProperties != null)
            {
                if (mUserProperties.getValue(position))
                {
                    mRadioYes.setChecked(true);
                }  else
                {
                    mRadioNo.setChecked(true);
                }
                mRadioYes.setOnClickListener((v) ->
                {
                    boolean radioChecked = ((androidx.appcompat.widget.AppCompatRadioButton)v).isChecked();
                    mUserProperties.setItemBool(mPosition, radioChecked);
                    mUserProperties.setbChange(true);
                });

                mRadioNo.setOnClickListener((v) ->
                {
                    // The value is inverted, so a checked No stores false for the row, matching
                    // what the Yes button stores when it is checked.
                    boolean radioChecked = !((androidx.appcompat.widget.AppCompatRadioButton)v).isChecked();
                    mUserProperties.setItemBool(mPosition, radioChecked);
                    mUserProperties.setbChange(true);
                });
            }
        }

    }

        /**
         * Maps positions 0 to 6 to the seven labels. The n_a default is used only for other
         * positions, which getItemCount's 7 never produces.
         */
        private int getItemName(int nPos)
        {
            switch (nPos)
            {
                case 0: return R.string.life_prof_fitnes1;
                case 1: return R.string.life_prof_fitnes2;
                case 2: return R.string.life_prof_fitnes3;
                case 3: return R.string.life_prof_fitnes4;
                case 4: return R.string.life_prof_fitnes5;
                case 5: return R.string.life_prof_fitnes6;
                case 6: return R.string.life_prof_fitnes7;
                default:
                    return R.string.n_a;
            }
        }


    @Override
    public int getItemCount() {
        // Fixed at 7 rows, matching the seven label cases.
        return 7;
    }
    @Override
    public int getItemViewType(final int position) {
        return 1;
    }
}
