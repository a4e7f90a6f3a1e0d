/*
 * Hosts three tabbed pages of class lists: a personal schedule, group classes and live broadcasts.
 * onCreateView fills tabList with label ids, gives the pager an adapter that builds one child
 * fragment per position, and links tabs to pages with TabLayoutMediator, which reads each tab's
 * label from tabList by position.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrovex.LiftReminder.R;

import java.util.ArrayList;
import java.util.List;

public class ClassesFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    private ClassesViewModel mViewModel;
    ViewPager2 viewPager;
    TabLayout tabLayout;

    List<Integer> tabList = new ArrayList<>();


    public static ClassesFragment newInstance() {
        return new ClassesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        mViewModel =
                new ViewModelProvider(this).get(ClassesViewModel.class);
        View topLevelLayout = inflater.inflate(R.layout.classes_fragment, container, false);
        // Order must match the adapter's switch: positions 0, 1 and 2 label the schedule, group
        // and broadcast pages.
        tabList.add(R.string.text_label_my_schedule);
        tabList.add(R.string.text_label_group_class);
        tabList.add(R.string.text_label_live_broadcast);
        viewPager =topLevelLayout.findViewById(R.id.pager);
        tabLayout =topLevelLayout.findViewById(R.id.tab_layout);
        viewPager.setAdapter(createCardAdapter());
        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override public void onConfigureTab(TabLayout.Tab tab, int position){
                       tab.setText(tabList.get(position));
                    }
                }
        ).attach();
        tabLayout.addOnTabSelectedListener(this);
        // Swiping is turned off, so pages change only by tapping a tab.
        viewPager.setUserInputEnabled(false);
        return topLevelLayout;
    }

    /**
     * Tab changes need no extra handling here; the mediator already moves the pager.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private static class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        /**
         * Must agree with the cases in createFragment, since any position without a case returns
         * null.
         */
        private int NUM_ITEMS = 3;
        public ScreenSlidePagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        ScreenSlidePagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            return NUM_ITEMS;
        }

        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    return MyScheduleFragment.newInstance();
                case 1:
                    return GroupClassesFragment.newInstance();
                case 2:
                    return LiveBroadcastFragment.newInstance();
            }
            return null;
        }

    }

    private ScreenSlidePagerAdapter createCardAdapter() {
        // Built from the fragment, so the pages are held by this fragment's child fragment manager
        // and follow its lifecycle.
        return new ScreenSlidePagerAdapter(this);
    }
}
