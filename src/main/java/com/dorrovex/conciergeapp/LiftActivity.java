package com.dorrovex.conciergeapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.LiftReminder.databinding.ActivityMainBinding;
import com.dorrovex.conciergeapp.services.BroadcastNotification;
import com.dorrovex.conciergeapp.services.LiftMessageService;

/**
 * Main screen, opened after login, profile completion, a finished workout and notification taps
 * (with the LiftMessageService actions). It shows activity_main with its toolbar as the action
 * bar, so setTitle from the hosted screens lands in the toolbar, and the bottom navigation switches
 * between the tabs of the main navigation graph. It binds LiftApiServer so the managers used by the
 * hosted screens find it through LiftApiServer.Instance().
 */
public class LiftActivity extends LiftBaseBindActivity {

    private ActivityMainBinding binding;

    /**
     * The workouts screens send MAIN_COMMAND: CUSTOM_BACK (1) goes back as LiftWorkoutActivity's
     * CustomBack does (a FragmentBase screen first steps back itself, AllowBack); RELOAD (2), sent
     * after a mode change, refreshes the toolbar title of a FragmentBase screen and the menu.
     */
    private final BroadcastNotification mainCommand = new BroadcastNotification() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Fragment host = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
            Fragment f = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
            int cmd = intent.getIntExtra("cmd", 0);
            if (cmd == CUSTOM_BACK) {
                if (!(f instanceof FragmentBase) || ((FragmentBase) f).AllowBack())
                    getOnBackPressedDispatcher().onBackPressed();
            } else if (cmd == RELOAD) {
                if (f instanceof FragmentBase)
                    setTitle(((FragmentBase) f).getTitleWRes(getResources()));
                invalidateOptionsMenu();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        NavController navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main)).getNavController();
        NavigationUI.setupWithNavController(binding.navView, navController);
        // Each tab's destination carries its title as its label, so a tab doesn't keep the title
        // the previous tab set; screens without a label set their own.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getLabel() != null)
                setTitle(destination.getLabel());
        });

        // The notification buttons (LiftMessageService) and the end of a workout open a tab;
        // ACTION_DASHBOARD keeps the first tab.
        String action = getIntent().getAction();
        if (LiftMessageService.ACTION_SCHEDULE.equals(action))
            binding.navView.setSelectedItemId(R.id.navigation_classes);
        else if (LiftMessageService.ACTION_WORKOUTPAGE.equals(action))
            binding.navView.setSelectedItemId(R.id.navigation_workouts);

        mainCommand.register(this, BroadcastNotification.getIntentFilter(BroadcastNotification.MAIN_COMMAND));
        BindToService();
    }

    /**
     * The reminders (24 h, 1 h and 3 min before) are set for the member's booked classes.
     */
    @Override
    protected void onBind() {
        mServer.getAppointmentsDates(result -> {
            LiftMessageService.process(this, result);
            LiftMessageService.pulse(this, new Intent());
        }, 1, "");
    }

    /**
     * A title the action bar was given directly (MoreFragment clears it) would hide every later
     * window title, so each title set on this screen goes to the action bar itself.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }

    @Override
    protected void onDestroy() {
        mainCommand.unregister(this);
        super.onDestroy();
    }
}
