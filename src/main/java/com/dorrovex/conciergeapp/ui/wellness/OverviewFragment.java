/*
 * Shows one challenge looked up by its id: its date range, its start weekday, a link to the FAQ
 * and a button to leave it. The id travels in the fragment arguments so it survives recreation,
 * and onViewCreated reads it back before asking OverviewViewModel for the challenge. Leaving is
 * handed to the view model, which reports the result through its action LiveData. The fragment
 * reacts by posting ACTION_RELOAD to the activity-scoped SharedWellnessViewModel and navigating
 * up, so an observer on that model can reload.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.utils.TimeToString;

public class OverviewFragment extends Fragment {
    private OverviewViewModel mViewModel;
    private SharedWellnessViewModel mSharedViewModel;
    private int mChallegeid;
    private static final String ARG_CHALLEGEID = "challegeid";

    /**
     * Stores the id both in the field and in the arguments Bundle; only the Bundle copy survives
     * when the system recreates the fragment.
     */
    public static OverviewFragment newInstance(int challegeid) {
        OverviewFragment fragment = new OverviewFragment();
        fragment.mChallegeid = challegeid;
        Bundle args = new Bundle();
        args.putInt(ARG_CHALLEGEID, challegeid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.overview_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(OverviewViewModel.class);
        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedWellnessViewModel.class);

        Bundle args = getArguments();
        // The arguments take precedence over the field; without the key, the field keeps whatever
        // newInstance set, or 0 on an instance made another way.
        if (args != null && args.containsKey(ARG_CHALLEGEID)) mChallegeid = args.getInt(ARG_CHALLEGEID);
        LiftChallengeInfo info = mViewModel.getChallengesItem(mChallegeid);
        // With no challenge found, the view keeps its layout text, and neither the buttons nor the
        // action observer are wired.
        if (info==null) return;

        TextView dateView = root.findViewById(R.id.time_challenge);
        if (dateView!=null) dateView.setText(
                String.format("%s - %s",
                        TimeToString.getLocaleMediumDate(info.getStartDate()),
                        TimeToString.getLocaleMediumDate(info.getEndDate())));

        TextView weekday = root.findViewById(R.id.week_start_day);
        // The TextView's own layout text serves as the format string, so it must hold a
        // placeholder such as %s for the start day.
        if (weekday !=null) weekday.setText(
                String.format(weekday.getText().toString(),
                        TimeToString.getLocaleDayDate(info.getStartDate())));

        Button bfaq = root.findViewById(R.id.bt_view_faq);
        if (bfaq !=null) bfaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // If no app can open the link, startActivity throws ActivityNotFoundException
                    // and the catch leaves the tap without effect.
                    try {
                        String url = getString(R.string.faqpdflink);
                        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
            }
        });

        Button bLeaveChallenge = root.findViewById(R.id.bt_leave_challenge);
        if (bLeaveChallenge !=null) bLeaveChallenge.setOnClickListener(v -> mViewModel.leaveChallenge(getContext(),info));

        TextView tv_info = root.findViewById(R.id.challenge_startday);
        if (tv_info!=null) tv_info.setText(TimeToString.getLocaleDayDate(info.getStartDate()));

        // Bound to the view lifecycle so the callback stops when the view is destroyed; both
        // result values lead to the same reload and navigate up.
        mViewModel.action.observe(getViewLifecycleOwner(), value-> {
           if (OverviewViewModel.CUSTOM_BACK==value){
               mSharedViewModel.select(SharedWellnessViewModel.ACTION_RELOAD);
               NavController navController = Navigation.findNavController(getView());
               navController.navigateUp();

           } else if(OverviewViewModel.MAIN_COMMAND==value){
               mSharedViewModel.select(SharedWellnessViewModel.ACTION_RELOAD);
               NavController navController = Navigation.findNavController(getView());
               navController.navigateUp();
           }
        });
    }

}
