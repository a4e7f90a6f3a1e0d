/*
 * Builds the corporate challenge screen: a header with the current global challenge's name and
 * days left, and a ViewPager2 of three pages with tabs. createCardAdapter fills tabList with (page
 * type, label string resource) pairs. The pager adapter reads that list for its page count and to
 * pick each page's fragment, and the TabLayoutMediator reads the same list for tab labels, so list
 * order sets both page order and tab order. A ViewModel scoped to this fragment supplies the name,
 * days left, challenge id and team flag.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ChallengeCorpMainFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    /**
     * Page type keys, stored as the first element of each tabList pair and switched on in
     * createFragment; they need not be contiguous because pages are found by list position, not by
     * these numbers.
     */
    public final static int MY_RANK_TYPE = 0;
    public final static int ACTIVITIES_TYPE = 4;
    public final static int OVERVIEW_TYPE = 5;

    ViewPager2 viewPager;
    TabLayout tabLayout;
    /**
     * Raw Pair entries hold an Integer page type in first and a string resource id in second; both
     * are cast back with (int) when read.
     */
    List<Pair> tabList = new ArrayList<>();

    private ChallengeCorpMainViewModel mViewModel;

    public static ChallengeCorpMainFragment newInstance() {
        return new ChallengeCorpMainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.challenge_corp_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same ViewModel instance is returned while the fragment
        // lives.
        mViewModel = new ViewModelProvider(this).get(ChallengeCorpMainViewModel.class);
        TextView name = view.findViewById(R.id.id_title_type);
        if (name != null)
            name.setText(mViewModel.getChallengeName());
        viewPager = view.findViewById(R.id.pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        TextView daysLeft = view.findViewById(R.id.id_active_days_left);
        if (daysLeft != null) {
            // The layout's own text acts as the format pattern; if it were "%d days left", 3 days
            // would give "3 days left". This works because each onCreateView inflates fresh text,
            // so the pattern is never already formatted.
            String daysLeftString = daysLeft.getText().toString();
            daysLeft.setText(String.format(daysLeftString, mViewModel.getDaysLeft()));
        }

        ((TabLayout) tabLayout).setSelectedTabIndicatorHeight((int) (5 * getResources().getDisplayMetrics().density));
        // The first colour is for unselected tabs and the second for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.tab_text_color), getResources().getColor(R.color.new_blue));

        // The adapter must be set before attach(), since the mediator needs an adapter and calls
        // onConfigureTab with positions that index into tabList, which createCardAdapter has just
        // filled.
        viewPager.setAdapter(createCardAdapter(mViewModel.hasTeam()));
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // position runs from 0 to tabList.size() - 1, so the lookup stays in range while
                // tabList is unchanged.
                tab.setText((int) tabList.get(position).second);
            }
        }).attach();
        tabLayout.addOnTabSelectedListener(this);
    }

    private ScreenSlidePagerAdapter createCardAdapter(boolean hasTeam)
    {
        // tabList is a field that outlives the view; without clearing it, a second onViewCreated
        // on the same instance would append three more entries and show six tabs.
        tabList.clear();
        tabList.add(Pair.create(MY_RANK_TYPE, R.string.text_label_my_rank));
        tabList.add(Pair.create(ACTIVITIES_TYPE, R.string.text_label_activities));
        tabList.add(Pair.create(OVERVIEW_TYPE, R.string.text_label_overview));
        return new ScreenSlidePagerAdapter(getActivity(), hasTeam);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab and page switching is already kept in step by the TabLayoutMediator, so nothing else
        // happens on selection.
        return;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        return;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        return;
    }

    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {

        public ScreenSlidePagerAdapter(FragmentActivity fragmentActivity, boolean hasTeam) {
            // The child fragment manager and this fragment's lifecycle tie page fragments to this
            // fragment rather than to the activity.
            super(ChallengeCorpMainFragment.this.getChildFragmentManager(), ChallengeCorpMainFragment.this.getLifecycle());
        }

        @Override
        public int getItemCount() {
            // The page count follows tabList, which holds three entries after createCardAdapter.
            return tabList.size();
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = null;
            // The page fragment is chosen by the pair's type key, not by position, so reordering
            // tabList moves pages without changing this switch.
            switch((int) tabList.get(position).first) {
                case MY_RANK_TYPE:
                    // Each page receives the challenge id from the ViewModel, which is -1 when
                    // there is no current global challenge.
                    fragment = MyRankFragment.newInstance(mViewModel.getChallengeId());
                    break;
                case ACTIVITIES_TYPE:
                    fragment = ActivitiesFragment.newInstance(mViewModel.getChallengeId());
                    break;
                case OVERVIEW_TYPE:
                    fragment = OverviewFragment.newInstance(mViewModel.getChallengeId());
                    break;
            }
            return fragment;
        }
    }
}
