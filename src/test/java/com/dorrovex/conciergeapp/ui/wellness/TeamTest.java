/*
 * Robolectric tests that walk a member who has joined the Early Birds through the team challenge
 * screens: the member ranking with its weekly and overall menu, the team ranking refreshed after
 * the server's state is edited, the team page with its chat channel and invite button, and the
 * feed launch. Each test first calls joinEarlyBirdsAndOpenTheChallenge from ChallengeScreens. It
 * then acts and checks through that class's screen, clickWhere, tab, waitShown, pull and
 * destination helpers, reading the screen as joined text.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;


import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.ChannelActivity;
import com.dorrovex.conciergeapp.FeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import io.getstream.chat.android.livedata.ChatDomain;
import liftserver.State;

/** Alex in the Early Birds follows the challenge: ranks, the team and its chat, the feed. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest extends ChallengeScreens {

    @Test
    public void followsMyRankAndTeamRankWeeklyOrOverall() {
        joinEarlyBirdsAndOpenTheChallenge();
        // Pins the starting order of the three members' rows as the joined screen text reads them,
        // Alex Morgan's row first.
        assertTrue(screen().contains("Alex Morgan | 1 | 2 | Jordan Lee | 2 | 1 | Taylor Kim | 3"));

        clickWhere(R.id.showMenu, "Overall");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem week = popup.getMenu().findItem(R.id.thisweek_bt);
        // The popup is not tapped on screen, so the shadow's listener is called directly with the
        // week item. The period label then reads that item's title.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(week);
        assertTrue(screen().contains(week.getTitle() + " | 2 | Alex Morgan"));

        tab("Team rank");
        waitShown("Night Owls");
        assertTrue(screen().contains("Early Birds"));
        // a pull shows the teams as the server has them now: the Night Owls' members moved to the Early Birds
        State s = server.getState();
        // Team ids are looked up by name rather than assumed, so the edit holds however the server
        // numbers its teams. get() throws if either team is absent.
        int owls = s.teams.stream().filter(t -> t.teamName.equals("Night Owls")).findFirst().get().teamId;
        int birds = s.teams.stream().filter(t -> t.teamName.equals("Early Birds")).findFirst().get().teamId;
        // Moving every Night Owls membership leaves that team with no members, which the pull must
        // then show.
        s.memberships.stream().filter(x -> x.teamId == owls).forEach(x -> x.teamId = birds);
        pull("Night Owls");
        // The check waits on the text rather than asserting at once, so the refresh's request can
        // finish first.
        waitShown("0 | 2 | Night Owls");
        AppHost.settle();
    }

    @Test
    public void myTeamShowsMembersAndCodeAndChatsWithTheTeam() {
        joinEarlyBirdsAndOpenTheChallenge();
        tab("My team");
        waitShown("2 members");
        assertTrue(screen().contains("Invitation code: BIRDS1"));
        assertTrue(screen().contains("Jordan Lee"));

        clickWhere(R.id.bt_team_chat, null);
        // openStarted picks up the ChannelActivity that the team chat button started, so the test
        // can drive the chat screen.
        ChannelActivity chat = AppHost.openStarted(ChannelActivity.class);
        ViewGroup input = chat.findViewById(R.id.messageInputView);
        ((EditText) input.getChildAt(0)).setText("Run at noon?");
        // The message input's first child takes the text and its second child sends it. Idling the
        // main looper afterwards lets the send and the list update run.
        input.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the team's channel (named by the app's server) came with the first watch, alex a member
        assertEquals("1001", ChatDomain.instance().getChannel("messaging:team-401").getMembers().get(0).getUser().getId());
        // The message list is expected to show each message as the sender's user id, a colon, then
        // the text.
        assertTrue(AppHost.findText(chat.findViewById(R.id.messageListView), "1001: Run at noon?") != null);
        ViewGroup header = chat.findViewById(R.id.messageListHeaderView);
        // The header's first child is clicked as the back control. The activity finishing shows it
        // closed the chat.
        header.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(chat.isFinishing());

        clickWhere(R.id.bt_invite, null);
        // The invite button navigates within the main screen, to the create-team-challenge
        // destination.
        assertEquals(R.id.navigation_create_team_challenge, destination());
    }

    @Test
    public void opensTheFeedWithTheChallengesLaunchOptions() {
        joinEarlyBirdsAndOpenTheChallenge();
        tab("Feed");
        clickWhere(R.id.bt_feed, null);
        FeedActivity feed = AppHost.openStarted(FeedActivity.class);
        // The feed activity's content root has its first child read as a TextView whose text lists
        // the launch options. The checks look for the native flag, the member's feed token and the
        // FEED feature in it.
        String shown = ((TextView) ((ViewGroup) feed.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        // Passing the text as the assertion message prints the whole of it if a check fails.
        assertTrue(shown, shown.contains("\"native\""));
        assertTrue(shown, shown.contains("token = feed-1001"));
        assertTrue(shown, shown.contains("feature = FEED"));
    }
}
