/*
 * Shows three reminder toggles (email, SMS and push) and writes each new state into
 * RemindersViewModel as it changes. setUIItem binds each row's label, value and listener, and
 * onPause asks the view model to save.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrovex.LiftReminder.R;

public class RemindersFragment extends Fragment {

    private RemindersViewModel mViewModel;

    public static RemindersFragment newInstance() {
        return new RemindersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reminders_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(RemindersViewModel.class);

        // The listener receives the new checked state directly, so no button-id check is needed.
        setUIItem(view, R.id.id_email, R.string.my_profile_remail, mViewModel.isEmailRemindersPermission(), (compoundButton, bChecked) -> {
            mViewModel.setEmailRemindersPermission(bChecked);
        });
        setUIItem(view, R.id.id_sms, R.string.my_profile_rsms, mViewModel.isSmsRemindersPermission(), (compoundButton, bChecked) -> {
            mViewModel.setSmsRemindersPermission(bChecked);
        });
        setUIItem(view, R.id.id_push_notif, R.string.my_profile_rpush, mViewModel.isIosPushRemindersPermission(), (compoundButton, bChecked) -> {
            mViewModel.setIosPushRemindersPermission(bChecked);
        });
    }

    /**
     * Skips a missing row, label or toggle view. The toggle is set before the listener is
     * attached; in the other order, setChecked would call the listener whenever the stored value
     * differs from the toggle's default and mark the properties changed without any user edit.
     */
    private void setUIItem(View view, int id, int labelResId, boolean bValYES, CompoundButton.OnCheckedChangeListener listener) {
        View yesOrNoItem = view.findViewById(id);
        if(yesOrNoItem != null) {
            TextView textView = yesOrNoItem.findViewById(R.id.name);
            if(textView != null) {
                textView.setText(labelResId);
            }

            ToggleButton toggleButton = yesOrNoItem.findViewById(R.id.value);
            if(toggleButton != null) {
                toggleButton.setChecked(bValYES);
                toggleButton.setOnCheckedChangeListener(listener);
            }
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A ViewModelProvider scoped to this fragment returns the same instance that onViewCreated
        // already got.
        mViewModel = new ViewModelProvider(this).get(RemindersViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The settings are saved when the member leaves the screen.
        mViewModel.save();
    }
}
