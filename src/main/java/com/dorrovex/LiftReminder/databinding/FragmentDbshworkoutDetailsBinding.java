/*
 * Binds the 23 views of one LinearLayout-rooted layout to final public fields: four LinearLayouts,
 * two Buttons, two RecyclerViews, a SwipeRefreshLayout, seven label TextViews and seven value
 * TextViews. inflate builds the tree and passes its root to bind. bind looks up each view by ID in
 * a fixed order and either builds the binding with all of them or throws a NullPointerException
 * naming the first ID it could not find. The fields are final and never reassigned, so one binding
 * stays tied to one view tree.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbshworkoutDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activeJourney;

    @NonNull
    public final Button btWoDetailsEx;

    @NonNull
    public final Button btWoDetailsSum;

    @NonNull
    public final RecyclerView listExercises;

    /**
     * Both lists are only located here; adapters and layout managers are left for the caller to
     * attach.
     */
    @NonNull
    public final RecyclerView listPics;

    /**
     * The view at sw_items must be an AndroidX SwipeRefreshLayout or a subclass, or the cast in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final SwipeRefreshLayout swItems;

    /**
     * Labels 1 to 7 and values 1 to 7 are fourteen independent fields; nothing here ties label n
     * to value n, so any pairing lives in the layout or in the caller.
     */
    @NonNull
    public final TextView woDetLabel1;

    @NonNull
    public final TextView woDetLabel2;

    @NonNull
    public final TextView woDetLabel3;

    @NonNull
    public final TextView woDetLabel4;

    @NonNull
    public final TextView woDetLabel5;

    @NonNull
    public final TextView woDetLabel6;

    @NonNull
    public final TextView woDetLabel7;

    @NonNull
    public final TextView woDetValue1;

    @NonNull
    public final TextView woDetValue2;

    @NonNull
    public final TextView woDetValue3;

    @NonNull
    public final TextView woDetValue4;

    @NonNull
    public final TextView woDetValue5;

    @NonNull
    public final TextView woDetValue6;

    @NonNull
    public final TextView woDetValue7;

    @NonNull
    public final LinearLayout workoutExercises;

    @NonNull
    public final LinearLayout workoutPics;

    @NonNull
    public final LinearLayout workoutSummary;

    /**
     * Takes the root plus 23 views in the same order bind finds them. Arguments are assigned by
     * position, so swapping two parameters of the same type, such as two TextViews, would still
     * compile and cross the fields.
     */
    private FragmentDbshworkoutDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activeJourney, @NonNull Button btWoDetailsEx,
            @NonNull Button btWoDetailsSum, @NonNull RecyclerView listExercises,
            @NonNull RecyclerView listPics, @NonNull SwipeRefreshLayout swItems,
            @NonNull TextView woDetLabel1, @NonNull TextView woDetLabel2,
            @NonNull TextView woDetLabel3, @NonNull TextView woDetLabel4,
            @NonNull TextView woDetLabel5, @NonNull TextView woDetLabel6,
            @NonNull TextView woDetLabel7, @NonNull TextView woDetValue1,
            @NonNull TextView woDetValue2, @NonNull TextView woDetValue3,
            @NonNull TextView woDetValue4, @NonNull TextView woDetValue5,
            @NonNull TextView woDetValue6, @NonNull TextView woDetValue7,
            @NonNull LinearLayout workoutExercises, @NonNull LinearLayout workoutPics,
            @NonNull LinearLayout workoutSummary) {
        this.rootView = rootView;
        this.activeJourney = activeJourney;
        this.btWoDetailsEx = btWoDetailsEx;
        this.btWoDetailsSum = btWoDetailsSum;
        this.listExercises = listExercises;
        this.listPics = listPics;
        this.swItems = swItems;
        this.woDetLabel1 = woDetLabel1;
        this.woDetLabel2 = woDetLabel2;
        this.woDetLabel3 = woDetLabel3;
        this.woDetLabel4 = woDetLabel4;
        this.woDetLabel5 = woDetLabel5;
        this.woDetLabel6 = woDetLabel6;
        this.woDetLabel7 = woDetLabel7;
        this.woDetValue1 = woDetValue1;
        this.woDetValue2 = woDetValue2;
        this.woDetValue3 = woDetValue3;
        this.woDetValue4 = woDetValue4;
        this.woDetValue5 = woDetValue5;
        this.woDetValue6 = woDetValue6;
        this.woDetValue7 = woDetValue7;
        this.workoutExercises = workoutExercises;
        this.workoutPics = workoutPics;
        this.workoutSummary = workoutSummary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root object on every call, the one bind received.
        return rootView;
    }

    @NonNull
    public static FragmentDbshworkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent, so the root's layout_ attributes are not turned into
        // LayoutParams because there is no parent to generate them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDbshworkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root; when
        // attaching is asked for, the next step does it through addView.
        View root = inflater.inflate(R.layout.fragment_dbshworkout_details, parent, false);
        // If attachToParent is true, parent must be non-null; addView on a null parent throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDbshworkoutDetailsBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block because the error path after the block reads
        // it; each step writes it before searching.
        int id;
        missingId: {
            // The 23 lookups run in alphabetical order of resource name, from active_journey to
            // workout_summary. When several views are missing, the one earliest in that order is
            // reported.
            id = R.id.active_journey;
            LinearLayout activeJourney = (LinearLayout) rootView.findViewById(id);
            if (activeJourney == null) {
                break missingId;
            }

            id = R.id.bt_wo_details_ex;
            Button btWoDetailsEx = (Button) rootView.findViewById(id);
            if (btWoDetailsEx == null) {
                break missingId;
            }

            id = R.id.bt_wo_details_sum;
            Button btWoDetailsSum = (Button) rootView.findViewById(id);
            if (btWoDetailsSum == null) {
                break missingId;
            }

            id = R.id.list_exercises;
            RecyclerView listExercises = (RecyclerView) rootView.findViewById(id);
            if (listExercises == null) {
                break missingId;
            }

            id = R.id.list_pics;
            RecyclerView listPics = (RecyclerView) rootView.findViewById(id);
            if (listPics == null) {
                break missingId;
            }

            id = R.id.sw_items;
            SwipeRefreshLayout swItems = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swItems == null) {
                break missingId;
            }

            id = R.id.wo_det_label1;
            TextView woDetLabel1 = (TextView) rootView.findViewById(id);
            if (woDetLabel1 == null) {
                break missingId;
            }

            id = R.id.wo_det_label2;
            TextView woDetLabel2 = (TextView) rootView.findViewById(id);
            if (woDetLabel2 == null) {
                break missingId;
            }

            id = R.id.wo_det_label3;
            TextView woDetLabel3 = (TextView) rootView.findViewById(id);
            if (woDetLabel3 == null) {
                break missingId;
            }

            id = R.id.wo_det_label4;
            TextView woDetLabel4 = (TextView) rootView.findViewById(id);
            if (woDetLabel4 == null) {
                break missingId;
            }

            id = R.id.wo_det_label5;
            TextView woDetLabel5 = (TextView) rootView.findViewById(id);
            if (woDetLabel5 == null) {
                break missingId;
            }

            id = R.id.wo_det_label6;
            TextView woDetLabel6 = (TextView) rootView.findViewById(id);
            if (woDetLabel6 == null) {
                break missingId;
            }

            id = R.id.wo_det_label7;
            TextView woDetLabel7 = (TextView) rootView.findViewById(id);
            if (woDetLabel7 == null) {
                break missingId;
            }

            id = R.id.wo_det_value1;
            TextView woDetValue1 = (TextView) rootView.findViewById(id);
            if (woDetValue1 == null) {
                break missingId;
            }

            id = R.id.wo_det_value2;
            TextView woDetValue2 = (TextView) rootView.findViewById(id);
            if (woDetValue2 == null) {
                break missingId;
            }

            // Worked case: if wo_det_value3 is absent, the six earlier views, wo_det_label1 to 7
            // and wo_det_value1 to 2 are all found. id then becomes R.id.wo_det_value3, the lookup
            // returns null, the break skips the remaining five lookups, and the exception names
            // id/wo_det_value3.
            id = R.id.wo_det_value3;
            TextView woDetValue3 = (TextView) rootView.findViewById(id);
            if (woDetValue3 == null) {
                break missingId;
            }

            id = R.id.wo_det_value4;
            TextView woDetValue4 = (TextView) rootView.findViewById(id);
            if (woDetValue4 == null) {
                break missingId;
            }

            id = R.id.wo_det_value5;
            TextView woDetValue5 = (TextView) rootView.findViewById(id);
            if (woDetValue5 == null) {
                break missingId;
            }

            id = R.id.wo_det_value6;
            TextView woDetValue6 = (TextView) rootView.findViewById(id);
            if (woDetValue6 == null) {
                break missingId;
            }

            id = R.id.wo_det_value7;
            TextView woDetValue7 = (TextView) rootView.findViewById(id);
            if (woDetValue7 == null) {
                break missingId;
            }

            id = R.id.workout_exercises;
            LinearLayout workoutExercises = (LinearLayout) rootView.findViewById(id);
            if (workoutExercises == null) {
                break missingId;
            }

            id = R.id.workout_pics;
            LinearLayout workoutPics = (LinearLayout) rootView.findViewById(id);
            if (workoutPics == null) {
                break missingId;
            }

            id = R.id.workout_summary;
            LinearLayout workoutSummary = (LinearLayout) rootView.findViewById(id);
            if (workoutSummary == null) {
                break missingId;
            }

            // Reached only after all 23 lookups return non-null. The rootView cast requires the
            // layout's top element to be a LinearLayout; otherwise ClassCastException is thrown
            // here rather than the missing-view error.
            return new FragmentDbshworkoutDetailsBinding((LinearLayout) rootView, activeJourney,
                    btWoDetailsEx, btWoDetailsSum, listExercises, listPics, swItems, woDetLabel1,
                    woDetLabel2, woDetLabel3, woDetLabel4, woDetLabel5, woDetLabel6, woDetLabel7,
                    woDetValue1, woDetValue2, woDetValue3, woDetValue4, woDetValue5, woDetValue6,
                    woDetValue7, workoutExercises, workoutPics, workoutSummary);
        }
        // getResourceName yields the package:type/entry form, so the message carries the readable
        // ID name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null makes a layout that lacks any required view fail at
        // binding time, not later at first field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
