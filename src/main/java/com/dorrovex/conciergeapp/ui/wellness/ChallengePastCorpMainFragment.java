/*
 * Shows a finished challenge: its name and days left at the top, then a tab strip linked to a
 * ViewPager2 of pages. The view model resolves the challenge once. tabList then says which tabs
 * exist, and the same list drives both the tab titles and the page fragments, so the two stay
 * aligned by position. Only a my-rank tab is added, and its page is a MyRankFragment for the
 * challenge id.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ChallengePastCorpMainFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    /**
     * Each Pair holds a tab type and the string resource id of its title, both boxed as Integers;
     * tab and page lookups cast them back to int.
     */
    List<Pair> tabList = new ArrayList<>();

    ViewPager2 viewPager;
    TabLayout tabLayout;
    public static final int MY_RANK_TYPE = 0;

    private ChallengePastCorpMainViewModel mViewModel;

    public static ChallengePastCorpMainFragment newInstance() {
        return new ChallengePastCorpMainFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.challenge_past_corp_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ChallengePastCorpMainViewModel.class);
        TextView tvt = view.findViewById(R.id.id_title_type);
        if (tvt != null) {
            tvt.setText(mViewModel.getChallengeName());
        }

        viewPager = view.findViewById(R.id.pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        // display days left
        TextView tvdl = view.findViewById(R.id.id_active_days_left);
        if(tvdl != null) {
            // The layout's current text is the format pattern and days left is its argument. A
            // pattern with no specifier comes back unchanged, since String.format ignores extra
            // arguments.
            tvdl.setText(String.format(tvdl.getText().toString(), mViewModel.getDaysLeft()));
        }

        // Initialize the content of the Tablayout
        float dp = getResources().getDisplayMetrics().density;
        // The indicator height is given in pixels, so 5 dp is scaled by density: at a density of
        // 2.0 it becomes 10 pixels.
        tabLayout.setSelectedTabIndicatorHeight((int) (5 * dp));
        tabLayout.setTabTextColors( getResources().getColor(R.color.tab_text_color), getResources().getColor(R.color.new_blue));

        ChallengePastCorpMainFragment.ScreenSlidePagerAdapter viewAdapter = createCardAdapter(mViewModel.hasTeam());
        viewPager.setAdapter(viewAdapter);
        // attach() needs the pager's adapter already set, so it must follow setAdapter; it then
        // asks for one tab per page.
        new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText((int) (tabList.get(position).second));
                    }
                }).attach();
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
     * Clears tabList first because onViewCreated can run again on the same fragment instance after
     * its view is recreated; without that, tabs would pile up.
     */
    private ChallengePastCorpMainFragment.ScreenSlidePagerAdapter createCardAdapter(boolean hasTeams){
        // add to the tabList the tabs that should exist
        tabList.clear();
        tabList.add(Pair.create(MY_RANK_TYPE, R.string.text_label_my_rank));
        return new ChallengePastCorpMainFragment.ScreenSlidePagerAdapter(getActivity(), hasTeams);
    }

    /**
     * Creates one fragment per tab entry, bound to this fragment's view lifecycle.
     */
    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {

        public ScreenSlidePagerAdapter(FragmentActivity fa, boolean hasTeam) {
            super(ChallengePastCorpMainFragment.this.getChildFragmentManager(),
                    ChallengePastCorpMainFragment.this.getViewLifecycleOwner().getLifecycle());
        }

        @Override
        public int getItemCount() {
            return tabList.size();
        }

        @Override
        public Fragment createFragment(int position) {
            // A tab type added to tabList needs a case here; otherwise this returns null for its
            // page.
            switch ((int) (tabList.get(position).first)){
                case MY_RANK_TYPE:
                    return MyRankFragment.newInstance(mViewModel.getChallengeId());
            }
            return null;
        }
    }

}
