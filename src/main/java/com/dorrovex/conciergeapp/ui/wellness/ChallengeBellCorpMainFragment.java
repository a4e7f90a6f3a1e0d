/*
 * Main screen of a corporate challenge: an end-of-challenge banner, the title and a tabbed pager.
 * The tab set is built once per view from the view model's hasTeam and hasFeed. tabList holds each
 * tab's type and label in display order. The pager adapter's page count and page creation, and the
 * mediator's tab labels, all read tabList by position, so they stay in step. The tabs are my rank
 * and team rank, then my team and feed when present, then activities and overview.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public class ChallengeBellCorpMainFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    /**
     * Tab type keys stored in tabList, not positions: positions shift when a tab is left out, e.g.
     * with no team but a feed, FEED_TYPE sits at position 2.
     */
    public static final int MY_RANK_TYPE = 0;
    public static final int TEAM_RANK_TYPE = 1;
    public static final int MY_TEAM_TYPE = 2;
    public static final int FEED_TYPE = 3;
    public static final int ACTIVITIES_TYPE = 4;
    public static final int OVERVIEW_TYPE = 5;

    private ChallengeBellCorpMainViewModel mViewModel;
    TabLayout tabLayout;
    ViewPager2 viewPager;

    // Each entry pairs a tab type with the string resource of its label
    List<Pair> tabList = new ArrayList<>();

    public static ChallengeBellCorpMainFragment newInstance() {
        return new ChallengeBellCorpMainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.challenge_bell_corp_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment; the challenge it describes is fixed when the view model is
        // first created.
        mViewModel = new ViewModelProvider(this).get(ChallengeBellCorpMainViewModel.class);

        RelativeLayout rl = view.findViewById(R.id.end_challenge_view_id);

        if (rl != null) {
           // The banner is only ever made visible here; otherwise it keeps the visibility set by
           // the layout.
           if (mViewModel.isEnded()) {
               rl.setVisibility(View.VISIBLE);
           }
        }

        TextView title = view.findViewById(R.id.id_title_type);
        if (title != null) {
            title.setText(mViewModel.getChallengeName());
        }

        viewPager = view.findViewById(R.id.pager);

        tabLayout = view.findViewById(R.id.tab_layout);
        // Converts 5 dp to pixels, e.g. a density of 2 gives a 10 px indicator.
        tabLayout.setSelectedTabIndicatorHeight((int) (5 * this.getResources().getDisplayMetrics().density));
        tabLayout.setTabTextColors(
                getResources().getColor(R.color.tab_text_color),
                getResources().getColor(R.color.new_blue));

        // Must run before the mediator is attached, because onConfigureTab reads the tabList this
        // call fills.
        ScreenSlidePagerAdapter pagerAdapter = createCardAdapter(mViewModel.hasTeam(), mViewModel.hasFeed());

        viewPager.setAdapter(pagerAdapter);

        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // second holds the label's string resource id, stored as Object in the raw
                        // Pair and cast back here.
                        tab.setText((int)tabList.get(position).second);
                    }
                }).attach();

        // The three listener callbacks below have empty bodies, so selecting a tab only changes
        // the page.
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Clears first so a rebuild does not duplicate tabs. With hasTeam false and hasFeed true the
     * order is my rank, team rank, feed, activities, overview: five tabs.
     */
    private ScreenSlidePagerAdapter createCardAdapter(boolean hasTeam, boolean hasFeed) {
        ScreenSlidePagerAdapter adapter;

        tabList.clear();

        tabList.add(Pair.create(MY_RANK_TYPE, R.string.text_label_my_rank));
        tabList.add(Pair.create(TEAM_RANK_TYPE, R.string.text_label_team_rank));
        if (hasTeam)
            tabList.add(Pair.create(MY_TEAM_TYPE, R.string.text_label_my_team));
        if (hasFeed)
            tabList.add(Pair.create(FEED_TYPE, R.string.text_label_feed));
        tabList.add(Pair.create(ACTIVITIES_TYPE, R.string.text_label_activities));
        tabList.add(Pair.create(OVERVIEW_TYPE, R.string.text_label_overview));

        adapter = new ScreenSlidePagerAdapter(getActivity(), hasTeam);

        return adapter;
    }

    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        public ScreenSlidePagerAdapter(FragmentActivity fa , boolean hasTeam) {
            // The pages are this fragment's children, so they end with it: a page of a screen left
            // earlier no longer answers the shared reload signal in place of the shown one.
            super(ChallengeBellCorpMainFragment.this);
        }

        @Override
        public int getItemCount() {
            return tabList.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Switches on the stored type rather than the position, so the right page is created
            // whichever optional tabs are present.
            int dt = (int)tabList.get(position).first;
            switch (dt) {
                case MY_RANK_TYPE:
                    // Passes -1 when the view model found no challenge.
                    return MyRankFragment.newInstance(mViewModel.getChallengeId());
                case TEAM_RANK_TYPE:
                    return TeamRankFragment.newInstance();
                case MY_TEAM_TYPE:
                    return MyTeamFragment.newInstance();
                case FEED_TYPE:
                    return FeedFragment.newInstance();
                case ACTIVITIES_TYPE:
                    return ActivitiesFragment.newInstance(mViewModel.getChallengeId());
                case OVERVIEW_TYPE:
                    return OverviewFragment.newInstance(mViewModel.getChallengeId());
            }
            // Reached only for a type outside the six constants, which createCardAdapter never
            // adds.
            return null;
        }
    }

}
