/*
 * Shows a swipeable set of intro pages whose text and layout depend on the user's stored flag
 * word, then sends the user on to profile completion or to the main screen. onCreate reads the
 * full user name and the flags from LLStorage and reduces the flags to one mode with getMode. It
 * passes the name, mode and flags to SectionsPagerAdapter, which builds its SplashInfo page list
 * once in its constructor. Each page becomes a PlaceholderFragment that receives its mode, title,
 * message and a last-page marker in its arguments bundle. The skip menu item and onClick both
 * route on LLStorage's profile-completed state.
 */
package com.dorrovex.conciergeapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;

import java.util.ArrayList;
import java.util.List;

public class LiftLifeSplashActivity extends AppCompatActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lifelift_splash);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // prepare pager content
        LLStorage ls = LLStorage.Instance(this);
        // The same flag word from getUIMode2 is passed twice: once reduced to a single mode, which
        // picks the page set and the layouts, and once raw, so the adapter can still test extra
        // feature bits such as live chat.
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), ls.getFullUserName(),
                getMode(ls.getUIMode2()), ls.getUIMode2());

        // set pager content
        ViewPager mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabDots);
        // With true, the dots refresh when the adapter's content changes. Tab labels come from
        // getPageTitle, which returns empty strings, so only the dots show.
        tabLayout.setupWithViewPager(mViewPager, true);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is not null here because setSupportActionBar ran above. Clearing the
        // title leaves the toolbar to the skip menu.
        actionBar.setTitle("");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_otp_skip, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Any other item also returns true, so it is reported as handled without doing anything.
        if(id == R.id.menu_item_skip){
            // The no-argument Instance() is called here after onCreate has already called
            // Instance(this).
            if (!LLStorage.Instance().isProfileCompleted()) {
                goToCompleteProfile();
            } else {
                goToDashBoard();
            }
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        if (!LLStorage.Instance().isProfileCompleted()) {
            goToCompleteProfile();
        } else {
            goToDashBoard();
        }
    }

    private void goToCompleteProfile() {
        Intent intent = new Intent(this, LiftLifeCompProfileActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task, so Back from profile
        // completion cannot return to this splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void goToDashBoard() {
        // Unlike goToCompleteProfile, no flags are set and this activity is not finished here, so
        // it stays on the back stack under LiftActivity.
        startActivity(new Intent(LiftLifeSplashActivity.this, LiftActivity.class));
    }

    // picks the first matching level flag, in priority order; the mode equals that flag
    private int getMode(int flags) {
        // Each test requires every bit of the constant, so a constant with several bits matches
        // only when all of them are set. Example: if the flags hold both the first constant tested
        // and I_LIFT, the earlier check returns first.
        if ((flags & LiftUserInfo.I_BELL) == LiftUserInfo.I_BELL) {
            return LiftUserInfo.I_BELL;
        } else if (( flags & LiftUserInfo.I_AMAZON_US) == LiftUserInfo.I_AMAZON_US) {
            return LiftUserInfo.I_AMAZON_US;
        } else if (( flags & LiftUserInfo.I_MERCER_365) == LiftUserInfo.I_MERCER_365) {
            return LiftUserInfo.I_MERCER_365;
        } else if (( flags & LiftUserInfo.I_EMPIRE) == LiftUserInfo.I_EMPIRE) {
            return LiftUserInfo.I_EMPIRE;
        } else if ((flags & LiftUserInfo.I_MS_SSP) == LiftUserInfo.I_MS_SSP) {
            return LiftUserInfo.I_MS_SSP;
        }  else if (( flags & LiftUserInfo.I_LIFT) == LiftUserInfo.I_LIFT) {
            return LiftUserInfo.I_LIFT;
        } else if (( flags & LiftUserInfo.I_MORNEAU_SHEPELL) == LiftUserInfo.I_MORNEAU_SHEPELL) {
            return LiftUserInfo.I_MORNEAU_SHEPELL;
        } else if (( flags & LiftUserInfo.I_SSP_NYU) == LiftUserInfo.I_SSP_NYU) {
            return LiftUserInfo.I_SSP_NYU;
        }

        // Returned when none of the eight tested constants is fully present in the flags.
        // BuildScreens then takes its default page set.
        return 0;
    }

    /**
     * Holds the title and message for one pager page. Every page built in this file uses the
     * two-argument constructor, which leaves rc at 0.
     */
    public static class SplashInfo {

        public int rc;
        public String title;
        public String message;

        public SplashInfo(String title, String message, int rc) {
            this.title = title;
            this.message = message;
            this.rc = rc;
        }

        public SplashInfo(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    /**
     * This is an inner class and not a static one because BuildScreens calls the activity's
     * getString, so it can only be created from a live activity instance, as onCreate does.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Filled once by the constructor and not changed afterwards, so getCount stays the same
         * for the adapter's lifetime.
         */
        private final List<SplashInfo> splashInfo = new ArrayList<>();
        private final String name;
        private final int mMode;
        private final int mFlags;

        SectionsPagerAdapter(FragmentManager fm, String name, int mode, int flags) {
            super(fm);
            this.name = name;
            this.mMode = mode;
            this.mFlags = flags;

            // Must run after the fields are assigned, since BuildScreens switches on mMode and
            // formats name into the first title.
            BuildScreens();
        }

        private void BuildScreens() {

            // Page counts per branch: the first case gives 2 or 3 pages, the second 3 to 5, the
            // shared third case always 3, I_LIFT 2 or 3, and the default 3 or 4. Modes from
            // getMode that have no case here, and 0, take the default set.
            switch (mMode) {
                case LiftUserInfo.I_AMAZON_US:
                    // The first title is a format string that receives the user's full name from
                    // storage.
                    splashInfo.add(new SplashInfo(String.format(getString(R.string.life_splash_message_title1), name), getString(R.string.life_splash_a_message1)));
                    splashInfo.add(new SplashInfo(getString(R.string.life_splash_message_title2), getString(R.string.life_splash_a_message2)));
                    // Checked against the raw flags and not the reduced mode, so the live-chat
                    // page appears only when every I_LIVE_CHAT_SERVICES bit is set, whatever mode
                    // was chosen.
                    if ((mFlags & LiftUserInfo.I_LIVE_CHAT_SERVICES) == LiftUserInfo.I_LIVE_CHAT_SERVICES) {
                        splashInfo.add(new SplashInfo(getString(R.string.life_splash_message_title3), getString(R.string.life_splash_a_message3)));
                    }

                    break;
                case LiftUserInfo.I_MORNEAU_SHEPELL:
                    splashInfo.add(new SplashInfo(String.format(getString(R.string.life_splash_message_title1), name), getString(R.string.life_splash_message1)));
                    splashInfo.add(new SplashInfo(getString(R.string.life_splash_message_title2), getString(R.string.life_splash_message2)));
                    if ((mFlags & LiftUserInfo.I_LIVE_CHAT_SERVICES) == LiftUserInfo.I_LIVE_CHAT_SERVICES) {
                        splashInfo.add(new SplashInfo(getString(R.string.life_splash_message_title3), getString(R.string.life_splash_message3)));
                    }

                    // challenges flag
                    if ((mFlags & LiftUserInfo.I_GLOBAL_MONTHLY_CHALLENGE) == LiftUserInfo.I_GLOBAL_MONTHLY_CHALLENGE) {
                        splashInfo.add(new SplashInfo(getString(R.string.life_splash_message_title_challenges), getString(R.string.life_splash_message_challenges)));
                    }

                    // Added last, so this closing page is the one that getItem marks as last and
                    // that shows the start button.
                    splashInfo.add(new SplashInfo(getString(R.string.life_splash_message_title4), getString(R.string.life_splash_message4)));
                    break;
                case LiftUserInfo.I_MS_SSP:
                // Both modes share this page set, but onCreateView still gives each its own
                // layout.
                case LiftUserInfo.I_SSP_NYU:
                    splashInfo.add(new SplashInfo(String.format(getString(R.string.life_splash_ms_ssp_message_title1), name), getString(R.string.life_splash_ms_ssp_message1)));
                    splashInfo.add(new SplashInfo(getString(R.string.life_splash_ms_ssp_message_title2), getString(R.string.life_splash_ms_ssp_message2)));
                    splashInfo.add(new SplashInfo(getString(R.string.life_splash_ms_ssp_message_title3), getString(R.string.life_splash_ms_ssp_message3)));
                    break;
                case LiftUserInfo.I_LIFT:
                    splashInfo.add(new SplashInfo(getString(R.string.splash_message_title), getString(R.string.splash_message)));
                    if ((mFlags & LiftUserInfo.I_LIVE_CHAT_SERVICES) == LiftUserInfo.I_LIVE_CHAT_SERVICES) {
                        splashInfo.add(new SplashInfo(getString(R.string.splash_message_title1), getString(R.string.splash_message1)));
                    }
                    splashInfo.add(new SplashInfo(getString(R.string.splash_message_title2), getString(R.string.splash_message2)));

                    break;
                default:
                    splashInfo.add(new SplashInfo(String.format(getString(R.string.life_splash_message_title1), name), getString(R.string.life_splash_message1)));
                    splashInfo.add(new SplashInfo(getString(R.string.life_splash_message_title2), getString(R.string.life_splash_message2)));
                    if ((mFlags & LiftUserInfo.I_LIVE_CHAT_SERVICES) == LiftUserInfo.I_LIVE_CHAT_SERVICES) {
                        splashInfo.add(new SplashInfo(getString(R.string.life_splash_message_title3), getString(R.string.life_splash_message3)));
                    }
                    splashInfo.add(new SplashInfo(getString(R.string.life_splash_message_title4), getString(R.string.life_splash_message4)));
                    break;
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Positions at or beyond the list size fall through and return null.
            if (position < splashInfo.size()) {
                SplashInfo info = splashInfo.get(position);
                // Only the final position is flagged. For example, with 3 pages only position 2
                // gets true and shows the start button.
                return PlaceholderFragment.newInstance(mMode, info, position == splashInfo.size() - 1);
            }

            return null;
        }

        @Override
        public int getCount() {
            return splashInfo.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty titles keep the attached TabLayout showing dots only, with no text.
            return "";
        }
    }

    /**
     * The class is static so the framework can recreate it through its no-argument constructor.
     * All page content arrives in the arguments bundle, which survives recreation.
     */
    public static class PlaceholderFragment extends Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";
        private static final String ARG_SECTION_MESSAGE = "section_message";
        private static final String ARG_SECTION_TITLE = "section_title";
        private static final String ARG_SECTION_LAYOUT = "section_layout";
        private static final String ARG_SECTION_LASTPAGE = "section_lastpage";
        private static final String ARG_SECTION_MODE = "section_mode";

        private int fragId;
        private String title;
        private String message;
        /**
         * Starts at 0, so the start button stays hidden unless the arguments mark this page as
         * last.
         */
        private int lastPage = 0;

        public static PlaceholderFragment newInstance(int mode, SplashInfo info, boolean last) {
            PlaceholderFragment fragment = new PlaceholderFragment();

            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_MODE, mode);
            args.putString(ARG_SECTION_TITLE, info.title);
            args.putString(ARG_SECTION_MESSAGE, info.message);
            args.putInt(ARG_SECTION_LAYOUT, info.rc);
            // The boolean is stored as 1 or 0, and onCreateView compares it with 1.
            args.putInt(ARG_SECTION_LASTPAGE, last ? 1 : 0);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            int fragLayout = R.layout.fragment_liftlife_splash; // default layout
            // These defaults apply only when there are no arguments: the first case's layout is
            // used, and title and message stay null.
            int mode = LiftUserInfo.I_AMAZON_US;
            if (getArguments() != null) {
                mode = getArguments().getInt(ARG_SECTION_MODE);
                title = getArguments().getString(ARG_SECTION_TITLE);
                message = getArguments().getString(ARG_SECTION_MESSAGE);
                lastPage = getArguments().getInt(ARG_SECTION_LASTPAGE);
            }
            // Modes with no case here, including 0 from getMode, keep the default
            // fragment_liftlife_splash layout set above.
            switch (mode) {
                case LiftUserInfo.I_AMAZON_US:
                    fragLayout = R.layout.fragment_liftlife_a_splash;
                    break;
                case LiftUserInfo.I_LIFT:
                    fragLayout = R.layout.fragment_liftlife_l_splash;
                    break;
                case LiftUserInfo.I_MERCER_365:
                    fragLayout = R.layout.fragment_liftlife_m_splash;
                    break;
                case LiftUserInfo.I_MS_SSP:
                    fragLayout = R.layout.fragment_liftlife_ms_splash;
                    break;
                case LiftUserInfo.I_SSP_NYU:
                    fragLayout = R.layout.fragment_liftlife_sspnyu_splash;
                    break;
                case LiftUserInfo.I_EMPIRE:
                    fragLayout = R.layout.fragment_liftlife_e_splash;
                    break;
            }
            View rootView = inflater.inflate(fragLayout, container, false);
            TextView tvTitle = rootView.findViewById(R.id.txtSplashMessageTitle);
            TextView tvMessage = rootView.findViewById(R.id.txtSplashMessage);
            Button btn = rootView.findViewById(R.id.bt_start);

            // The null checks let a layout leave out the title, message or start button without a
            // crash.
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
            if (tvMessage != null) {
                tvMessage.setText(message);
            }
            if (null != btn) {
                if (lastPage == 1) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space reserved, so content
                    // does not shift between the last page and the others.
                    btn.setVisibility(View.INVISIBLE);
                }
            }
            return rootView;
        }
    }
}
