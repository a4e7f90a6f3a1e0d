package com.dorrovex.conciergeapp.ui.wellness;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.ChannelActivity;
import com.dorrovex.conciergeapp.FeedActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.livedata.ChatDomain;

/** Alex joins the Early Birds (code BIRDS1), then follows the challenge from its row in the list. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest extends ChallengeScreens {

    private void joinEarlyBirdsAndOpenTheChallenge() {
        openChallenges("Winter Step-Up");
        clickWhere(R.id.button_id, "Join");
        clickWhere(R.id.bt_join_team, null);
        type(R.id.challenge_code, "BIRDS1");
        clickWhere(R.id.bt_join_challenge, null);
        waitFor("the success screen", () -> destination() == R.id.navigation_corporate_success);
        // back on the Challenges page the corporate row is now the joined one
        clickWhere(R.id.navigation_wellness, null);
        openChallenges("21 days left");
        clickWhere(R.id.challenge_bell_id, null);
        assertEquals(R.id.navigation_bell_challenge, destination());
        waitShown("Jordan Lee");
    }

    private void tab(String name) {
        TabLayout tabs = current().findViewById(R.id.tab_layout);
        for (int t = 0; t < tabs.getTabCount(); t++)
            if (name.equals(String.valueOf(tabs.getTabAt(t).getText())))
                tabs.getTabAt(t).select();
        frame();
    }

    @Test
    public void followsMyRankAndTeamRankWeeklyOrOverall() {
        joinEarlyBirdsAndOpenTheChallenge();
        assertTrue(screen().contains("Alex Morgan | 1 | 2 | Jordan Lee | 2 | 1 | Taylor Kim | 3"));

        clickWhere(R.id.showMenu, "Overall");
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem week = popup.getMenu().findItem(R.id.thisweek_bt);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(week);
        assertTrue(screen().contains(week.getTitle() + " | 2 | Alex Morgan"));

        tab("Team rank");
        waitShown("Night Owls");
        assertTrue(screen().contains("Early Birds"));
    }

    @Test
    public void myTeamShowsMembersAndCodeAndChatsWithTheTeam() {
        joinEarlyBirdsAndOpenTheChallenge();
        tab("My team");
        waitShown("2 members");
        assertTrue(screen().contains("Invitation code: BIRDS1"));
        assertTrue(screen().contains("Jordan Lee"));

        // the chat service holds the team's channel, named by the app's server (team-401)
        Application app = RuntimeEnvironment.getApplication();
        new ChatDomain.Builder(new ChatClient.Builder("local-chat-key", app).build(), app).build()
                .createChannel("messaging", "team-401", "Early Birds", List.of("1001", "1003"));
        clickWhere(R.id.bt_team_chat, null);
        ChannelActivity chat = AppHost.openStarted(ChannelActivity.class);
        ViewGroup input = chat.findViewById(R.id.messageInputView);
        ((EditText) input.getChildAt(0)).setText("Run at noon?");
        input.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Run at noon?", ChatDomain.instance().getChannel("messaging:team-401").getMessages().get(0).getText());
        ViewGroup header = chat.findViewById(R.id.messageListHeaderView);
        header.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(chat.isFinishing());

        clickWhere(R.id.bt_invite, null);
        assertEquals(R.id.navigation_create_team_challenge, destination());
    }

    @Test
    public void opensTheFeedWithTheChallengesLaunchOptions() {
        joinEarlyBirdsAndOpenTheChallenge();
        tab("Feed");
        clickWhere(R.id.bt_feed, null);
        FeedActivity feed = AppHost.openStarted(FeedActivity.class);
        String shown = ((TextView) ((ViewGroup) feed.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(shown, shown.contains("\"native\""));
        assertTrue(shown, shown.contains("token = feed-1001"));
        assertTrue(shown, shown.contains("feature = FEED"));
    }

    @Test
    public void addsAndDeletesActivitiesThenLeavesTheChallengeFromItsOverview() {
        joinEarlyBirdsAndOpenTheChallenge();
        tab("Activities");
        waitShown("Full Body Starter | 12 points");
        swipeRight("Walking");
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        delete.findViewById(R.id.bt_delete_wo_data).performClick();
        waitFor("the row to go", () -> !screen().contains("Walking"));
        assertTrue(server.getState().sessions.stream().noneMatch(x -> x.sessionId == 9002));

        clickWhere(R.id.addother_activities_button, null);
        assertEquals(R.id.navigation_add_other_activity, destination());
        main.getOnBackPressedDispatcher().onBackPressed();
        frame();
        tab("Overview");
        clickWhere(R.id.bt_view_faq, null);
        Intent faq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(main.getString(R.string.faqpdflink), faq.getDataString());

        clickWhere(R.id.bt_leave_challenge, null);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("leaving", () -> destination() != R.id.navigation_bell_challenge);
        assertNull(server.getState().memberships.stream()
                .filter(m -> m.userId == 1001 && m.challengeId == 301).findFirst().orElse(null));
    }
}
