/*
 * Wraps a LinearLayout-rooted layout that holds a MaterialButton, an ImageView, five TextViews and
 * a nested LinearLayout, exposing each as a final field. inflate creates the tree without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind resolves the
 * eight views in a fixed order, stops at the first one that is missing and throws a
 * NullPointerException naming its ID. Only when all eight are found does it call the private
 * constructor.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsDbj2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view at buttonView_left must be a MaterialButton or a subclass; a plain Button there
     * fails the cast in bind.
     */
    @NonNull
    public final MaterialButton buttonViewLeft;

    @NonNull
    public final ImageView imageleveltypeRight;

    @NonNull
    public final TextView linkViewRight;

    @NonNull
    public final TextView linkViewUp;

    @NonNull
    public final TextView titleJourneyGoalText;

    @NonNull
    public final TextView valueRecomended;

    @NonNull
    public final TextView valueRecomendedStart;

    /**
     * Unlike valueRecomendedStart, this field is a LinearLayout, so text cannot be set on it
     * directly.
     */
    @NonNull
    public final LinearLayout valueRecomendedStart2;

    /**
     * Private, so instances come only from bind, which ensures that none of the eight views is
     * null.
     */
    private FragmentDbworkoutsDbj2Binding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton buttonViewLeft, @NonNull ImageView imageleveltypeRight,
            @NonNull TextView linkViewRight, @NonNull TextView linkViewUp,
            @NonNull TextView titleJourneyGoalText, @NonNull TextView valueRecomended,
            @NonNull TextView valueRecomendedStart, @NonNull LinearLayout valueRecomendedStart2) {
        this.rootView = rootView;
        this.buttonViewLeft = buttonViewLeft;
        this.imageleveltypeRight = imageleveltypeRight;
        this.linkViewRight = linkViewRight;
        this.linkViewUp = linkViewUp;
        this.titleJourneyGoalText = titleJourneyGoalText;
        this.valueRecomended = valueRecomended;
        this.valueRecomendedStart = valueRecomendedStart;
        this.valueRecomendedStart2 = valueRecomendedStart2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDbworkoutsDbj2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDbworkoutsDbj2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dbworkouts_dbj2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDbworkoutsDbj2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is buttonView_left, imageleveltype_right, linkView_right, linkView_up,
            // title_journey_goal_text, value_recomended, value_recomended_start,
            // value_recomended_start2. If only linkView_up is missing, the first three succeed, id
            // is left at R.id.linkView_up, and the exception message ends with id/linkView_up.
            id = R.id.buttonView_left;
            MaterialButton buttonViewLeft = (MaterialButton) rootView.findViewById(id);
            if (buttonViewLeft == null) {
                break missingId;
            }

            id = R.id.imageleveltype_right;
            ImageView imageleveltypeRight = (ImageView) rootView.findViewById(id);
            if (imageleveltypeRight == null) {
                break missingId;
            }

            id = R.id.linkView_right;
            TextView linkViewRight = (TextView) rootView.findViewById(id);
            if (linkViewRight == null) {
                break missingId;
            }

            id = R.id.linkView_up;
            TextView linkViewUp = (TextView) rootView.findViewById(id);
            if (linkViewUp == null) {
                break missingId;
            }

            id = R.id.title_journey_goal_text;
            TextView titleJourneyGoalText = (TextView) rootView.findViewById(id);
            if (titleJourneyGoalText == null) {
                break missingId;
            }

            id = R.id.value_recomended;
            TextView valueRecomended = (TextView) rootView.findViewById(id);
            if (valueRecomended == null) {
                break missingId;
            }

            id = R.id.value_recomended_start;
            TextView valueRecomendedStart = (TextView) rootView.findViewById(id);
            if (valueRecomendedStart == null) {
                break missingId;
            }

            // value_recomended_start and value_recomended_start2 are separate IDs looked up
            // separately; finding the first says nothing about the second.
            id = R.id.value_recomended_start2;
            LinearLayout valueRecomendedStart2 = (LinearLayout) rootView.findViewById(id);
            if (valueRecomendedStart2 == null) {
                break missingId;
            }

            return new FragmentDbworkoutsDbj2Binding((LinearLayout) rootView, buttonViewLeft,
                    imageleveltypeRight, linkViewRight, linkViewUp, titleJourneyGoalText,
                    valueRecomended, valueRecomendedStart, valueRecomendedStart2);
        }
        // Building the message from the failing ID means a layout edit that drops or renames any
        // of the eight views shows up as a crash naming that exact ID the first time bind runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
