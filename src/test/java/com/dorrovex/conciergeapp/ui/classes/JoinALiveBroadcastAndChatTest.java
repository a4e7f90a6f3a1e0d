/*
 * Joins the booked live broadcast from its row in my schedule, then drives the video session by
 * hand. Through reflection it reads the session held by OTService's static instance, builds a
 * stream with the OpenTok SDK's non-public constructors, and calls the session's listener as the
 * SDK would when a publisher's stream arrives or drops. The chat box and the leave button are then
 * driven through the activity's views, and the chat is read by collecting every TextView under its
 * list.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.AppHost;
import com.dorrovex.conciergeapp.LiftBroadcastActivity;
import com.dorrovex.conciergeapp.ot.OTService;
import com.opentok.android.Connection;
import com.opentok.android.Session;
import com.opentok.android.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JoinALiveBroadcastAndChatTest extends ClassesScreens {

    /**
     * Reads a declared field by name with access checks turned off; pass null as of for a static
     * field, as with OTService's _inst.
     */
    static Object field(Class<?> cls, String name, Object of) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    /**
     * Lays the list out at full size so every message row is bound, then returns every text in it
     * in view-tree order; tests only check membership.
     */
    static List<String> chat(LiftBroadcastActivity broadcast) {
        RecyclerView list = broadcast.findViewById(R.id.message_list_view);
        layout(list);
        List<String> out = new ArrayList<>();
        collectTexts(list, out);
        return out;
    }

    /**
     * Collects every TextView in the subtree, descending through each ViewGroup.
     */
    static void collectTexts(View v, List<String> out) {
        if (v instanceof TextView)
            out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                collectTexts(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void joinALiveBroadcastAndChat() throws Exception {
        // INTERNET is a normal permission: the device grants it at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // the broadcast I booked starts in about 20 minutes: it can be joined
        click(row(page(0), "Live Core Blast").findViewById(R.id.join_session_button));
        LiftBroadcastActivity broadcast = AppHost.openStarted(LiftBroadcastActivity.class);
        // Joining is confirmed when the server records a connection for alex in session 7001.
        waitFor("my connection id on the server", () -> server.getState().connections.stream().anyMatch(c -> c.userId == ALEX && c.sessionId == 7001));

        // the trainer's stream (a connection the server doesn't know as a member's) is shown
        Session session = (Session) field(OTService.class, "mSession", field(OTService.class, "_inst", null));
        // Connection and Stream have no public constructors, so access is forced to build a bare
        // connection and a stream on it.
        Constructor<Connection> connection = Connection.class.getDeclaredConstructor();
        connection.setAccessible(true);
        Constructor<Stream> stream = Stream.class.getDeclaredConstructor(Connection.class);
        stream.setAccessible(true);
        // The listener registered on the session; calling it directly replays the SDK's stream
        // events without any network.
        Session.SessionListener trainer = (Session.SessionListener) field(Session.class, "sessionListener", session);
        Stream trainerStream = stream.newInstance(connection.newInstance());
        trainer.onStreamReceived(session, trainerStream);
        LinearLayout video = broadcast.findViewById(R.id.broadcastview);
        // One child in the broadcast view shows that the trainer's video was attached.
        waitFor("the trainer's video", () -> video.getChildCount() == 1);

        // chat: an empty text is not sent; a text comes back through the session's signals
        AppHost.click(broadcast, R.id.button_chatbox_send);
        // The send above had an empty box, and the single item checked below proves that it sent
        // nothing.
        AppHost.type(broadcast, R.id.edittext_chatbox, "Ready!");
        AppHost.click(broadcast, R.id.button_chatbox_send);
        waitFor("my chat message", () -> chat(broadcast).contains("Ready!"));
        // Exactly one message: the empty send added none, and the typed text appears once.
        assertEquals(1, ((RecyclerView) broadcast.findViewById(R.id.message_list_view)).getAdapter().getItemCount());
        // The box is emptied after a send.
        assertEquals("", AppHost.text(broadcast, R.id.edittext_chatbox));

        // the trainer ends the session and stops the video: leave it
        session.sendSignal("kSessionEndBroadcast", "{}");
        trainer.onStreamDropped(session, trainerStream);
        waitFor("the end message", () -> broadcast.getString(R.string.broadcast_end_msg).equals(AppHost.text(broadcast, R.id.trainerMessage)));
        // Once the end message shows, the leave button is visible, and clicking it must finish the
        // activity.
        assertEquals(View.VISIBLE, broadcast.findViewById(R.id.leave_session).getVisibility());
        AppHost.click(broadcast, R.id.leave_session);
        assertTrue(broadcast.isFinishing());
    }
}
