/*
 * Inflates the session history layout and, once the activity exists, gets its view model from a
 * ViewModelProvider scoped to this fragment. Nothing else is bound here, and the view model holds
 * no state.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrovex.LiftReminder.R;

public class SessionHistoryFragment extends Fragment {

    private SessionHistoryViewModel mViewModel;

    public static SessionHistoryFragment newInstance() {
        return new SessionHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.session_history_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(SessionHistoryViewModel.class);
    }

}
