/*
 * Keeps an eleven-page fitness questionnaire in memory as a lazily created singleton, and links it
 * to local storage, to server answer codes and to calls on the user account. Construction loads
 * the stored selections and lays them over fixed page templates from getInfo. saveInfo and save
 * write selections back, and fillInfo rebuilds the in-memory pages after each load and each
 * saveInfo. getFitnessInfo turns the selections into pairs of question key and answer code. The
 * secondary-goal page holds positions from a shortened goal list, so getFitnessInfo maps them back
 * to full-list positions. The remaining methods wrap server requests for user info, properties and
 * logout, cache the results through the storage singleton and report through callbacks.
 */
package com.dorrovex.conciergeapp;

import android.content.Context;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.ItemProfileLite;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.commands.LApiLogout;
import com.dorrovex.conciergeapp.api.items.LiftUserFitnessAnswers;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.api.items.LiftUserProperties;
import com.dorrovex.conciergeapp.ui.more.ImageManager;
import com.dorrovex.conciergeapp.uiitems.ItemProfile;
import com.dorrovex.conciergeapp.utils.LiftTimeZone;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LifeProfileManager {
    /**
     * Server and storage singletons captured once at construction; the server callbacks below
     * write their results through mLS.
     */
    LiftApiServer mServer;
    LLStorage mLS;

    /**
     * Lazily created shared instance; clearAll resets it to null.
     */
    private static LifeProfileManager _info = null;

    /**
     * Maps each page id from 0 to 10 to its template plus current selection; fillInfo replaces the
     * whole map at once.
     */
    private Map<Integer, ItemProfile> mProfiles;

    /**
     * Private so that Instance is the only way in; construction reads stored selections at once
     * through load.
     */
    private LifeProfileManager() {
        mServer = LiftApiServer.Instance();
        mLS = LLStorage.Instance();
        load();
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; the first call pays for
     * loading from storage.
     */
    public synchronized static LifeProfileManager Instance() {
        if (_info == null)
            _info = new LifeProfileManager();
        return _info;
    }

    /**
     * The next Instance call builds a fresh manager and reloads from storage; callers still
     * holding the old reference keep its state.
     */
    public synchronized static void clearAll() {
        _info = null;
    }

    private void load() {
        // Uses the context-free storage accessor, unlike save and saveInfo, which pass a Context.
        Map<Integer, ItemProfileLite> map = LLStorage.Instance().loadLifeProfile();
        fillInfo(map);
    }

    private void fillInfo(Map<Integer, ItemProfileLite> map) {
        Map<Integer, ItemProfile> profiles = new HashMap<>();

        if(map == null)
            map = new HashMap<>();

        // Pages 0 to 10 are always created, so every index in that range is present after
        // fillInfo. Stored entries under other keys are ignored, and a null or empty stored map
        // leaves every page as its bare template.
        for (int i = 0; i < 11; i++) {
            ItemProfile ip = getInfo(i);
            ItemProfileLite ipl = map.get(i);
            // Lays the stored selection over the freshly built template; pages with no stored
            // entry stay as built by getInfo.
            if (ipl != null)
                ip.set(ipl);
            profiles.put(i, ip);
        }
        // Assigned only after all eleven pages are built, so readers never see a partly filled
        // map.
        mProfiles = profiles;
    }

    /**
     * Replaces page 10 with a fresh template and passes page 9's current selection to
     * removeSelected. It must run after page 9 changes, because toPos10 maps page 10 positions
     * back on the basis of page 9's selection.
     */
    public void build10() {
        ItemProfile item = mProfiles.get(9);
        if(item != null){
            ItemProfile item1 = getInfo(10);
            item1.removeSelected(item);
            mProfiles.put(10, item1);
        }
    }

    public void save(Context context) {
        // Converts every page back to its lite form through getValues, keyed by page id, and
        // writes the whole map in one call.
        Map<Integer, ItemProfileLite> map = new HashMap<>();
        if (mProfiles != null) {
            for (Map.Entry<Integer, ItemProfile> entry : mProfiles.entrySet()) {
                ItemProfileLite item = entry.getValue().getValues();
                map.put(entry.getKey(), item);
            }
        }
        LLStorage.Instance(context).saveLifeProfile(map);
    }

    /**
     * Checks the assessment pages and stores their answers. It returns the pageId of the first
     * four-option or two-option page whose selIndex is below zero, and in that case nothing is
     * written and mProfiles is unchanged. Otherwise it stores and reloads, then returns -1. Each
     * stored entry carries both the answer code from the int overload of getValue and the raw
     * position.
     */
    public int saveInfo(Context context, List<LiftLifeCompProfileActivity.SectionsPagerAdapter.AssessmentInfo> assessmentInfos) {
        Map<Integer, ItemProfileLite> map = new HashMap<>();
        if (assessmentInfos != null) {
            for (LiftLifeCompProfileActivity.SectionsPagerAdapter.AssessmentInfo ai : assessmentInfos) {
                if (ai.assesInfoDetail instanceof LiftLifeCompProfileActivity.SectionsPagerAdapter.AssesInfo4Option) {
                    LiftLifeCompProfileActivity.SectionsPagerAdapter.AssesInfo4Option inf = (LiftLifeCompProfileActivity.SectionsPagerAdapter.AssesInfo4Option) ai.assesInfoDetail;

                    // Returns before any write, so pages already handled in this loop are not
                    // persisted either; the caller can send the user to the returned page.
                    if (inf.selIndex < 0)
                        return ai.pageId;

                    ItemProfileLite item = new ItemProfileLite();
                    item.setSelectedValue(getValue(ai.pageId, inf.selIndex));
                    item.setSelectedPosition(inf.selIndex);
                    map.put(ai.pageId, item);
                } else if (ai.assesInfoDetail instanceof LiftLifeCompProfileActivity.SectionsPagerAdapter.AssesInfo2Option) {
                    LiftLifeCompProfileActivity.SectionsPagerAdapter.AssesInfo2Option inf = (LiftLifeCompProfileActivity.SectionsPagerAdapter.AssesInfo2Option) ai.assesInfoDetail;

                    if (inf.selIndex < 0)
                        return ai.pageId;

                    ItemProfileLite item = new ItemProfileLite();
                    item.setSelectedValue(getValue(ai.pageId, inf.selIndex));
                    item.setSelectedPosition(inf.selIndex);
                    map.put(ai.pageId, item);
                } else if (ai.assesInfoDetail instanceof LiftLifeCompProfileActivity.SectionsPagerAdapter.AssesInfoGoalsOption) {
                    LiftLifeCompProfileActivity.SectionsPagerAdapter.AssesInfoGoalsOption inf = (LiftLifeCompProfileActivity.SectionsPagerAdapter.AssesInfoGoalsOption) ai.assesInfoDetail;
                }
            }
        }

        // Writing first and then calling fillInfo with the same map keeps the in-memory pages
        // equal to what was stored; pages missing from the map come back as bare templates.
        LLStorage.Instance(context).saveLifeProfile(map);
        fillInfo(map);
        return -1;
    }

    /**
     * Builds a new, unshared template for one page: a title resource plus options in display
     * order, each added with a string resource and an integer. Option order defines the positions
     * that getValue, getGoal and toPos10 interpret, so reordering options here changes what every
     * stored position means. A pageId outside 0 to 10 matches no case and yields an ItemProfile
     * with no title or options.
     */
    public static ItemProfile getInfo(int pageId) {
        ItemProfile item = new ItemProfile();
        switch (pageId) {
            case 0:
                item.setTitle(R.string.message_comp_prof_1);
                // Options go in position order 0 to 3; the integers for this page rise with
                // position (0, 1, 3, 5).
                item.add(R.string.life_prof_page1_1, 0);
                item.add(R.string.life_prof_page1_2, 1);
                item.add(R.string.life_prof_page1_3, 3);
                item.add(R.string.life_prof_page1_4, 5);
                break;
            case 1:
                item.setTitle(R.string.message_comp_prof_2);
                item.add(R.string.life_prof_page2_1, 0);
                item.add(R.string.life_prof_page2_2, 1);
                item.add(R.string.life_prof_page2_3, 3);
                item.add(R.string.life_prof_page2_4, 5);
                break;
            case 2:
                item.setTitle(R.string.message_comp_prof_3);
                // Here the integers do not follow position order: position 0 carries 7 and
                // position 2 carries 0.
                item.add(R.string.life_prof_page3_1, 7);
                item.add(R.string.life_prof_page3_2, 5);
                item.add(R.string.life_prof_page3_3, 0);
                item.add(R.string.life_prof_page3_4, 1);
                break;
            case 3:
                item.setTitle(R.string.message_comp_prof_4);
                item.add(R.string.life_prof_page4_1, 3);
                item.add(R.string.life_prof_page4_2, 2);
                item.add(R.string.life_prof_page4_3, 0);
                item.add(R.string.life_prof_page4_4, 1);
                break;
            case 4:
                item.setTitle(R.string.message_comp_prof_5);
                item.add(R.string.life_prof_page5_1, 5);
                item.add(R.string.life_prof_page5_2, 3);
                item.add(R.string.life_prof_page5_3, 1);
                item.add(R.string.life_prof_page5_4, 0);
                break;
            case 5:
                item.setTitle(R.string.message_comp_prof_6);
                item.add(R.string.life_prof_page6_1, 5);
                item.add(R.string.life_prof_page6_2, 3);
                item.add(R.string.life_prof_page6_3, 1);
                item.add(R.string.life_prof_page6_4, 0);
                break;
            case 6:
                item.setTitle(R.string.message_comp_prof_7);
                // Pages 6 and 7 have two options each, matching the two codes per page in
                // getValue.
                item.add(R.string.life_prof_page7_1, 2);
                item.add(R.string.life_prof_page7_2, 0);
                break;
            case 7:
                item.setTitle(R.string.message_comp_prof_8);
                item.add(R.string.life_prof_page8_1, 2);
                item.add(R.string.life_prof_page8_2, 0);
                break;
            case 8:
                item.setTitle(R.string.message_comp_prof_9);
                // On pages 8, 9 and 10 every option is added with 0.
                item.add(R.string.life_prof_page9_1, 0);
                item.add(R.string.life_prof_page9_2, 0);
                break;
            case 9:
                item.setTitle(R.string.message_comp_prof_10);
                // The four goals, in the order that getValue and getGoal expect: positions 0 to 3.
                item.add(R.string.life_prof_page10_1, 0);
                item.add(R.string.life_prof_page10_2, 0);
                item.add(R.string.life_prof_page10_3, 0);
                item.add(R.string.life_prof_page10_4, 0);
                break;
            case 10:
                item.setTitle(R.string.message_comp_prof_11);
                // Starts as the same four goals as page 9; build10 swaps this page for a version
                // shaped by page 9's selection.
                item.add(R.string.life_prof_page11_1, 0);
                item.add(R.string.life_prof_page11_2, 0);
                item.add(R.string.life_prof_page11_3, 0);
                item.add(R.string.life_prof_page11_4, 0);
                break;
        }
        return item;
    }

    /**
     * Returns null for an index outside 0 to 10, since fillInfo creates only those keys.
     */
    public ItemProfile getItem(int idx) {
        return mProfiles.get(idx);
    }

    /**
     * Reduces the primary goal to a small code. Position 0 gives 1, position 2 gives 2, and
     * positions 1 and 3, any other position or a null getValues result give 0. It relies on page 9
     * existing, which fillInfo ensures.
     */
    public int getGoal() {
        ItemProfileLite ipl = mProfiles.get(9).getValues();
        if(ipl != null) {
            int position = ipl.getSelectedPosition();
            if (position == 0)
                return 1;
            if (position == 2)
                return 2;
        }
        return 0;
    }

    public int getLevel() {
        int level = 0;
        // Sums getSelectedPoints across all eleven pages, including page 10 and including pages
        // whose options all carry 0.
        for (Map.Entry<Integer, ItemProfile> entry : mProfiles.entrySet()) {
            ItemProfile item = entry.getValue();
            level += item.getSelectedPoints();
        }
        return level;
    }

    /**
     * Builds one answer per page keyed by getKey. A position with no matching code still adds its
     * key, with an empty string as the value. textAnswers is always sent empty.
     */
    public LiftUserFitnessAnswers getFitnessInfo() {
        LiftUserFitnessAnswers fitnessAnswers = new LiftUserFitnessAnswers();
        Map<String, String> userAnswers = new HashMap<>();
        HashMap<String, String> textAnswers = new HashMap<>();
        if (mProfiles != null) {
            for (Map.Entry<Integer, ItemProfile> entry : mProfiles.entrySet()) {
                // Page 10 positions refer to the shortened list that build10 produces, so they go
                // through toPos10 with page 9's selection before the code lookup; without page 9,
                // page 10 would get no answer.
                if(entry.getKey() == 10){
                    ItemProfile item = mProfiles.get(9);
                    if(item != null) {
                        ItemProfileLite item10 = toPos10(item.getValues(), entry.getValue().getValues());
                        userAnswers.put(getKey(entry.getKey()), getValue(entry.getKey(), item10));
                    }
                } else
                    userAnswers.put(getKey(entry.getKey()), getValue(entry.getKey(), entry.getValue().getValues()));
            }
        }

        fitnessAnswers.setUserAnswers(userAnswers);
        fitnessAnswers.setTextAnswers(textAnswers);

        return fitnessAnswers;
    }

    // Maps a position on the secondary goal page (which lacks the primary goal) back to the full goal list
    private ItemProfileLite toPos10(ItemProfileLite goals, ItemProfileLite l8){
        // Positions at or after the removed primary goal move up by one, and earlier positions
        // stay. For example, with primary goal 1, secondary position 1 becomes 2; with primary
        // goal 2, secondary position 2 becomes 3. A null goals value returns the new item with its
        // default position.
        ItemProfileLite item = new ItemProfileLite();
        if(goals != null) {
            int gId = goals.getSelectedPosition();
            int lId = l8.getSelectedPosition();
            // Primary goal is the first entry, so every secondary position shifts: 0 to 1, 1 to 2,
            // 2 to 3.
            if (gId == 0) {
                item.setSelectedPosition(lId + 1);
            } else if (gId == 1) {
                // Only positions 0 to 2 exist on the three-item list; any other lId leaves the new
                // item's position unset.
                switch (lId) {
                    case 0:
                        item.setSelectedPosition(lId);
                        break;
                    case 1:
                        item.setSelectedPosition(lId + 1);
                        break;
                    case 2:
                        item.setSelectedPosition(lId + 1);
                        break;
                }
            } else if (gId == 2) {
                switch (lId) {
                    case 0:
                        item.setSelectedPosition(lId);
                        break;
                    case 1:
                        item.setSelectedPosition(lId);
                        break;
                    case 2:
                        item.setSelectedPosition(lId + 1);
                        break;
                }
            } else
                item.setSelectedPosition(lId);
        }
        return item;
    }

    /**
     * Maps a page id and a stored selection position to the answer code sent in getFitnessInfo.
     * Pages 9 and 10 share the goal codes, and an unknown page or position falls through to an
     * empty string. It has to stay in step with the int overload and with the option order in
     * getInfo.
     */
    private String getValue(Integer pageId, ItemProfileLite item) {
        switch (pageId) {
            case 0:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_TIMES_A_WEEK_1_OR_LESS";
                    case 1:
                        return "FITNESS_TIMES_A_WEEK_TWO";
                    case 2:
                        return "FITNESS_TIMES_A_WEEK_TREE_FOUR";
                    case 3:
                        return "FITNESS_TIMES_A_WEEK_4_OR_MORE";
                }
                break;
            case 1:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_CURRENT_POOR";
                    case 1:
                        return "FITNESS_CURRENT_FAIR";
                    case 2:
                        return "FITNESS_CURRENT_GOOD";
                    case 3:
                        return "FITNESS_CURRENT_VERY_GOOD";
                }
                break;
            case 2:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_RUN_5K_FOR_SURE";
                    case 1:
                        return "FITNESS_RUN_5K_PROBABLY";
                    case 2:
                        return "FITNESS_RUN_5K_ABSOLUTELY_NOT";
                    case 3:
                        return "FITNESS_RUN_5K_NO_IDEA";
                }
                break;
            case 3:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_FLIGHT_OF_STAIRS_FINE";
                    case 1:
                        return "FITNESS_FLIGHT_OF_STAIRS_OUT_OF_BREATH";
                    case 2:
                        return "FITNESS_FLIGHT_OF_STAIRS_COMPLETELY_OUT_OF_BREATH";
                    case 3:
                        return "FITNESS_FLIGHT_OF_STAIRS_NO_IDEA";
                }
                break;
            case 4:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_PUSH_UP_YES_EASY";
                    case 1:
                        return "FITNESS_PUSH_UP_YES";
                    case 2:
                        return "FITNESS_PUSH_UP_YES_FROM_KNEES";
                    case 3:
                        return "FITNESS_PUSH_UP_NO";
                }
                break;
            case 5:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_UP_FROM_KNEELING_YES_EASY";
                    case 1:
                        return "FITNESS_UP_FROM_KNEELING_YES";
                    case 2:
                        return "FITNESS_UP_FROM_KNEELING_YES_BUT_WITH_HANDS";
                    case 3:
                        return "FITNESS_UP_FROM_KNEELING_NO";
                }
                break;
            case 6:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_TOUCH_TOES_YES";
                    case 1:
                        return "FITNESS_TOUCH_TOES_NO";
                }
                break;
            case 7:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_DEEP_SQUAT_YES";
                    case 1:
                        return "FITNESS_DEEP_SQUAT_NO";
                }
                break;
            case 8:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_INJURIES_NO";
                    case 1:
                        return "FITNESS_INJURIES_YES";
                }
                break;
            case 9:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_GOAL_LOSE_WEIGHT";
                    case 1:
                        return "FITNESS_GOAL_BUILD_ENDURANCE";
                    case 2:
                        return "FITNESS_GOAL_GAIN_STRENGTH";
                    case 3:
                        return "FITNESS_GOAL_IMPROVE_MOBILITY";
                }
                break;
            case 10:
                switch (item.getSelectedPosition()) {
                    case 0:
                        return "FITNESS_GOAL_LOSE_WEIGHT";
                    case 1:
                        return "FITNESS_GOAL_BUILD_ENDURANCE";
                    case 2:
                        return "FITNESS_GOAL_GAIN_STRENGTH";
                    case 3:
                        return "FITNESS_GOAL_IMPROVE_MOBILITY";
                }
                break;
        }
        return "";
    }

    /**
     * Same table keyed by a raw selection index, which saveInfo takes directly from the pager; a
     * change to one table must be made in the other too.
     */
    private String getValue(Integer pageId, int index) {
        switch (pageId) {
            case 0:
                switch (index) {
                    case 0:
                        return "FITNESS_TIMES_A_WEEK_1_OR_LESS";
                    case 1:
                        return "FITNESS_TIMES_A_WEEK_TWO";
                    case 2:
                        return "FITNESS_TIMES_A_WEEK_TREE_FOUR";
                    case 3:
                        return "FITNESS_TIMES_A_WEEK_4_OR_MORE";
                }
                break;
            case 1:
                switch (index) {
                    case 0:
                        return "FITNESS_CURRENT_POOR";
                    case 1:
                        return "FITNESS_CURRENT_FAIR";
                    case 2:
                        return "FITNESS_CURRENT_GOOD";
                    case 3:
                        return "FITNESS_CURRENT_VERY_GOOD";
                }
                break;
            case 2:
                switch (index) {
                    case 0:
                        return "FITNESS_RUN_5K_FOR_SURE";
                    case 1:
                        return "FITNESS_RUN_5K_PROBABLY";
                    case 2:
                        return "FITNESS_RUN_5K_ABSOLUTELY_NOT";
                    case 3:
                        return "FITNESS_RUN_5K_NO_IDEA";
                }
                break;
            case 3:
                switch (index) {
                    case 0:
                        return "FITNESS_FLIGHT_OF_STAIRS_FINE";
                    case 1:
                        return "FITNESS_FLIGHT_OF_STAIRS_OUT_OF_BREATH";
                    case 2:
                        return "FITNESS_FLIGHT_OF_STAIRS_COMPLETELY_OUT_OF_BREATH";
                    case 3:
                        return "FITNESS_FLIGHT_OF_STAIRS_NO_IDEA";
                }
                break;
            case 4:
                switch (index) {
                    case 0:
                        return "FITNESS_PUSH_UP_YES_EASY";
                    case 1:
                        return "FITNESS_PUSH_UP_YES";
                    case 2:
                        return "FITNESS_PUSH_UP_YES_FROM_KNEES";
                    case 3:
                        return "FITNESS_PUSH_UP_NO";
                }
                break;
            case 5:
                switch (index) {
                    case 0:
                        return "FITNESS_UP_FROM_KNEELING_YES_EASY";
                    case 1:
                        return "FITNESS_UP_FROM_KNEELING_YES";
                    case 2:
                        return "FITNESS_UP_FROM_KNEELING_YES_BUT_WITH_HANDS";
                    case 3:
                        return "FITNESS_UP_FROM_KNEELING_NO";
                }
                break;
            case 6:
                switch (index) {
                    case 0:
                        return "FITNESS_TOUCH_TOES_YES";
                    case 1:
                        return "FITNESS_TOUCH_TOES_NO";
                }
                break;
            case 7:
                switch (index) {
                    case 0:
                        return "FITNESS_DEEP_SQUAT_YES";
                    case 1:
                        return "FITNESS_DEEP_SQUAT_NO";
                }
                break;
            case 8:
                switch (index) {
                    case 0:
                        return "FITNESS_INJURIES_NO";
                    case 1:
                        return "FITNESS_INJURIES_YES";
                }
                break;
            case 9:
                switch (index) {
                    case 0:
                        return "FITNESS_GOAL_LOSE_WEIGHT";
                    case 1:
                        return "FITNESS_GOAL_BUILD_ENDURANCE";
                    case 2:
                        return "FITNESS_GOAL_GAIN_STRENGTH";
                    case 3:
                        return "FITNESS_GOAL_IMPROVE_MOBILITY";
                }
                break;
            case 10:
                switch (index) {
                    case 0:
                        return "FITNESS_GOAL_LOSE_WEIGHT";
                    case 1:
                        return "FITNESS_GOAL_BUILD_ENDURANCE";
                    case 2:
                        return "FITNESS_GOAL_GAIN_STRENGTH";
                    case 3:
                        return "FITNESS_GOAL_IMPROVE_MOBILITY";
                }
                break;
        }
        return "";
    }

    /**
     * Question key for each page id, in the same page order as getInfo; the key and the code from
     * getValue form one entry of userAnswers. Other ids give an empty string.
     */
    private String getKey(Integer pageId) {
        switch (pageId) {
            case 0:
                return "FITNESS_TIMES_A_WEEK";
            case 1:
                return "FITNESS_CURRENT";
            case 2:
                return "FITNESS_RUN_5K";
            case 3:
                return "FITNESS_FLIGHT_OF_STAIRS";
            case 4:
                return "FITNESS_PUSH_UP";
            case 5:
                return "FITNESS_UP_FROM_KNEELING";
            case 6:
                return "FITNESS_TOUCH_TOES";
            case 7:
                return "FITNESS_DEEP_SQUAT";
            case 8:
                return "FITNESS_INJURIES";
            case 9:
                return "FITNESS_PRIMARY_GOAL";
            case 10:
                return "FITNESS_SECONDARY_GOAL";
            default:
                return "";
        }
    }

    /**
     * Receives a single flag once an update request and its follow-up fetch have finished.
     */
    public interface UpdateUserListener{
        void onComplete(boolean bSuccess);
    }

    /**
     * Starts an asynchronous fetch and returns true only when the server reports the request as in
     * progress; any other code means no callback will follow. On failure the listener is never
     * called.
     */
    public boolean getUserInfo(final ImageManager.OnCompleteListner listner) {
        LiftErrorCode lec = mServer.getUserInfo((success, userInfo) -> {
            if(success) {
                // Caches the user info and its features before notifying, so the listener reads
                // the new values from storage.
                mLS.setUserInfo(userInfo);
                mLS.setUIMode2(userInfo.getFeatures());
                if (listner != null)
                    listner.onComplete();
            }
        });

        return lec == LiftErrorCode.INPROGRESS;
    }

    /**
     * Reads only the cached copy from storage; it makes no network request.
     */
    public LiftUserInfo getUserInfo(){
        return mLS.getUserInfo();
    }

    public boolean isNeedToUploadPicture(){
        return mLS.isNeedToUploadPicture();
    }

    /**
     * Returns null when no user info is cached yet, otherwise whatever the cached info holds.
     */
    public String getAvatarThumbnail(){
        String thmbnailUrl = null;
        LiftUserInfo userInfo = mLS.getUserInfo();
        if (userInfo != null)
            thmbnailUrl = userInfo.getAvatarThumbnail();

        return thmbnailUrl;
    }

    /**
     * Sends only when isbChange is set; otherwise there is neither a request nor a callback.
     * Before sending, it writes the device language and current time zone into the caller's
     * userInfo object.
     */
    public void saveUserInfo(LiftUserInfo userInfo, final UpdateUserListener listener){
        if(userInfo.isbChange()) {
            //update user info here
            userInfo.setPreferredLanguage(Locale.getDefault().getLanguage());
            userInfo.setTimeZone(LiftTimeZone.getCurrentTimeZone());

            mServer.updateUserInfo((bSuccess, result) -> {
                if (result != null) {
                    // On rc 200 it fetches the server's copy, caches it only if that fetch
                    // succeeds, and reports the fetch outcome instead of the update flag.
                    if (result.rc == 200) {
                        mServer.getUserInfo((bGetSuccess, newUserInfo) -> {
                            if (bGetSuccess)
                                mLS.setUserInfo(newUserInfo);
                            if(listener != null){
                                listener.onComplete(bGetSuccess);
                            }
                        });
                    } else if(listener != null){
                        // Any other code reports the update flag directly; a null result reaches
                        // neither branch, so the listener is not called.
                        listener.onComplete(bSuccess);
                    }
                }
            }, userInfo);
        }
    }

    public void saveUserProperties(LiftUserProperties liftUserProperties, final UpdateUserListener listener) {
        if(liftUserProperties.isbChange()) {
            // Sends only when the properties report a change. It always fetches after the update,
            // even a failed one, and caches the fetched properties only when that fetch succeeds.
            // The listener gets the update's flag, not the fetch's.
            mServer.updateUserProperties((bSuccess, liftBaseReturn) ->
                    mServer.getUserPropertiesForUser((bGetSuccess, updatedProperties) -> {
                        if (bGetSuccess)
                            mLS.setUserProperties(updatedProperties);
                        if(listener != null){
                            listener.onComplete(bSuccess);
                        }
                    }), liftUserProperties);
        }
    }

    public void signOut(final LApiLogout.LApiLogoutListener listener) {
        // Without a server instance it returns at once, and the listener never hears back.
        if(mServer == null)
            return;

        mServer.logout(bSuccess -> {
            // Login info and the image cache are cleared whatever the logout outcome, so local
            // sign-out happens even when the server call fails; the server result is reported
            // afterwards.
            mLS.clearLoginInfo();
            DLImageTask.clearCache();
            if (listener != null)
                listener.onLogoutResult(bSuccess);
        });
    }

    /**
     * Delegates to storage; no server call is made.
     */
    public boolean IsRegister() {
        return mLS.IsRegister();
    }

    public String getName() {
        // Uses the cached user info; "N/A" is returned when nothing is cached.
        LiftUserInfo userInfo = mLS.getUserInfo();
        if(userInfo != null)
            return userInfo.getName();
        else
            return "N/A";
    }

}
