/*
 * Shows the end-journey feedback screen: it sets the layout, makes the toolbar the action bar and
 * gives the floating button a click that shows a long snackbar.
 */
package com.dorrovex.conciergeapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.dorrovex.LiftReminder.R;

public class EndJourneyFeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_journey_feedback);
        // The toolbar id comes from the Intercom library's R class, so the layout's toolbar must
        // use that merged resource id for the lookup to find it.
        Toolbar toolbar = findViewById(io.intercom.android.R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(view -> Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show());
    }

}
