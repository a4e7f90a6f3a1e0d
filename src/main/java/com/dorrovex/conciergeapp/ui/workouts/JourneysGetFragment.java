/*
 * Presents the journey type chosen earlier and lets the user start it. The type read from
 * LLStorage picks the header image, the title and the body text; the title comes from the stored
 * journey types matched by name. The start button tells JourneysGetViewModel to change the
 * WorkoutsManager setting and then navigates to level selection.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.JourneyType;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;

public class JourneysGetFragment extends Fragment {


    private JourneysGetViewModel mViewModel;

    private DBWorkoutsAdapter mAdapter;

    /**
     * Shared LLStorage instance that holds the selected journey type and the list of types.
     */
    private LLStorage mLS = LLStorage.Instance();

    public static JourneysGetFragment newInstance() {
        return new JourneysGetFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.journeys_get_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        mViewModel = new ViewModelProvider(this).get(JourneysGetViewModel.class);

        // The listener's callbacks are empty, so selections from this adapter do nothing on this
        // screen.
        mAdapter = new DBWorkoutsAdapter(getContext(),DBWorkoutsAdapter.WorkOutViewType.GetJourney, new OnWorkoutsBaseListener() {

            @Override
            public void onSelectExercise(Exercise exercise) {

            }

            @Override
            public void onSelectWorkout(LiftWorkout workout) {

            }

            @Override
            public void onSelectGet2Type(int item) {

            }

        } );

        JourneyGetType selGetType = mLS.getSelectedJourneyType();

        ImageView imgView = view.findViewById(R.id.imageView1);
        if(imgView!=null) {
            // Types other than the three listed leave the image set in the layout.
            switch (selGetType) {
                case GetFit:
                    imgView.setImageResource(R.mipmap.get_fit_full);
                    break;
                case GetStrong:
                    imgView.setImageResource(R.mipmap.get_strong_full);
                    break;
                case GetLean:
                    imgView.setImageResource(R.mipmap.get_lean_full);
                    break;
                default:
                    break;
            }
        }

        TextView titleView = view.findViewById(R.id.title_journeys);
        if(titleView!=null) {

            // The title is the stored type's display name, or "N/A" when no stored type matches.
            titleView.setText(getJourneyTypeName(selGetType));
        }

        TextView textView = view.findViewById(R.id.text_journeys);
        if(textView!=null) {

            textView.setText(getJourneyText(selGetType));
        }

        Button btn = view.findViewById(R.id.journey_start_button);
        if(btn!=null) {
            btn.setOnClickListener(v -> {

                // The ViewModel call comes before navigate so the WorkoutsManager change is made
                // before the level selection screen is created.
                if(mViewModel !=null) {
                    mViewModel.onClickStartJourney();
                    Navigation.findNavController(view).navigate(R.id.navigation_wo_level_selection_fragment);
                }
            });
        }

    }

    private String getJourneyTypeName(JourneyGetType type) {

        // Same rule as JourneyTypeManager.getJourneyTypeName: a case-insensitive match of the
        // enum's toString against journeyTypeNameId.
        for (JourneyType journey : mLS.getJourneyTypes()) {
            if (type.toString().equalsIgnoreCase(journey.journeyTypeNameId))
                return journey.name;
        }

        return "N/A";
    }

    /**
     * Returns a string resource id, not text; setText with an int loads that resource.
     */
    @StringRes
    private int getJourneyText(JourneyGetType type) {

        switch (type) {
            case GetFit:
                return R.string.journey_fit_text;
            case GetStrong:
                return R.string.journey_strong_text;
            case GetLean:
                return R.string.journey_lean_text;
        }

        // Reached for any type without a case above.
        return R.string.n_a;
    }

}
