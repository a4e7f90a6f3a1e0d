/*
 * Describes one tab: its TabItemType, a FragmentBase, two icon resource ids and a title resource
 * id. The constructor sets all five, and each field can be replaced later through its setter, so a
 * tab can be retargeted without rebuilding it. Nothing here inflates views or loads resources;
 * callers resolve the ids themselves.
 */
package com.dorrovex.conciergeapp.uiitems;

import com.dorrovex.conciergeapp.FragmentBase;

public class LiftTabItem {

    /**
     * Constants are compared by identity only in this class; no ordinal or name is read here.
     */
    public enum TabItemType {
        Journey,
        MyDashboard,
        ClassSchedule,
        BroadcastSessions,
        Chat,
        History,
        Challenges,
        MyPics,
        MyJourneyProfile,
        MyProfile,
        OtherActivity,
        SHWorkoutDetail,
        ChallengeDetails,
        ChallengeEndDetails,
        ChallengeViewDetails,
        ChallengeTeamDetails,
        Main,
        PlayVideo,
        MyPicsDetails,
        SessionDetail,
        SHJourneyDetail,
        Exercises,
        GetReady,
        ProfileFitness,
        GoogleFit,
        LiftActivity,
        LiftContinue,
        FacebookSignup,
        ForgotPassword,
        MyProfileLite,
        ProfileHealt,
        LoginExisting,
        ReturnToLogin,
        UpdatePassword,
        LoginSignup,
        LoginActivity,
        LoginHome,
        LoginMain,
        LoginStart,
        Unknown,
    }


    private FragmentBase fb;
    private int rIcon;
    /**
     * Second icon id, taken from the constructor's niconResId argument.
     */
    private int rNIcon;
    private int rTitle;

    private TabItemType mType;


    public TabItemType getmType() {
        return mType;
    }

    public void setmType(TabItemType mType) {
        this.mType = mType;
    }

    /**
     * All three ints are resource ids, so swapped arguments still compile; they land in rIcon,
     * rNIcon and rTitle in the order given.
     */
    public LiftTabItem(TabItemType tabItemType, int iconResId, int niconResId, int titleResId, FragmentBase fb) {
        this.rIcon = iconResId;
        this.rNIcon = niconResId;
        this.rTitle = titleResId;

        this.fb = fb;
        this.mType = tabItemType;
    }

    public FragmentBase getFb() {
        return fb;
    }

    public void setFb(FragmentBase fb) {
        this.fb = fb;
    }

    public int getrIcon() {
        return rIcon;
    }

    public void setrIcon(int rIcon) {
        this.rIcon = rIcon;
    }

    public int getrNIcon() {
        return rNIcon;
    }

    public void setrNIcon(int rNIcon) {
        this.rNIcon = rNIcon;
    }

    public int getrTitle() {
        return rTitle;
    }

    public void setrTitle(int rTitle) {
        this.rTitle = rTitle;
    }
}
