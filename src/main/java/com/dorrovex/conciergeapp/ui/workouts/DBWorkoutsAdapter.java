/*
 * Feeds one RecyclerView for several workout screens, with the screen fixed by the WorkOutViewType
 * given to the constructor. setContentInfo loads that screen's data once: the saved workout list
 * for Workspace, a JourneyTypeManager for the journey and selection screens, or the current
 * workout for CrtWorkspace. getItemViewType and getItemCount branch on the same view type, and
 * onCreateViewHolder and onBindViewHolder map the returned number to a holder class. The holders
 * read the adapter's shared fields (mValues, mCrtValue, mJTManager, levelInt) and either pass taps
 * to OnWorkoutsBaseListener or write the choice into WorkoutsManager and broadcast a main command.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.LiftWorkouts;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;
import com.dorrovex.conciergeapp.uiitems.LiftWorkoutGroup;
import com.dorrovex.conciergeapp.utils.BroadcastNotification;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class DBWorkoutsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LLStorage mLS;
    private final OnWorkoutsBaseListener mListener;
    private final WorkOutViewType mViewType;
    private final WorkoutsManager workoutsManager;
    /**
     * Read once in the constructor, so a later level change in WorkoutsManager does not reach
     * getLevel until a new adapter is built.
     */
    private final int levelInt;
    /**
     * Filled only for Workspace and stays null otherwise; getItemViewType and getItemCount treat
     * null the same as an empty list.
     */
    private List<LiftWorkout> mValues;
    /**
     * The workout whose exercises become the rows on the fallback screens; set by setContentInfo
     * for CrtWorkspace or later by setWorkoutDetailsInfo.
     */
    private LiftWorkout mCrtValue;
    private final Context mCtx;
    /**
     * Created only for the journey and selection screens, so on Workspace and CrtWorkspace
     * getJourneyTypeName returns the n_a string.
     */
    private JourneyTypeManager mJTManager;

    /**
     * The three getters below fall back to "" or 0 while no workout is set, so callers can ask
     * before data arrives.
     */
    String getWSName()
    {
        return mCrtValue != null ? mCrtValue.getName() : "";
    }

    int getExercisesCount(){
        return mCrtValue != null ? mCrtValue.getExerciseCount() : 0;
    }
    int getSessionTime(){
        return mCrtValue != null ? mCrtValue.getSessionTime() : 0;
    }
    public WorkOutViewType getViewType(){
        return mViewType;
    }


    /**
     * mViewType and levelInt must be assigned before setContentInfo runs, because it branches on
     * mViewType and the selection screens later use levelInt through getLevel.
     */
    DBWorkoutsAdapter(Context ctx, WorkOutViewType viewType,
                      OnWorkoutsBaseListener listener) {
        mCtx = ctx;
        mLS = LLStorage.Instance();
        workoutsManager = WorkoutsManager.Instance();
        this.mViewType = viewType;
        this.levelInt = workoutsManager.getCurrentWorkoutLevel();
        setContentInfo();
        mListener = listener;
    }

    /**
     * A full refresh is needed because on the fallback screens the row count itself comes from
     * mCrtValue.
     */
    public void setWorkoutDetailsInfo(LiftWorkout item){
        mCrtValue = item;
        notifyDataSetChanged();
    }


    String getJourneyTypeName(JourneyGetType journeyGetType) {
        if(mJTManager != null){
            return mJTManager.getJourneyTypeName(journeyGetType);
        }
        return mCtx.getString(R.string.n_a);
    }

    /**
     * For Workspace the contains check makes a repeat call add only workouts not already listed;
     * existing entries are never removed or reordered.
     */
    void setContentInfo(){
        if (mViewType == WorkOutViewType.Workspace) {
            LiftWorkouts liftWorkouts = workoutsManager.getWorkouts();
            if (mValues == null) mValues = new ArrayList<LiftWorkout>();
            if (liftWorkouts != null) {
                for (LiftWorkout l : liftWorkouts.getWorkouts()) {
                    if (!mValues.contains(l))
                        mValues.add(l);
                }
            }
        }else if(mViewType == WorkOutViewType.Journey ||
                 mViewType == WorkOutViewType.GetJourney ||
                 mViewType == WorkOutViewType.SelWorkout ||
                 mViewType == WorkOutViewType.SelWorkoutLevel ||
                 mViewType == WorkOutViewType.DBJourney ||
                 mViewType == WorkOutViewType.Finish){
            mJTManager = new JourneyTypeManager(mLS);
        }
        else {
            // Reached for CrtWorkspace, the only enum value not named in the two branches above.
            mCrtValue = workoutsManager.getCurrentWorkout();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each case number matches a value returned by getItemViewType; the default branch serves
        // type 7, the SelWorkoutLevel rows.
        switch (viewType) {
            case 0:
                return new ViewNoItems(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_noitem, parent, false));
            case 1:
                return new ViewWorkoutsList(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_two, parent, false));
            case 2:
                return new ViewCrtWorkout(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_three, parent, false));
            case 3:
                return new ViewJourneys(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_journeys, parent, false));
            case 4:
                return new ViewJourneysGet(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_journeys_get, parent, false));
            case 5:
                return new ViewJourneysGet2B(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_j_g2b_item, parent, false));
            case 6:
                return new ViewJourneysSelWorkspace(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_jseltype_item, parent, false));
            default:
                return new ViewJourneysSelLevelWorkspace(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_dbworkouts_jsellevel_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is no default case, so a holder type outside 0 to 7 is left unbound.
        switch (holder.getItemViewType()) {
            case 0:
                ((ViewNoItems) holder).onBindViewHolder();
                break;
            case 1:
                ((ViewWorkoutsList) holder).onBindViewHolder(position);
                break;
            case 2:
                ((ViewCrtWorkout) holder).onBindViewHolder(position);
                break;
            case 3:
                ((ViewJourneys) holder).onBindViewHolder();
                break;
            case 4:
                ((ViewJourneysGet) holder).onBindViewHolder();
                break;
            case 5:
                ((ViewJourneysGet2B) holder).onBindViewHolder(position);
                break;
            case 6:
                ((ViewJourneysSelWorkspace) holder).onBindViewHolder(position);
                break;
            case 7:
                ((ViewJourneysSelLevelWorkspace) holder).onBindViewHolder(position);
                break;
        }
    }

    /**
     * Every row on a screen gets the same type and position is ignored. Example: Workspace with
     * three workouts gives type 1 for each row, and with none gives type 0 for a single
     * placeholder row. Journey, DBJourney, Finish and CrtWorkspace all fall through to type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (mViewType == WorkOutViewType.GetJourney) {
            return 5;
        } else if (mViewType == WorkOutViewType.SelWorkout) {
            return 6;
        } else if (mViewType == WorkOutViewType.SelWorkoutLevel) {
            return 7;
        }
        else if (mViewType == WorkOutViewType.Workspace) {
            if (mValues != null && mValues.size() > 0) {
                return 1;
            } else {
                return 0;
            }
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        // GetJourney always shows three rows, so ViewJourneysGet2B asks mJTManager for journey
        // levels at positions 0, 1 and 2.
        if (mViewType == WorkOutViewType.GetJourney) {
            return 3;
        }else if (mViewType == WorkOutViewType.SelWorkout) {
            return mJTManager.workoutsGroupCount();
        }
        else if (mViewType == WorkOutViewType.SelWorkoutLevel) {
            // Uses the same level string as ViewJourneysSelLevelWorkspace, so the count and the
            // items fetched per position agree. Example: levelInt 1 counts the "Intermediate"
            // workouts.
            return mJTManager.workoutsCount(getLevel());
        }
        else if (mViewType == WorkOutViewType.Workspace) {
            if (mValues != null && mValues.size() > 0) {
                return mValues.size();
            }
            // One row is kept for the empty Workspace so the no-items layout can be shown.
            return 1;
        }
        // Returns 0 while no workout is set, so ViewCrtWorkout is never bound against a null
        // mCrtValue.
        return mCrtValue != null ? mCrtValue.getExercisesCount() : 0;
    }

    private static class ViewNoItems extends RecyclerView.ViewHolder {

        ViewNoItems(View view) {
            super(view);
        }

        public void onBindViewHolder() {
        }
    }

    /**
     * mItem is replaced on every bind, so a tap on a recycled row reports the workout it currently
     * shows.
     */
    private class ViewWorkoutsList extends RecyclerView.ViewHolder  implements View.OnClickListener  {
        public final View mView;
        public LiftWorkout mItem;
        final TextView mName;

        ViewWorkoutsList(View view) {
            super(view);
            view.setOnClickListener(this);
            mView = view;
            mName = view.findViewById(R.id.label_name);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onSelectWorkout(mItem);
            }
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mName.getText() + "'";
        }

        public void onBindViewHolder(int position) {
            mItem = mValues.get(position);
            String s = mItem.getName();
            mName.setText(s);

        }
    }

    private class ViewCrtWorkout extends RecyclerView.ViewHolder  implements View.OnClickListener  {
        private Exercise mItem;
        private DLImageTask mImageTask;
        private final ImageView mImage;
        private final TextView mName;
        private final TextView mTime;

        ViewCrtWorkout(View view) {
            super(view);
            view.setOnClickListener(this);
            mImage = view.findViewById(R.id.imageView);
            mName = view.findViewById(R.id.label_name);
            mTime = view.findViewById(R.id.label_time);

        }

        @Override
        public void onClick(View v) {
            // Only exercises that have a video file react to taps; the others are shown but ignore
            // clicks.
            if (mListener != null && !StringUtils.isEmpty(mItem.getVideo_file())) {
                mListener.onSelectExercise( mItem);
            }
        }

        public void onBindViewHolder(int position) {
            if(mCrtValue.getExercises() != null) {
                mItem = mCrtValue.getExercises().get(position);
                mName.setText(mItem.getName());
                mTime.setText(mItem.getTime());
                // Cancels the download started by this holder's previous bind so an older image
                // cannot land on the recycled row after the new one is set.
                if(mImageTask != null) mImageTask.cancel(true);
                if(mItem.getExerciseId() == 3480) {
                    //rest time uses a bundled image
                    mImage.setImageResource(R.drawable.rest_w200);
                }
                else {
                    mImageTask = new DLImageTask(mImage);
                    // loadImageFromNetwork returns null for a missing or empty name, and that null
                    // is what gets passed to the task.
                    mImageTask.execute(loadImageFromNetwork(mItem.getThumbnail_file()));
                }
            }
        }
        /**
         * Builds the thumbnail address from the file name; returns null when the name is null or
         * empty, or when encoding fails.
         */
        String loadImageFromNetwork(String imageFile){
            if(imageFile != null && imageFile.length() > 0){
                try {
                    // The name is URL-encoded, so "arm curl.jpg" becomes "arm%20curl.jpg" and
                    // special characters cannot break the path.
                    return String.format("https://cdn.example/thumbnails/%s", URLEncoder.encode(imageFile, "utf-8").replace("+", "%20"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

    }

    private static class ViewJourneys extends RecyclerView.ViewHolder {
        ViewJourneys(View view) {
            super(view);
        }
        public void onBindViewHolder() {
        }
    }

    private class ViewJourneysGet2B extends RecyclerView.ViewHolder  implements View.OnClickListener  {
        private final TextView mTitle_;
        private final TextView mText;
        /**
         * Holds the bound position so a tap reports which of the three journey levels was chosen.
         */
        private int mPos = 0;
        ViewJourneysGet2B(View view) {
            super(view);
            view.setOnClickListener(this);
            mTitle_ = view.findViewById(R.id.item_title_j);
            mText = view.findViewById(R.id.item_text);

        }

        @Override
        public void onClick(View v) {
            if ( mListener != null) {
                mListener.onSelectGet2Type(mPos);
            }
        }

        public void onBindViewHolder(int position) {
            mPos = position;
            Journey journey = mJTManager.getJourneyLevel(position, mLS);
            // When no journey exists for the position, the texts from the previous bind stay on
            // the recycled row.
            if(journey != null) {
                mTitle_.setText(journey.getJourneyLevelTitle());
                mText.setText(journey.getJourneyLevelDescription());
            }
        }

    }
    private static class ViewJourneysGet extends RecyclerView.ViewHolder {
        ViewJourneysGet(View view) {
            super(view);
        }
        public void onBindViewHolder() {
        }
    }

    private void UpdateFragment(){}

    private class ViewJourneysSelWorkspace extends RecyclerView.ViewHolder  implements View.OnClickListener  {
        private final TextView mName;
        private final TextView mText;
        public LiftWorkoutGroup mItem;
        ViewJourneysSelWorkspace(View view) {
            super(view);
            view.setOnClickListener(this);
            mName = view.findViewById(R.id.name);
            mText = view.findViewById(R.id.text);
        }

        @Override
        public void onClick(View v)
        {
            // The mode and the chosen group are written to WorkoutsManager before the broadcast,
            // so anything acting on command 2 already finds the new state.
            workoutsManager.setDBWorkouts(5);
            workoutsManager.setCurrentGroupWorkout(mItem);
            BroadcastNotification.sendBroadcast(v.getContext(), "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
            UpdateFragment();
        }
        public void onBindViewHolder(int position) {
            // The group is fetched by position from mJTManager, matching the workoutsGroupCount
            // rows.
            mItem = mJTManager.getGroupItem(position);
            if(mItem != null) {
                mName.setText(mItem.getName());
                mText.setText(mItem.getDescription());
            }
            else {
                mName.setText("setText");
                mText.setText("setText 2");
            }
        }

    }

    private class ViewJourneysSelLevelWorkspace extends RecyclerView.ViewHolder  implements View.OnClickListener  {
        private final TextView mName;
        private final TextView mText;
        public LiftWorkout mItem;
        ViewJourneysSelLevelWorkspace(View view) {
            super(view);
            view.setOnClickListener(this);
            mName = view.findViewById(R.id.name);
            mText = view.findViewById(R.id.text);
        }

        @Override
        public void onClick(View v)
        {
            // Clears the recommended mode and stores the picked workout before broadcasting, in
            // the same order as the group selection above.
            workoutsManager.setJourneyRecomendedMode(false);
            workoutsManager.setDBWorkouts(8);
            workoutsManager.setCurrentWorkout(mItem);
            BroadcastNotification.sendBroadcast(v.getContext(), "com.dorrovex.conciergeapp.MAIN_COMMAND", 2);
            UpdateFragment();
        }
        public void onBindViewHolder(int position) {
            // Passes the same level string as getItemCount, so each position maps to a workout
            // within the counted range.
            mItem = mJTManager.getWorkoutItem(position, getLevel());
            // A null result leaves the row's previous texts, and a tap on it then stores null as
            // the current workout.
            if(mItem != null) {
                mName.setText(mItem.getName());
                mText.setText(mItem.getDescription());
            }
        }
    }
    /**
     * Maps levels 0, 1 and 2 to English names; any other value yields the localized n_a string,
     * which is then passed to mJTManager as the level.
     */
    private String getLevel(){
        switch(levelInt){
            case 0:
                return "Beginner";
            case 1:
                return "Intermediate";
            case 2:
                return "Advanced";
        }
        return mCtx.getString(R.string.n_a);
    }
    int getColumnSize() {
        return 2;
    }
    /**
     * setContentInfo sorts every value below into one of its three branches, while getItemViewType
     * names only GetJourney, SelWorkout, SelWorkoutLevel and Workspace and sends the rest to the
     * exercise-row layout.
     */
    public enum WorkOutViewType {
        Journey,
        GetJourney,
        SelWorkout,
        SelWorkoutLevel,
        DBJourney,
        Workspace,
        CrtWorkspace,
        Finish
    }
}
