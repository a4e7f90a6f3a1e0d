package com.dorrovex.conciergeapp;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.LiftReminder.databinding.ActivityMainBinding;

/**
 * Main screen, opened after login, profile completion, a finished workout and notification taps
 * (with the LiftMessageService actions). It shows activity_main with its toolbar as the action
 * bar, so setTitle from the hosted screens lands in the toolbar, and the bottom navigation switches
 * between the tabs of the main navigation graph. It binds LiftApiServer so the managers used by the
 * hosted screens find it through LiftApiServer.Instance().
 */
public class LiftActivity extends LiftBaseBindActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        NavController navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_activity_main)).getNavController();
        NavigationUI.setupWithNavController(binding.navView, navController);

        BindToService();
    }
}
