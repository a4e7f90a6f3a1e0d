/*
 * Shows seven yes/no health questions and writes each answer into PrivacyViewModel as it is
 * tapped. onViewCreated binds each row's label, current answer and click handler through
 * setUIItem. onPause asks the view model to save, so edits reach LifeProfileManager when the
 * screen is left, not on each tap.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrovex.LiftReminder.R;

public class PrivacyFragment extends Fragment {

    private PrivacyViewModel mViewModel;

    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.privacy_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before the setUIItem calls, because they read the current answers from it.
        mViewModel = new ViewModelProvider(this).get(PrivacyViewModel.class);

        setUIItem(view, R.id.id_heartcondition,
                R.string.my_profile_doctor,
                mViewModel.isParqHeartCondition(),
                (View yesOrNoView) -> {
                    // Both buttons of a row share this one handler, which tells them apart by id:
                    // tapping radio_yes stores true and radio_no stores false.
                    AppCompatRadioButton yesOrNoBtn = (AppCompatRadioButton) yesOrNoView;
                    mViewModel.setParqHeartCondition(yesOrNoBtn.getId() == R.id.radio_yes);
                });
        setUIItem(view, R.id.id_heartother,
                R.string.my_profile_pain,
                mViewModel.isParqOther(),
                (View yesOrNoView) -> {
                    AppCompatRadioButton yesOrNoBtn = (AppCompatRadioButton) yesOrNoView;
                    mViewModel.setParqOther(yesOrNoBtn.getId() == R.id.radio_yes);
                });
        setUIItem(view, R.id.id_heartbalance,
                R.string.my_profile_inpast,
                mViewModel.isParqBalance(),
                (View yesOrNoView) -> {
                    AppCompatRadioButton yesOrNoBtn = (AppCompatRadioButton) yesOrNoView;
                    mViewModel.setParqBalance(yesOrNoBtn.getId() == R.id.radio_yes);
                });
        setUIItem(view, R.id.id_drugs,
                R.string.my_profile_lose,
                mViewModel.isParqDrugs(),
                (View yesOrNoView) -> {
                    AppCompatRadioButton yesOrNoBtn = (AppCompatRadioButton) yesOrNoView;
                    mViewModel.setParqDrugs(yesOrNoBtn.getId() == R.id.radio_yes);
                });


        setUIItem(view, R.id.id_chestpainlastmonth,
                R.string.my_profile_bone,
                mViewModel.isParqChestPainLastMonth(),
                (View yesOrNoView) -> {
                    AppCompatRadioButton yesOrNoBtn = (AppCompatRadioButton) yesOrNoView;
                    mViewModel.setParqChestPainLastMonth(yesOrNoBtn.getId() == R.id.radio_yes);
                });
        setUIItem(view, R.id.id_chestpain,
                R.string.my_profile_drugs, mViewModel.isParqChestPain(), (View yesOrNoView) -> {
                    AppCompatRadioButton yesOrNoBtn = (AppCompatRadioButton) yesOrNoView;
                    mViewModel.setParqChestPain(yesOrNoBtn.getId() == R.id.radio_yes);
                });

        setUIItem(view, R.id.id_bonejointproblem,
                R.string.my_profile_nogeneral, mViewModel.isParqBoneJointProblem(), (View yesOrNoView) -> {
                    AppCompatRadioButton yesOrNoBtn = (AppCompatRadioButton) yesOrNoView;
                    mViewModel.setParqBoneJointProblem(yesOrNoBtn.getId() == R.id.radio_yes);
                });
    }

    /**
     * Finds the row by id and fills in its name label and its radio_yes and radio_no buttons,
     * skipping any view it cannot find. bValYES checks exactly one of the two buttons, so false
     * checks radio_no, and neither button is unchecked here. Both buttons get the same listener,
     * so the listener has to read the clicked view's id.
     */
    public void setUIItem(View parentView, int id, int labelResId, boolean bValYES, View.OnClickListener listener) {
        View yesOrNoItem = parentView.findViewById(id);
        if(yesOrNoItem != null) {
            TextView textView = yesOrNoItem.findViewById(R.id.name);
            if(textView != null) {
                textView.setText(labelResId);
            }

            AppCompatRadioButton button = yesOrNoItem.findViewById(R.id.radio_yes);
            if(button != null) {
                if(bValYES) {
                    button.setChecked(true);
                }
                button.setOnClickListener(listener);
            }

            button = yesOrNoItem.findViewById(R.id.radio_no);
            if(button != null) {
                if(!bValYES) {
                    button.setChecked(true);
                }
                button.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A ViewModelProvider scoped to this fragment returns the same instance that onViewCreated
        // already got.
        mViewModel = new ViewModelProvider(this).get(PrivacyViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The answers are saved when the member leaves the screen.
        mViewModel.save();
    }
}
