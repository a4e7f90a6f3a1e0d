/*
 * Bare FragmentActivity that only sets its content view from the fragment_my_activity layout; its
 * resume hook adds nothing beyond the superclass.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dorrovex.LiftReminder.R;

public class MyActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_activity);

        getSupportFragmentManager();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }
}
