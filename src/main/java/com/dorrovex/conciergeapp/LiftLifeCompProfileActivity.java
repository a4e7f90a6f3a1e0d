/*
 * Runs a multi-stage onboarding screen whose layout depends on a start item read from storage once
 * the service is bound. The stages are a basic profile form, a health questionnaire, an intro
 * page, and an eleven-page fitness assessment in a ViewPager2. The profile and health stages store
 * their data, mark progress in the stored user info, and then finish and relaunch with the same
 * intent, so that onBind reads the start item again and picks the next layout. In the assessment,
 * each CompFragment page writes its answer into the static completInfo list of
 * SectionsPagerAdapter and signals the activity through the static pageAction LiveData, which
 * moves to the next page or finishes. Finishing hands the answers to LifeProfileManager, shows the
 * resulting level and goal, stores the chosen journey, posts the fitness answers and starts a
 * journey before moving on to the main activity.
 */
package com.dorrovex.conciergeapp;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.commands.LApiGetJourneysFromType;
import com.dorrovex.conciergeapp.api.commands.LApiGetUserInfo;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.JourneyType;
import com.dorrovex.conciergeapp.api.items.LiftUserFitnessAnswers;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.api.items.LiftUserProperties;
import com.dorrovex.conciergeapp.ui.workouts.JourneyTimeManager;
import com.dorrovex.conciergeapp.ui.workouts.WorkoutsManager;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;
import com.dorrovex.conciergeapp.uiitems.LiftDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that hosts every onboarding stage. The server handle mServer, the progress dialog
 * helpers and BindToService come from LiftBaseBindActivity, and all screen setup waits for onBind.
 */
@SuppressWarnings("unused")
public class LiftLifeCompProfileActivity extends LiftBaseBindActivity
{
    //--------------------------------------------------------------------------
    public static final MutableLiveData<Integer> pageAction  = new MutableLiveData<>();
    /**
     * Neutral value written after each handled action. The observer ignores it, so if this value
     * is replayed to a new observer, nothing happens.
     */
    public static int ACTION_NOACTION = 0;
    /**
     * Requests one page forward. Every answer button sends it, from selet4Item and from
     * selet2Item.
     */
    public static int ACTION_NEXT = 1;
    /**
     * Requests saving the assessment. It is sent by the next button, which is shown on the page at
     * position 10 and on a goals page.
     */
    public static int ACTION_FINISH = 2;
    //--------------------------------------------------------------------------
    private  LiftProfileLiteAdapter mCompleteProfileLiteAdapter;
    /**
     * List adapters for the profile and health stages. Only one of them is created, depending on
     * the start item.
     */
    private  LiftProfileHealtAdapter mCompleteProfileHealtAdapter;
    /**
     * Copies loaded from storage in onCreate. The list adapters receive these same objects, and
     * the save handlers pass them back, so edits made in the list are what gets saved.
     */
    private LiftUserInfo mUserInfo;
    private LiftUserProperties mUserProperties;
    /**
     * Storage singleton. It supplies the start item that selects the stage, and it holds the flags
     * and user info that move the flow forward.
     */
    LLStorage mLS;
    /**
     * Pager of assessment pages. It is assigned only in the AssesmentStarted stage, so goNext,
     * goFinish and the home button handling depend on that stage.
     */
    ViewPager2 mViewPager;
    /**
     * One callback instance is kept, so setupWithViewPager can unregister it before attaching to
     * another pager.
     */
    ViewPager2.OnPageChangeCallback mPageChangeListener;
    WorkoutsManager workoutsManager;
    /**
     * Start item read in onBind. It picks both the content view and the widget wiring that
     * follows.
     */
    private LLStorage.StartItemsEnum stMode;
    //--------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Only singletons and cached data are loaded here. The layout is set later in onBind,
        // after BindToService, because the setup there already calls mServer.
        super.onCreate(savedInstanceState);
        //---------------------------------------------
        mLS = LLStorage.Instance(this);
        workoutsManager = WorkoutsManager.Instance();
        //---------------------------------------------
        mUserInfo = mLS.getUserInfo();
        mUserProperties = mLS.getLifeUserProperties();
        //---------------------------------------------
        BindToService();
    }


    //--------------------------------------------------------------------------
    //--------------------------------------------------------------------------
    @Override
    protected void onBind()
    {
        // Branches twice on stMode: first to choose the content view, then to wire the widgets of
        // that view. Both chains must list the same cases, or findViewById returns views from the
        // wrong layout.
        stMode = mLS.getStartItem();
        // The stored properties (reminders, PAR-Q answers) are refreshed from the server.
        getUserInfo();

        // Profile and Healt share one layout. They differ only in the texts, the list adapter and
        // the save handler set in the second chain.
        if(stMode == LLStorage.StartItemsEnum.Profile )
        {
            setContentView(R.layout.fragment_liftlife_complete_profile);
        }
        else if(stMode == LLStorage.StartItemsEnum.Healt )
        {
            setContentView(R.layout.fragment_liftlife_complete_profile);
        }
        else if(stMode == LLStorage.StartItemsEnum.AssesmentStarting )
        {
            // The intro layout has a start button, which is wired in the second chain.
            setContentView(R.layout.fragment_ll_complete_profile1);
        }
        else if(stMode == LLStorage.StartItemsEnum.AssesmentStarted )
        {
            // Only the assessment stage gets a toolbar as its action bar. The page callback
            // installed later shows or hides its up arrow.
            setContentView(R.layout.activity_lift_life_comp_profile);
            Toolbar toolbar= findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(R.string.assessment);
        }
        else
        {
            // Starts the main activity for any other start item. The method still continues with
            // the adapter creation and observer registration below.
            goToMainActivity();
        }
        //----------------------
        final SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getResources());
        //----------------------
        if(stMode == LLStorage.StartItemsEnum.Profile )
        {
            TextView txtSubTitle = findViewById(R.id.txtSubTitle);
            Button btnUpdate = findViewById(R.id.bt_update);
            TextView txtNextMessage = findViewById(R.id.txtNextMessage);
            txtSubTitle.setText(R.string.subtitle_comp_prof_1);
            btnUpdate.setText(R.string.bt_comp_prof_1);
            txtNextMessage.setText(R.string.nextstep_comp_prof_1);
            // The click passes the same mUserInfo object that the list adapter edits.
            btnUpdate.setOnClickListener(v ->OnSaveUserInfoClick(mUserInfo));
            //------------------------------------------
            // Set the adapter
            View v = findViewById(R.id.list);
            // Rows are shown only if the list view is a RecyclerView. Otherwise the stage shows
            // its texts and button with no rows.
            if (v instanceof RecyclerView)
            {
                // --------------
                mCompleteProfileLiteAdapter = new LiftProfileLiteAdapter(this, mUserInfo);
                // --------------
                RecyclerView v1 = (RecyclerView) v;
                v1.setLayoutManager(new LinearLayoutManager(this));
                v1.setAdapter(mCompleteProfileLiteAdapter);
            }
        }
        else if(stMode == LLStorage.StartItemsEnum.Healt )
        {
            TextView txtSubTitle = findViewById(R.id.txtSubTitle);
            Button btnUpdate = findViewById(R.id.bt_update);
            TextView txtNextMessage = findViewById(R.id.txtNextMessage);
            txtSubTitle.setText(R.string.subtitle_comp_prof_2);
            btnUpdate.setText(R.string.bt_comp_prof_2);
            txtNextMessage.setText(R.string.nextstep_comp_prof_2);
            // Saves the shared mUserProperties object that the health adapter edits.
            btnUpdate.setOnClickListener(v ->OnSaveUserPropertiesClick(mUserProperties));
            //------------------------------------------
            // Set the adapter
            View v = findViewById(R.id.list);
            if (v instanceof RecyclerView)
            {
                // --------------
                mCompleteProfileHealtAdapter = new LiftProfileHealtAdapter(mUserProperties);
                // --------------
                RecyclerView v1 = (RecyclerView) v;
                v1.setLayoutManager(new LinearLayoutManager(this));
                v1.setAdapter(mCompleteProfileHealtAdapter);
                // Adds the divider drawable between the questionnaire rows.
                v1.addItemDecoration(new LiftDividerItemDecoration(
                    ContextCompat.getDrawable(
                        this, R.drawable.drawble_divider)));
            }

        }
        else if(stMode == LLStorage.StartItemsEnum.AssesmentStarting)
        {
            // The button only flags the profile as started and relaunches. The null check lets the
            // layout leave the button out.
            TextView btnLetsGo= findViewById(R.id.bt_letsgo);
            if(btnLetsGo!= null)
                btnLetsGo.setOnClickListener(v -> LoadFragmentProfile());
        }
        else if(stMode == LLStorage.StartItemsEnum.AssesmentStarted)
        {
            // mViewPager gets the adapter here. On this first call setupWithViewPager finds no
            // earlier callback to remove.
            mViewPager = findViewById(R.id.container);
            mViewPager.setAdapter(sectionsPagerAdapter);
            final TabLayout tabDots =  findViewById(R.id.tabDots);
            // Links the dot tabs to the pager. The empty strategy leaves every tab without text,
            // so the tabs serve only as a page indicator.
            new TabLayoutMediator(tabDots, mViewPager,
                    new TabLayoutMediator.TabConfigurationStrategy()
                    {
                        @Override public void onConfigureTab(TabLayout.Tab tab, int position) { }
                    }).attach();
            // Installs the page callback that toggles the toolbar's up arrow.
            setupWithViewPager(mViewPager, true);
        }
        //------------------------------------------
        pageAction.observe(this, new Observer<Integer>()
        {
            @Override
            public void onChanged(Integer integer)
            {
                // The value is reset before acting so that the static LiveData does not keep
                // holding ACTION_NEXT or ACTION_FINISH. Otherwise the observer of a relaunched
                // activity would receive the stale action again when it starts.
                if(integer == ACTION_NEXT)
                {
                    LiftLifeCompProfileActivity.pageAction.setValue(ACTION_NOACTION);
                    goNext();
                }
                else if(integer == ACTION_FINISH)
                {
                    LiftLifeCompProfileActivity.pageAction.setValue(ACTION_NOACTION);
                    goFinish();
                }
            }
        });
        //------------------------------------------
    }
    /**
     * Requests the user properties from the server. On success they replace the stored copy, while
     * the mUserProperties field loaded in onCreate keeps its earlier object.
     */
    private void getUserInfo()
    {
        mServer.getUserPropertiesForUser((success, retObj) ->
        {
            if(success)
            {
                mLS.setUserProperties(retObj);
            }
            // Runs for both outcomes, so a failed request does not leave a progress dialog on
            // screen.
            hideProgressDialog();
        });
    }
    //--------------------------------------------------------------------------
    public void OnSaveUserPropertiesClick(LiftUserProperties userProperties)
    {
        // Stores the edited answers, then branches on whether any question is checked. With none
        // checked, the profile and PAR-Q flags are set on a freshly fetched user info and the
        // activity relaunches. With at least one checked, the consult dialog opens and no flag
        // changes.
        LLStorage.Instance(this).setUserProperties(userProperties);
        if(!userProperties.isAnyChecked())
        {
            LApiGetUserInfo.GetUserInfoListener getUserInfoListener = new LApiGetUserInfo.GetUserInfoListener()
            {
                @Override
                public void onGetUserInfo(boolean success, LiftUserInfo retObj)
                {
                    if (success)
                    {
                        // Both flags are set on the returned object before it is stored, so the
                        // stored user info records the health stage as passed.
                        retObj.setProfileCompleted(true);
                        retObj.setParqCompleted(true);
                        mLS.setUserInfo(retObj);
                    }
                    // The relaunch happens whether or not the fetch succeeded. On failure no flag
                    // is stored.
                    finish();
                    startActivity(getIntent());
                }
            };
            // Fetches a current user info object from the server instead of reusing the cached
            // mUserInfo.
            mServer.getUserInfo(getUserInfoListener);
        }
        else
        {
            PromptDlg();
        }

    }
    //--------------------------------------------------------------------------
    public void PromptDlg()
    {
        // Inflated without a parent, as content for the dialog.
        @SuppressLint("InflateParams") View view =  View.inflate(this, R.layout.dlg_consult_a_coach, null);

        Button bt_start_chat = view.findViewById(R.id.bt_start_chat);
        Button bt_continue = view.findViewById( R.id.bt_continue);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Back or an outside tap closes the dialog without marking PAR-Q done, so the activity
        // stays on the health stage.
        builder.setCancelable(true);

        // Created before the listeners are set, because both lambdas capture dlg to dismiss it.
        final AlertDialog dlg = builder.create();

        //---------
        bt_start_chat.setOnClickListener(v -> dlg.dismiss() );
        // Continue goes on to the fitness assessment. Start chat only closes the dialog.
        bt_continue.setOnClickListener(v ->
        {
            loadFitnes();
            dlg.dismiss();
        });
        //---------
        dlg.show();
    }
    //--------------------------------------------------------------------------
    public void OnSaveUserInfoClick(LiftUserInfo userInfo)
    {
        // Saves locally, sends the initial-info map to the server, then re-reads the user info
        // inside the update callback. The update result is not checked. Only a successful re-read
        // marks the profile completed, stores the user info and relaunches; after a failed re-read
        // the screen stays as it is.
        LLStorage.Instance(this).saveLifeUserInfo(userInfo);
        Map<String, String> initialInfo = userInfo.getInitialInfoMap();
        // A new HashMap copy is sent, so the server call does not hold the map returned by
        // getInitialInfoMap.
        mServer.updateUser((ret, obj) ->
        {
            LApiGetUserInfo.GetUserInfoListener getUserInfoListener = (success, retObj) ->
            {
                if (success)
                {
                    // Only the profile flag is set here. The PAR-Q flag keeps the value returned
                    // by the server.
                    retObj.setProfileCompleted(true);
                    mLS.setUserInfo(retObj);
                    finish();
                    startActivity(getIntent());
                }
            };
            mServer.getUserInfo(getUserInfoListener);
        }, new HashMap<>(initialInfo));
    }
    //----------------------------------------------------------------------------------------------
    private void setupWithViewPager(ViewPager2 view, boolean autoRefresh)
    {
        // Removes the callback from any previous pager before binding the new one, so one callback
        // never listens to two pagers. A null view just clears mViewPager.
        if (mViewPager != null)
        {
            if (mPageChangeListener != null)
                mViewPager.unregisterOnPageChangeCallback(mPageChangeListener);

        }

        if (view == null)
        {
            mViewPager = null;
            return;
        }

        mViewPager = view;


        // Created once and reused. onPageScrolled reports the left-most visible page, so the up
        // arrow stays hidden while page 0 is in view and appears once page 1 or a later page has
        // settled.
        if (mPageChangeListener == null)
            mPageChangeListener = new ViewPager2.OnPageChangeCallback()
            {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    if(position == 0)
                    {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        getSupportActionBar().setDisplayShowHomeEnabled(false);
                    }
                    else
                    {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                    }
                }
            };

        view.registerOnPageChangeCallback(mPageChangeListener);
    }
    //----------------------------------------------------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's home arrow steps the pager back one page. On page 0 the event is still
        // consumed, so the activity does not close. Other items go to the superclass.
        final int itemId = item.getItemId();
        switch (itemId)
        {
            case android.R.id.home:
                // Index 0 has no earlier page, so the pager does not move there.
                if(mViewPager.getCurrentItem() >0)
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem()-1);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //----------------------------------------------------------------------------------------------
    static class SectionsPagerAdapter extends FragmentStateAdapter {

        //------------------------------------------------------------------------------------------
        static class AssesInfoDetail
        {
            /**
             * Base type of the per-page answer data held in AssessmentInfo.assesInfoDetail. The
             * constructor is private, yet the nested option classes can still extend it, because
             * nested classes share private access within the enclosing class.
             */
            private AssesInfoDetail()
            {
            }
        }
        //------------------------------------------------------------------------------------------
        static public class AssessmentInfo
        {
            /**
             * pageRc is the layout resource a page inflates. It also tells CompFragment which
             * detail type to cast to. pageId equals the page's position in BuildScreens, for
             * example 6 for the seventh entry.
             */
            public int pageRc;
            public int pageId;
            public String title;
            public String message1;
            public String message2;
            public AssesInfoDetail assesInfoDetail;

            /**
             * Short form with no texts and no detail. It sets pageId to 1 for any page.
             */
            public AssessmentInfo(int pageRc)
            {
                this.pageRc = pageRc;
                this.pageId = 1;
            }
            /**
             * Full form, used for every entry in BuildScreens and createFragment.
             */
            public AssessmentInfo(
                    int pageRc,
                    int pageId,
                    String title,
                    String message1,
                    String message2,
                    AssesInfoDetail assesInfoDetail)
            {
                this.pageRc = pageRc;
                this.pageId = pageId;
                this.title = title;
                this.message1 = message1;
                this.message2 = message2;
                this.assesInfoDetail = assesInfoDetail;

            }
        }
        //------------------------------------------------------------------------------------------
        public static class AssesInfo4Option extends AssesInfoDetail
        {
            /**
             * Four string resource ids shown on the option buttons. selIndex is -1 until a button
             * is pressed, then 0 to 3 for the chosen button.
             */
            public int opt1;
            public int opt2;
            public int opt3;
            public int opt4;
            public int selIndex;

            public AssesInfo4Option(int opt1, int opt2, int opt3, int opt4)
            {
                this.opt1 = opt1;
                this.opt2 = opt2;
                this.opt3 = opt3;
                this.opt4 = opt4;
                this.selIndex = -1;
            }
        }
        //------------------------------------------------------------------------------------------
        public static class AssesInfo2Option extends AssesInfoDetail{
            /**
             * Two-option variant. selIndex is -1 before a choice and 0 or 1 after it.
             */
            public int opt1;
            public int opt2;
            public int selIndex;

            public AssesInfo2Option(int opt1, int opt2)
            {
                this.opt1 = opt1;
                this.opt2 = opt2;
                this.selIndex = -1;
            }
        }
        //------------------------------------------------------------------------------------------
        public static class AssesInfoGoalsOption extends AssesInfoDetail{
            /**
             * Holds up to three chosen goals. Each slot holds a chip view id and that chip's
             * label, and an id of -1 marks an empty slot.
             */
            public int item1;
            public String itemString1;
            public int item2;
            public String itemString2;
            public int item3;
            public String itemString3;

            public AssesInfoGoalsOption()
            {
                this.item1 = -1;
                this.item2 = -1;
                this.item3 = -1;
            }

            // Stores the item in the first free slot unless it is already stored; the checked state is not used
            public void addItem(int itemId, boolean add, String str)
            {
                // The duplicate check comes first, so re-sending a stored id changes nothing.
                // Example: ids A and then B fill slots 1 and 2, a second A is ignored, C fills
                // slot 3, and any further new id is dropped because all slots are full.
                if(this.item1 == itemId) return;
                if(this.item2 == itemId) return;
                if(this.item3 == itemId) return;
                //--------------------------------------
                if (this.item1 == -1)
                {
                    this.item1 = itemId;
                    this.itemString1 = str;
                }
                else
                if (this.item2 == -1)
                {
                    this.item2 = itemId;
                    this.itemString2 = str;
                }
                else
                if (this.item3 == -1)
                {
                    this.item3 = itemId;
                    this.itemString3 = str;
                }
            }
        }
        //------------------------------------------------------------------------------------------
        private final static List<AssessmentInfo> completInfo = new ArrayList<>();
        /**
         * Used to resolve the page texts when the pages are described.
         */
        private final Resources mResources;
        //------------------------------------------------------------------------------------------
        public static List<AssessmentInfo> getCompletInfo() {
            // Returns the static list itself, not a copy, so goFinish reads the answers the
            // fragments wrote into it.
            return completInfo;
        }

        /**
         * Builds the page for positions 0 to 10; any other position returns null. Only the layout
         * id and position reach the fragment through newInstance. CompFragment reads the texts and
         * options from completInfo at that position, not from the AssessmentInfo made here.
         */
        @Override
        public Fragment createFragment(int position)
        {
            Fragment ret = null;
            switch (position)
            {
                case 0:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile2,
                            0,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.life_ll_complete_message),
                            mResources.getString(R.string.life_ll_msg),
                            new AssesInfo4Option(
                                    R.string.life_prof_page1_1,
                                    R.string.life_prof_page1_2,
                                    R.string.life_prof_page1_3,
                                    R.string.life_prof_page1_4
                            )
                    ), position);
                    break;
                case 1:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile2,
                            1,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.message_comp_prof_2),
                            mResources.getString(R.string.life_ll_msg_2),
                            new AssesInfo4Option(
                                    R.string.life_prof_page2_1,
                                    R.string.life_prof_page2_2,
                                    R.string.life_prof_page2_3,
                                    R.string.life_prof_page2_4
                            )
                    ), position);
                    break;
                case 2:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile2,
                            2,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.message_comp_prof_3),
                            mResources.getString(R.string.life_ll_msg_3),
                            new AssesInfo4Option(
                                    R.string.life_prof_page3_1,
                                    R.string.life_prof_page3_2,
                                    R.string.life_prof_page3_3,
                                    R.string.life_prof_page3_4
                            )
                    ), position);
                    break;
                case 3:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile2,
                            3,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.message_comp_prof_4),
                            mResources.getString(R.string.life_ll_msg_4),
                            new AssesInfo4Option(
                                    R.string.life_prof_page4_1,
                                    R.string.life_prof_page4_2,
                                    R.string.life_prof_page4_3,
                                    R.string.life_prof_page4_4
                            )
                    ), position);
                    break;
                case 4:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile2,
                            4,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.message_comp_prof_5),
                            mResources.getString(R.string.life_ll_msg_5),
                            new AssesInfo4Option(
                                    R.string.life_prof_page5_1,
                                    R.string.life_prof_page5_2,
                                    R.string.life_prof_page5_3,
                                    R.string.life_prof_page5_4
                            )
                    ), position);
                    break;
                case 5:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile2,
                            5,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.message_comp_prof_6),
                            mResources.getString(R.string.life_ll_msg_6),
                            new AssesInfo4Option(
                                    R.string.life_prof_page6_1,
                                    R.string.life_prof_page6_2,
                                    R.string.life_prof_page6_3,
                                    R.string.life_prof_page6_4
                            )
                    ), position);
                    break;
                case 6:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile3,
                            6,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.message_comp_prof_7),
                            mResources.getString(R.string.life_ll_msg_7),
                            new AssesInfo2Option(
                                    R.string.life_prof_page7_1,
                                    R.string.life_prof_page7_2
                            )
                    ), position);
                    break;
                case 7:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile3,
                            7,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.message_comp_prof_8),
                            mResources.getString(R.string.life_ll_msg_8),
                            new AssesInfo2Option(
                                    R.string.life_prof_page8_1,
                                    R.string.life_prof_page8_2
                            )
                    ), position);
                    break;
                case 8:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile3,
                            8,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.message_comp_prof_9),
                            mResources.getString(R.string.life_ll_msg_9),
                            new AssesInfo2Option(
                                    R.string.life_prof_page9_1,
                                    R.string.life_prof_page9_2
                            )
                    ), position);
                    break;
                case 9:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile2,
                            9,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.message_comp_prof_9),
                            mResources.getString(R.string.life_ll_msg_fg1),
                            new AssesInfo4Option(
                                    R.string.life_prof_page10_1,
                                    R.string.life_prof_page10_2,
                                    R.string.life_prof_page10_3,
                                    R.string.life_prof_page10_4
                            )
                    ), position);
                    break;
                case 10:
                    ret = CompFragment.newInstance(new AssessmentInfo(
                            R.layout.fragment_ll_complete_profile2,
                            10,
                            mResources.getString(R.string.life_ll_complete_assessment),
                            mResources.getString(R.string.message_comp_prof_10),
                            mResources.getString(R.string.life_ll_msg_fg1),
                            new AssesInfo4Option(
                                    R.string.life_prof_page11_1,
                                    R.string.life_prof_page11_2,
                                    R.string.life_prof_page11_3,
                                    R.string.life_prof_page11_4
                            )
                    ), position);
                    break;
            }
            return ret;
        }

        /**
         * The page count comes from completInfo, which holds eleven entries after BuildScreens,
         * matching the cases in createFragment.
         */
        @Override
        public int getItemCount() {
            return completInfo.size();
        }

        /**
         * Pager adapter for the assessment. completInfo is a static list that describes the eleven
         * pages and holds their answers, and each fragment looks up its page there by position.
         * Constructing an adapter rebuilds that list.
         */
        public SectionsPagerAdapter(FragmentActivity fa, Resources mResources)
        {
            super(fa);
            this.mResources = mResources;
            // BuildScreens runs in the constructor, so completInfo is filled before ViewPager2
            // first asks for getItemCount.
            BuildScreens();
        }
        //------------------------------------------------------------------------------------------
        private void BuildScreens()
        {
            // Clearing first stops repeated construction from appending a second set, and it also
            // drops every stored selIndex. Entries 0 to 5, 9 and 10 pair the four-option layout
            // with AssesInfo4Option; entries 6 to 8 pair the two-option layout with
            // AssesInfo2Option. CompFragment casts based on that pairing, so changing a layout
            // without changing its detail type throws ClassCastException.
            completInfo.clear();
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile2,
                    0,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.life_ll_complete_message),
                    mResources.getString(R.string.life_ll_msg),
                    new AssesInfo4Option(
                            R.string.life_prof_page1_1,
                            R.string.life_prof_page1_2,
                            R.string.life_prof_page1_3,
                            R.string.life_prof_page1_4
                    )
            ));
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile2,
                    1,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.message_comp_prof_2),
                    mResources.getString(R.string.life_ll_msg_2),
                    new AssesInfo4Option(
                            R.string.life_prof_page2_1,
                            R.string.life_prof_page2_2,
                            R.string.life_prof_page2_3,
                            R.string.life_prof_page2_4
                    )
            ));
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile2,
                    2,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.message_comp_prof_3),
                    mResources.getString(R.string.life_ll_msg_3),
                    new AssesInfo4Option(
                            R.string.life_prof_page3_1,
                            R.string.life_prof_page3_2,
                            R.string.life_prof_page3_3,
                            R.string.life_prof_page3_4
                    )
            ));
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile2,
                    3,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.message_comp_prof_4),
                    mResources.getString(R.string.life_ll_msg_4),
                    new AssesInfo4Option(
                            R.string.life_prof_page4_1,
                            R.string.life_prof_page4_2,
                            R.string.life_prof_page4_3,
                            R.string.life_prof_page4_4
                    )
            ));
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile2,
                    4,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.message_comp_prof_5),
                    mResources.getString(R.string.life_ll_msg_5),
                    new AssesInfo4Option(
                            R.string.life_prof_page5_1,
                            R.string.life_prof_page5_2,
                            R.string.life_prof_page5_3,
                            R.string.life_prof_page5_4
                    )
            ));
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile2,
                    5,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.message_comp_prof_6),
                    mResources.getString(R.string.life_ll_msg_6),
                    new AssesInfo4Option(
                            R.string.life_prof_page6_1,
                            R.string.life_prof_page6_2,
                            R.string.life_prof_page6_3,
                            R.string.life_prof_page6_4
                    )
            ));
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile3,
                    6,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.message_comp_prof_7),
                    mResources.getString(R.string.life_ll_msg_7),
                    new AssesInfo2Option(
                            R.string.life_prof_page7_1,
                            R.string.life_prof_page7_2
                    )
            ));
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile3,
                    7,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.message_comp_prof_8),
                    mResources.getString(R.string.life_ll_msg_8),
                    new AssesInfo2Option(
                            R.string.life_prof_page8_1,
                            R.string.life_prof_page8_2
                    )
            ));
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile3,
                    8,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.message_comp_prof_9),
                    mResources.getString(R.string.life_ll_msg_9),
                    new AssesInfo2Option(
                            R.string.life_prof_page9_1,
                            R.string.life_prof_page9_2
                    )
            ));
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile2,
                    9,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.message_comp_prof_10),
                    mResources.getString(R.string.life_ll_msg_fg1),
                    new AssesInfo4Option(
                            R.string.life_prof_page10_1,
                            R.string.life_prof_page10_2,
                            R.string.life_prof_page10_3,
                            R.string.life_prof_page10_4
                    )
            ));
            completInfo.add(new AssessmentInfo(
                    R.layout.fragment_ll_complete_profile2,
                    10,
                    mResources.getString(R.string.life_ll_complete_assessment),
                    mResources.getString(R.string.message_comp_prof_11),
                    mResources.getString(R.string.life_ll_msg_fg1),
                    new AssesInfo4Option(
                            R.string.life_prof_page11_1,
                            R.string.life_prof_page11_2,
                            R.string.life_prof_page11_3,
                            R.string.life_prof_page11_4
                    )
            ));
        }
    }
    //------------------------------------------------------------------------------------------
    public static class CompFragment extends Fragment
    {
        /**
         * Argument keys for the layout resource and the page position, the only data a page keeps
         * in its arguments.
         */
        private static final String ARG_SECTION_PAGE = "section_page";
        private static final String ARG_SECTION_ITEM = "section_pos";
        //-------------------------
        int pos;
        /**
         * Restored from the arguments in onCreateView. pos indexes completInfo both when drawing
         * and in the click handlers.
         */
        int pageRc;
        //-------------------------
        MaterialButton mb1;
        /**
         * Buttons of the current view, kept so that unsetItemsColor can reset all of them when one
         * is pressed. In the two-option layout, mb3 and mb4 are never assigned and stay null.
         */
        MaterialButton mb2;
        MaterialButton mb3;
        MaterialButton mb4;

        //-------------------------
        public static CompFragment newInstance(SectionsPagerAdapter.AssessmentInfo aPrms, int pos)
        {
            // Only the layout id and position go into the arguments, so the framework can recreate
            // the fragment from its arguments alone.
            CompFragment fragment = new CompFragment();
            //-------------------------
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_PAGE, aPrms.pageRc);
            args.putInt(ARG_SECTION_ITEM, pos);
            //-------------------------
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState)
        {
            // Without arguments there is nothing to look up, and no view is returned.
            if (getArguments() == null) return null;
            pageRc = getArguments().getInt(ARG_SECTION_PAGE);
            pos = getArguments().getInt(ARG_SECTION_ITEM);
            //-------------------------
            View rootView = inflater.inflate(pageRc, container, false);
            //----------------------
            if (pageRc == R.layout.fragment_ll_complete_profile2)
            {
                // Texts and the current answer come from the static list at pos, so a recreated
                // page shows the choice made earlier. The cast below requires this layout to be
                // paired with AssesInfo4Option.
                SectionsPagerAdapter.AssessmentInfo assesInfo = SectionsPagerAdapter.completInfo.get(pos);
                //------------------------------------------
                TextView txtSubTitle = rootView.findViewById(R.id.txtSubTitle);
                if (txtSubTitle != null) txtSubTitle.setText(assesInfo.message1);
                //------------------------------------------
                TextView txtMessage = rootView.findViewById(R.id.txtMessage);
                if (txtMessage != null) txtMessage.setText(assesInfo.message2);
                //------------------------------------------
                SectionsPagerAdapter.AssesInfo4Option assesInfoDetail = (SectionsPagerAdapter.AssesInfo4Option) assesInfo.assesInfoDetail;
                //----------------------
                MaterialButton bt_sell_1 = rootView.findViewById(R.id.bt_sell_1);
                // Each button is stored in its field before use, so that a later click can reset
                // the other buttons.
                mb1 = bt_sell_1;
                if (mb1 != null)
                {
                    mb1.setText(assesInfoDetail.opt1);
                    selet4Item(bt_sell_1, assesInfoDetail.selIndex, 0);
                }
                //----------------------
                MaterialButton bt_sell_2 = rootView.findViewById(R.id.bt_sell_2);
                mb2 = bt_sell_2;
                if (mb2 != null)
                {
                    mb2.setText(assesInfoDetail.opt2);
                    selet4Item(bt_sell_2, assesInfoDetail.selIndex, 1);
                }
                //----------------------
                MaterialButton bt_sell_3 = rootView.findViewById(R.id.bt_sell_3);
                mb3 = bt_sell_3;
                if (mb3 != null)
                {
                    mb3.setText(assesInfoDetail.opt3);
                    selet4Item(bt_sell_3, assesInfoDetail.selIndex, 2);
                }
                //----------------------
                MaterialButton bt_sell_4 = rootView.findViewById(R.id.bt_sell_4);
                mb4 = bt_sell_4;
                if (mb4 != null)
                {
                    mb4.setText(assesInfoDetail.opt4);
                    selet4Item(bt_sell_4, assesInfoDetail.selIndex, 3);
                }
                //----------------------
                TextView bt_next = rootView.findViewById(R.id.bt_next);
                if(bt_next != null)
                {
                    // Only position 10 shows the next button. On earlier pages the button is
                    // INVISIBLE, so it keeps its space in the layout.
                    if(pos != 10)
                    {
                        bt_next.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        bt_next.setVisibility(View.VISIBLE);
                        // ACTION_FINISH makes the activity's observer call goFinish.
                        bt_next.setOnClickListener(v -> pageAction.setValue(ACTION_FINISH));
                    }
                }
                //----------------------
            }
            else
            if (pageRc == R.layout.fragment_ll_complete_profile3)
            {
                // Same flow as the four-option branch, but with AssesInfo2Option and two buttons.
                SectionsPagerAdapter.AssessmentInfo assesInfo = SectionsPagerAdapter.completInfo.get(pos);
                //------------------------------------------
                TextView txtSubTitle = rootView.findViewById(R.id.txtSubTitle);
                if (txtSubTitle != null) txtSubTitle.setText(assesInfo.message1);
                //------------------------------------------
                TextView txtMessage = rootView.findViewById(R.id.txtMessage);
                if (txtMessage != null) txtMessage.setText(assesInfo.message2);
                //------------------------------------------
                SectionsPagerAdapter.AssesInfo2Option assesInfoDetail = (SectionsPagerAdapter.AssesInfo2Option) assesInfo.assesInfoDetail;
                //----------------------
                MaterialButton bt_sell_1 = rootView.findViewById(R.id.bt_sell_1);
                // Only mb1 and mb2 are set in this layout.
                mb1 = bt_sell_1;
                if (mb1 != null)
                {
                    mb1.setText(assesInfoDetail.opt1);
                    selet2Item(bt_sell_1, assesInfoDetail.selIndex, 0);
                }
                //----------------------
                MaterialButton bt_sell_2 = rootView.findViewById(R.id.bt_sell_2);
                mb2 = bt_sell_2;
                if (mb2 != null)
                {
                    mb2.setText(assesInfoDetail.opt2);
                    selet2Item(bt_sell_2, assesInfoDetail.selIndex, 1);
                }
                //----------------------
                TextView bt_next = rootView.findViewById(R.id.bt_next);
                if(bt_next != null)
                {
                    if(pos != 10)
                    {
                        bt_next.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        bt_next.setVisibility(View.VISIBLE);
                        bt_next.setOnClickListener(v -> pageAction.setValue(ACTION_FINISH));
                    }
                }

            }
            else
            if (pageRc == R.layout.fragment_ll_complete_profile4)
            {
                // Goals page, which requires an AssesInfoGoalsOption detail. The stored goals are
                // drawn first. Then each of the six chips reports its id and text on every check
                // change, and the next button sends ACTION_FINISH with no position check.
                SectionsPagerAdapter.AssessmentInfo assesInfo = SectionsPagerAdapter.completInfo.get(pos);
                //------------------------------------------
                TextView txtSubTitle = rootView.findViewById(R.id.txtSubTitle);
                if (txtSubTitle != null) txtSubTitle.setText(assesInfo.message1);
                //------------------------------------------
                TextView txtMessage = rootView.findViewById(R.id.txtMessage);
                if (txtMessage != null) txtMessage.setText(assesInfo.message2);
                //------------------------------------------
                SectionsPagerAdapter.AssesInfoGoalsOption assesInfoDetail = (SectionsPagerAdapter.AssesInfoGoalsOption) assesInfo.assesInfoDetail;
                //----------------------
                setOptions(rootView, assesInfoDetail);
                //----------------------
                ChipGroup chipGroupAvailable = rootView.findViewById(R.id.chipGroupAvailable);
                // If the group exists, all six chip ids must exist in the view too, since each one
                // is dereferenced without a null check.
                if (chipGroupAvailable != null)
                {
                    Chip chip1 = rootView.findViewById(R.id.chip1);
                    chip1.setOnCheckedChangeListener((buttonView, isChecked) ->
                            updateOptions(rootView, buttonView, assesInfoDetail, isChecked));
                    // One local variable is reused for all six chips. Each chip gets its own
                    // listener through setOnCheckedChangeListener, so the reuse does not mix them
                    // up.
                    chip1 = rootView.findViewById(R.id.chip2);
                    chip1.setOnCheckedChangeListener((buttonView, isChecked) ->
                            updateOptions(rootView, buttonView, assesInfoDetail, isChecked));
                    chip1 = rootView.findViewById(R.id.chip3);
                    chip1.setOnCheckedChangeListener((buttonView, isChecked) ->
                            updateOptions(rootView, buttonView, assesInfoDetail, isChecked));
                    chip1 = rootView.findViewById(R.id.chip4);
                    chip1.setOnCheckedChangeListener((buttonView, isChecked) ->
                            updateOptions(rootView, buttonView, assesInfoDetail, isChecked));
                    chip1 = rootView.findViewById(R.id.chip5);
                    chip1.setOnCheckedChangeListener((buttonView, isChecked) ->
                            updateOptions(rootView, buttonView, assesInfoDetail, isChecked));
                    chip1 = rootView.findViewById(R.id.chip6);
                    chip1.setOnCheckedChangeListener((buttonView, isChecked) ->
                            updateOptions(rootView, buttonView, assesInfoDetail, isChecked));
                }
                //----------------------
                TextView bt_next = rootView.findViewById(R.id.bt_next);
                if(bt_next != null)
                {
                    bt_next.setOnClickListener(v -> pageAction.setValue(ACTION_FINISH));
                }

            }
            //----------------------
            return rootView;
        }

        /**
         * Records the chip in the goals detail, then redraws the three goal rows. A change from
         * checked to unchecked also goes through addItem.
         */
        private void updateOptions(View rootView, CompoundButton buttonView, SectionsPagerAdapter.AssesInfoGoalsOption assesInfoDetail, boolean isChecked)
        {
            // The chip's view id is the slot key, and its visible text is the stored label.
            assesInfoDetail.addItem(buttonView.getId(), isChecked, buttonView.getText().toString());
            //--
            setOptions(rootView, assesInfoDetail);
        }

        /**
         * Shows each of the three goal rows whose slot is filled and sets its name text. Rows for
         * empty slots are set to GONE, so they take no space. Example: with item1 set and item2
         * and item3 at -1, only goal1 is shown.
         */
        private void setOptions(View rootView, SectionsPagerAdapter.AssesInfoGoalsOption assesInfoDetail)
        {
            View layoutGoalOpt;
            //--
            layoutGoalOpt = rootView.findViewById(R.id.goal1);
            if(layoutGoalOpt != null)
            {
                if(assesInfoDetail.item1 >= 0)
                {
                    layoutGoalOpt.setVisibility(View.VISIBLE);
                    TextView txtGoalOpt = layoutGoalOpt.findViewById(R.id.name);
                    if(txtGoalOpt != null)
                    {
                        txtGoalOpt.setText(assesInfoDetail.itemString1);
                    }
                }
                else
                {
                    layoutGoalOpt.setVisibility(View.GONE);
                }
            }
            //--
            layoutGoalOpt = rootView.findViewById(R.id.goal2);
            if(layoutGoalOpt != null)
            {
                if(assesInfoDetail.item2 >= 0)
                {
                    layoutGoalOpt.setVisibility(View.VISIBLE);
                    TextView txtGoalOpt = layoutGoalOpt.findViewById(R.id.name);
                    if(txtGoalOpt != null)
                    {
                        txtGoalOpt.setText(assesInfoDetail.itemString2);
                    }
                }
                else
                {
                    layoutGoalOpt.setVisibility(View.GONE);
                }
            }
            //--
            layoutGoalOpt = rootView.findViewById(R.id.goal3);
            if(layoutGoalOpt != null)
            {
                if(assesInfoDetail.item3 >= 0)
                {
                    layoutGoalOpt.setVisibility(View.VISIBLE);
                    TextView txtGoalOpt = layoutGoalOpt.findViewById(R.id.name);
                    if(txtGoalOpt != null)
                    {
                        txtGoalOpt.setText(assesInfoDetail.itemString3);
                    }
                }
                else
                {
                    layoutGoalOpt.setVisibility(View.GONE);
                }
            }

        }
        //----------------------------------------------------------------------------------------------
        private void selet4Item(MaterialButton mb, int selIndex, int idx)
        {
            // Colours the button from the stored answer. With selIndex 2, only the button with idx
            // 2 turns blue and the rest are white. The click handler is set on this button, so v
            // is always mb.
            setItemColor(mb, selIndex == idx);
            //----------------------
            mb.setOnClickListener(v -> {
                // The answer object is re-read from completInfo at click time, so the click writes
                // into the same list entry that goFinish later reads.
                SectionsPagerAdapter.AssessmentInfo assesInfo = SectionsPagerAdapter.completInfo.get(pos);
                SectionsPagerAdapter.AssesInfo4Option assesInfoDetail = (SectionsPagerAdapter.AssesInfo4Option) assesInfo.assesInfoDetail;
                // All buttons turn white first, then the pressed one turns blue, so only one stays
                // highlighted. The id checks map bt_sell_1 to bt_sell_4 to selIndex 0 to 3, and
                // every click then sends ACTION_NEXT.
                unsetItemsColor();
                //----------------------
                if (v.getId() == R.id.bt_sell_1)
                {
                    assesInfoDetail.selIndex=0;
                    // Only one id check can match, because the listener belongs to a single
                    // button.
                    setItemColor(mb, true);
                }
                //----------------------
                if (v.getId() == R.id.bt_sell_2)
                {
                    assesInfoDetail.selIndex=1;
                    setItemColor(mb, true);
                }
                //----------------------
                if (v.getId() == R.id.bt_sell_3)
                {
                    assesInfoDetail.selIndex=2;
                    setItemColor(mb, true);
                }
                //----------------------
                if (v.getId() == R.id.bt_sell_4)
                {
                    assesInfoDetail.selIndex=3;
                    setItemColor(mb, true);
                }
                //----------------------
                pageAction.setValue(ACTION_NEXT);
            });
        }
        //----------------------------------------------------------------------------------------------
        private void unsetItemsColor()
        {
            // The null checks skip buttons that the current layout does not have.
            if (mb1 != null)
                mb1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mb1.getContext(), R.color.white)));
            if (mb2 != null)
                mb2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mb2.getContext(), R.color.white)));
            if (mb3 != null)
                mb3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mb3.getContext(), R.color.white)));
            if (mb4 != null)
                mb4.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mb4.getContext(), R.color.white)));
        }
        //----------------------------------------------------------------------------------------------
        private void setItemColor(MaterialButton mb, boolean val)
        {
            // A selected button gets the new_blue tint; any other gets white.
            if (val)
            {
                mb.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mb.getContext(), R.color.new_blue)));
            }
            else
            {
                mb.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(mb.getContext(), R.color.white)));
            }
        }
        //----------------------------------------------------------------------------------------------
        private void selet2Item(MaterialButton mb, int selIndex, int idx)
        {
            // Two-button version of selet4Item. bt_sell_1 and bt_sell_2 map to selIndex 0 and 1,
            // and each click also sends ACTION_NEXT.
            setItemColor(mb, selIndex == idx);
            //----------------------
            mb.setOnClickListener(v -> {
                SectionsPagerAdapter.AssessmentInfo assesInfo = SectionsPagerAdapter.completInfo.get(pos);
                SectionsPagerAdapter.AssesInfo2Option assesInfoDetail = (SectionsPagerAdapter.AssesInfo2Option) assesInfo.assesInfoDetail;
                unsetItemsColor();
                //----------------------
                if (v.getId() == R.id.bt_sell_1)
                {
                    assesInfoDetail.selIndex=0;
                    setItemColor(mb, true);
                }
                //----------------------
                if (v.getId() == R.id.bt_sell_2)
                {
                    assesInfoDetail.selIndex=1;
                    setItemColor(mb, true);
                }
                pageAction.setValue(ACTION_NEXT);
            });
        }

    }
    //----------------------------------------------------------------------------------------------
    public void goNext()
    {
        // Moves one page forward. On the last page, ViewPager2 clamps the index to the item count,
        // so an answer there leaves the pager in place.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1);
    }
    //----------------------------------------------------------------------------------------------
    public void goFinish()
    {
        // Hands the whole answer list to LifeProfileManager. A result of zero or more is used as a
        // page index and the pager jumps there. A negative result opens the result dialog with the
        // manager's level and goal.
        LifeProfileManager lifeProfileManager = LifeProfileManager.Instance();
        int err = lifeProfileManager.saveInfo(this, SectionsPagerAdapter.getCompletInfo());
        if(err >= 0)
        {
            // Example: a result of 3 moves the pager to position 3, the fourth page.
            mViewPager.setCurrentItem(err);
        }
        else
        {
            PromptSaveFinishUpdateDlg(lifeProfileManager.getLevel(), lifeProfileManager.getGoal());
        }
    }
    //----------------------------------------------------------------------------------------------
    private void loadFitnes()
    {
        // The PAR-Q step counts as done, so relaunching rebuilds the screen from the next start
        // item, the fitness assessment.
        mUserInfo.setParqCompleted(true);
        mLS.setUserInfo(mUserInfo);
        finish();
        startActivity(getIntent());
    }
    //----------------------------------------------------------------------------------------------
    private void LoadFragmentProfile()
    {
        // Sets the started flag in storage and relaunches with the same intent, so onBind reads
        // the start item again.
        mLS.profileStarted = true;
        finish();
        startActivity(getIntent());
    }
    //--------------------------------------------------------------------------
    public void PromptSaveFinishUpdateDlg(int level, int goal)
    {
        // Shows the computed goal and level. On confirm, it stores them as the selected journey
        // and starts the server work. Goals 0, 1 and 2 map to fit, lean and strong; any other goal
        // keeps the layout's own text.
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dlg_start_your_journey, null);
        //------------
        TextView goalValue = view.findViewById(R.id.goal_value);
        if(goalValue != null)
        {
            switch (goal)
            {
                case 0:
                    goalValue.setText(R.string.fit_goal);
                    break;

                case 1:
                    goalValue.setText(R.string.lean_goal);
                    break;

                case 2:
                    goalValue.setText(R.string.strong_goal);
                    break;
            }
        }
        //------------
        TextView levelValue = view.findViewById(R.id.level_value);
        if(levelValue != null)
        {
            // Level bands: 27 and above is advanced, 20 to 26 is intermediate, and below 20 is
            // beginner. Example: a level of 24 shows intermediate.
            if (level >= 27)
                levelValue.setText(R.string.advanced_level);
            else if (level >= 20)
                levelValue.setText(R.string.intermediate_level);
            else
                levelValue.setText(R.string.beginner_level);
        }
        //------------

        AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(this);
        dlgBuilder.setView(view);
        dlgBuilder.setCancelable(true);
        dlgBuilder.setPositiveButton(R.string.button_dlg_start_journey, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The same bands pick the stored journey level: 24 gives 1, 30 gives 2 and 12
                // gives 0. The goal switch then stores the journey type; an unknown goal leaves
                // the stored type unchanged.
                if (level >= 27)
                    mLS.setSelectedJourneyLevel(2);
                else if (level >= 20)
                    mLS.setSelectedJourneyLevel(1);
                else
                    mLS.setSelectedJourneyLevel(0);
                //-------------------
                switch (goal)
                {
                    case 0:
                        mLS.setSelectedJourneyType(JourneyGetType.GetFit);
                        break;

                    case 1:
                        mLS.setSelectedJourneyType(JourneyGetType.GetLean);
                        break;

                    case 2:
                        mLS.setSelectedJourneyType(JourneyGetType.GetStrong);
                        break;
                }

                //-------------------
                workoutsManager.setDBWorkouts(3);
                // The fitness answers come from the same manager singleton that computed the level
                // and goal in goFinish.
                LifeProfileManager manager = LifeProfileManager.Instance();
                LiftUserFitnessAnswers fitAss = manager.getFitnessInfo();
                // With no server connection, nothing is sent and no navigation happens here, but
                // the profile is still marked completed below.
                if (mServer != null)
                {
                    // The callback moves to the main activity whether or not the save succeeded.
                    mServer.saveFitnessAssessment((b, ret) ->
                            {
                                // Saved: the stored user info says the assessment is done.
                                if (b)
                                {
                                    // The flag is added to the user info loaded in onCreate, which
                                    // is then stored again.
                                    mUserInfo.setFitnessCompleted(true);
                                    mLS.setUserInfo(mUserInfo);
                                }
                                goToMainActivity();
                            },
                            fitAss);
                    // Called right after the save is requested, without waiting for the save
                    // callback.
                    startJournetFromAutoSelectedType();
                }
                // Set in storage regardless of any server result.
                mLS.setProfileCompleted(true);
                dialog.dismiss();
            }
        });

        final AlertDialog alertDialogAndroid = dlgBuilder.create();

        // The positive button is tinted only once the dialog is shown, because AlertDialog creates
        // its buttons when it is shown.
        alertDialogAndroid.setOnShowListener(dialog ->
        {
            Button bp = alertDialogAndroid.getButton(AlertDialog.BUTTON_POSITIVE);
            if (bp != null)
                bp.setTextColor(ContextCompat.getColor(LiftLifeCompProfileActivity.this, R.color.new_blue));
        });

        // Cancelling skips all storing and server work and leaves the user on the last assessment
        // page.
        alertDialogAndroid.setCancelable(true);
        alertDialogAndroid.show();
    }
    //----------------------------------------------------------------------------------------------
    private int getSelectedJourneyTypeId(){
        // Returns the id of the first stored journey type whose name id equals the selected type's
        // name, ignoring case. With no match or an empty list, it returns 0.
        JourneyGetType journetGetType = mLS.getSelectedJourneyType();
        List<JourneyType> journeyTypes = mLS.getJourneyTypes();
        for (JourneyType journeyType : journeyTypes){
            if (journetGetType.toString().equalsIgnoreCase(journeyType.journeyTypeNameId)){
                return journeyType.journeyTypeId;
            }
        }
        return 0;
    }
    //----------------------------------------------------------------------------------------------
    public void startJournetFromAutoSelectedType()
    {
        // Makes two chained requests: first for the journey types, then, inside that callback, for
        // the journeys of the selected type id. The second callback does not read the returned
        // list. It starts the journey JourneyTimeManager holds, if there is one, with a callback
        // that ignores the result.
        if (mServer != null)
        {
            LiftErrorCode err = mServer.getJourneyTypes((success, retObj) ->
            {
                LApiGetJourneysFromType.LApiGetJourneysFromTypeListner js = (Boolean b, List<Journey> ret) ->
                        {
                            // The journey comes from JourneyTimeManager, not from the list ret
                            // returned by the request.
                            Journey j = JourneyTimeManager.Instance().getJourney();
                            if (j != null) workoutsManager.startJourney((aB, aObject) -> { }, j.journeyId);
                        };

                // The type id is looked up inside the type callback, so it is computed after the
                // type request has answered.
                LiftErrorCode journeysErr = mServer.getJourneysFromType(js, getSelectedJourneyTypeId());
                if (journeysErr == LiftErrorCode.INPROGRESS)
                    showProgressDialog();

                // Runs once the type callback has issued the journeys request.
                hideProgressDialog();
            });
            // The dialog shows while the type request is pending, and the type callback hides it.
            if (err == LiftErrorCode.INPROGRESS)
                showProgressDialog();
        }
    }
    //----------------------------------------------------------------------------------------------
    private void goToMainActivity()
    {
        Intent intent = new Intent(this, LiftActivity.class);
        // Clearing the task removes this activity from the back stack, so going back from the main
        // screen does not return to onboarding.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    //----------------------------------------------------------------------------------------------
    private void LoadFragmentHealt()
    {
    }
}
