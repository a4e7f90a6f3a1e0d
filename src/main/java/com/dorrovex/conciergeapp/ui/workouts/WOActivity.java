/*
 * Hosts the workout navigation graph under a toolbar-backed action bar. When launched with the
 * "UIWO_VIEW" extra equal to 8, it jumps straight from the loading destination to the begin
 * destination.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.dorrovex.LiftReminder.R;

public class WOActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_w_o);

        Toolbar toolbar = findViewById(io.intercom.android.R.id.toolbar);
        setSupportActionBar(toolbar);
        NavController navController = Navigation.findNavController(this, R.id.navigation_workouts_fragment);
        Bundle bundle = getIntent().getExtras();
        int uiMode = -1;
        if(bundle != null)
            uiMode = bundle.getInt("UIWO_VIEW");
        // getInt yields 0 when the key is absent. The savedInstanceState check keeps a recreated
        // activity, whose navigation state is restored, from navigating a second time.
        if(uiMode == 8 && savedInstanceState == null)
        {
            navController.navigate(R.id.action_wo_loading_to_wo_begin);
        }
        NavigationUI.setupActionBarWithNavController(this, navController);
    }

}
