/*
 * Builds a three-page ViewPager2 whose pages and tab titles both follow the page position. The
 * adapter's count is tabList's length, and createFragment maps 1 and 2 to the activities and
 * challenges fragments and any other position to MyWellnessFragment. TabLayoutMediator labels each
 * tab with tabList[position]. attach() must come after setAdapter, because the mediator reads the
 * pager's adapter to build the tabs.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.LiftReminder.databinding.WellnessFragmentBinding;

/**
 * The Wellness tab: my wellness, activities and challenges as tabs in a ViewPager2.
 */
public class WellnessFragment extends Fragment {

    /**
     * The order of these titles must match the page order in createFragment.
     */
    private final int[] tabList = {R.string.title_wellness, R.string.text_label_activities, R.string.title_challenges};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WellnessFragmentBinding binding = WellnessFragmentBinding.inflate(inflater, container, false);
        // The adapter is tied to this fragment, so the pages are child fragments held within this
        // fragment's lifecycle.
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return tabList.length;
            }

            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 1:
                        return WellnessActivitiesFragment.newInstance();
                    case 2:
                        return WellnessChangellesFragment.newInstance();
                    default:
                        return MyWellnessFragment.newInstance();
                }
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.pager,
                (tab, position) -> tab.setText(tabList[position])).attach();
        return binding.getRoot();
    }
}
