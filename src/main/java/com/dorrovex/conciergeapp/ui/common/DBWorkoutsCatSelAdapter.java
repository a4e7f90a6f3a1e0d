/*
 * A RecyclerView adapter for a list of workouts that grows page by page, with an optional loading
 * row at its end. setWorkouts appends each new batch to listworkouts. clearWorkouts empties the
 * list without notifying the view. showDownloading is 0 or 1 and is added to the item count, so a
 * position past the list becomes the loading row; that row gets view type 1 and is never bound. A
 * workout row shows the name, the type name looked up through the shared FilterAdapter, and the
 * description. A tap on its layout view passes the workout to the listener.
 */
package com.dorrovex.conciergeapp.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LiftClientWorkouts;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.LocalizedInfo;

import java.util.ArrayList;
import java.util.List;

public class DBWorkoutsCatSelAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{

    /**
     * Grows with each successful setWorkouts call and is emptied only by clearWorkouts.
     */
    private final List<LiftWorkout> listworkouts = new ArrayList<>();
    private final DBWorkoutsCatSelAdapterListner mListner;
    private final LLStorage mLS;
    private final FilterAdapter fAdapter;
    /**
     * Always 0 or 1, so it counts the trailing loading rows directly in getItemCount.
     */
    private int showDownloading = 0;

    public DBWorkoutsCatSelAdapter(FilterAdapter adapter, DBWorkoutsCatSelAdapterListner listner){
        super();
        mLS = LLStorage.Instance();
        mListner = listner;
        fAdapter = adapter;

    }

    public void showDownloadingRow(){
        showDownloading = 1;
        notifyDataSetChanged();
    }

    public void hideDownloadingRow(){
        showDownloading = 0;
        notifyDataSetChanged();
    }
    /**
     * No notifyDataSetChanged here, so the view keeps showing old rows until a later call
     * notifies.
     */
    public void clearWorkouts(){
        listworkouts.clear();
    }

    /**
     * Appends rather than replaces. Returns false when workouts is null or its result is null or
     * empty, and then nothing is notified. Returns true once at least one row was added, for
     * example going from 10 to 20 rows on the second page.
     */
    public boolean setWorkouts(  LiftClientWorkouts workouts ) {
        if( workouts == null ) return false;
        if( workouts.result != null ) listworkouts.addAll(workouts.result);

        if( workouts.result == null || workouts.result.size() <= 0 ) return false;
        notifyDataSetChanged();
        return true;
    }

    @Override
    public int getItemCount() {
        // With 10 workouts and the loading row shown this reports 11.
        return listworkouts.size() + showDownloading;
    }

    @Override
    public int getItemViewType( int position ) {
        int nType;
        // With 10 workouts, position 10 gets type 1 and becomes the loading row.
        if( position < listworkouts.size() ) nType = 0; //trainning detail
        else    nType = 1; //load more items
        return nType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        switch ( viewType ){
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_catsel_item, parent, false);
                return new ViewCrtWorkout(view);

            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_catsel_loading, parent, false);
                // The loading layout also gets a ViewCrtWorkout; its views are looked up but never
                // filled, because binding skips positions past the list.
                return new ViewCrtWorkout(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position ) {
        // The guard leaves the loading row unbound, since it has no workout behind it.
        if( position < listworkouts.size() )
            ((ViewCrtWorkout)holder).onBindViewHolder( position );
    }


    /**
     * Holds the row's views, found once per inflated view and reused when RecyclerView recycles
     * the holder.
     */
    private class ViewCrtWorkout extends RecyclerView.ViewHolder implements View.OnClickListener {


        private final View mLayoutView;
        private final TextView mName;
        private final TextView mType;
        private final TextView mText;

        @Override
        public void onClick( View vw ) {

        }
        ViewCrtWorkout(View view) {
            super(view);
            view.setOnClickListener(this);

            mLayoutView = view.findViewById( R.id.layoutname );
            mName = view.findViewById( R.id.name );
            mType = view.findViewById( R.id.type);
            mText = view.findViewById(cl.json.R.id.text);
        }

        /**
         * Each view is null-checked, so a layout that lacks one of these ids still binds the
         * others.
         */
        public void onBindViewHolder( final int position ) {
                LiftWorkout workout = listworkouts.get(position);
                if( workout == null )
                    return;
                LocalizedInfo info = workout.getLocalizedInfo();
                if( mName != null && workout.getName() != null )
                    mName.setText(workout.getName());
                if( mType != null ){
                    // getTypeName matches the type key case-insensitively and yields an empty
                    // string when the key is null or not found.
                    mType.setText(fAdapter.getTypeName(workout.getWorkoutType()));
                }
                if( mText != null ){
                    if( info != null ) {
                        mText.setText(info.description);
                    }else{
                        // Fallback text when the workout carries no localized info.
                        mText.setText("description");
                    }
                }

                if( mLayoutView != null ) {
                    // A fresh listener replaces the old one on every bind, so a recycled holder
                    // reports the workout at its current position.
                    mLayoutView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View vw) {
                            if (null != mListner) {
                                // Notify the active caller the user has clicked on an item
                                mListner.onClickItem(workout);
                            }
                        }
                    });
                }
            }
    }

    /**
     * Implemented by the screen that hosts the list to receive the tapped workout.
     */
    public interface DBWorkoutsCatSelAdapterListner {
        public abstract void onClickItem( LiftWorkout item );
    }
}
