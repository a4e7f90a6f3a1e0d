/*
 * Fragment whose view is just the complete-profile layout, inflated with no further setup or
 * state.
 */
package com.dorrovex.conciergeapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dorrovex.LiftReminder.R;

public class LiftLifeCompleteProfileActivityFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_lift_life_complete_profile, container, false);
    }

}
