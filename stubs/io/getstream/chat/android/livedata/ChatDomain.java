/*
 * Small working replacement of Stream Chat's ChatDomain (io.getstream.chat.android.livedata): the
 * in-memory chat itself. Channels (with members and messages) live in one store for the whole
 * process, so every client and domain built later sees them; each change is published as LiveData.
 * Built with ChatDomain.Builder on a ChatClient, whose connected user sends the messages.
 * As in the chat service, watching a channel that doesn't exist yet creates it, with the connected
 * user as a member (the app has no screen that makes one).
 */
package io.getstream.chat.android.livedata;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;

public class ChatDomain {

    private static final Map<String, Channel> CHANNELS = new LinkedHashMap<>();
    private static ChatDomain instance;

    private final ChatClient client;
    private final MutableLiveData<List<Channel>> channels = new MutableLiveData<>();

    private ChatDomain(ChatClient client) {
        this.client = client;
        publish();
    }

    /** The domain built last. */
    public static ChatDomain instance() {
        if (instance == null) {
            throw new IllegalStateException("ChatDomain.Builder(...).build() must be called first");
        }
        return instance;
    }

    public ChatClient getClient() {
        return client;
    }

    /** All channels, in the order they were created. */
    public LiveData<List<Channel>> getChannels() {
        return channels;
    }

    public Channel getChannel(String cid) {
        synchronized (CHANNELS) {
            return CHANNELS.get(cid);
        }
    }

    /**
     * Opens the channel type:id for the connected user: creates it on first watch and adds the
     * user to its members.
     */
    public Channel watchChannel(String cid) {
        Channel channel;
        synchronized (CHANNELS) {
            channel = CHANNELS.get(cid);
            if (channel == null) {
                String[] typeAndId = cid.split(":", 2);
                channel = new Channel();
                channel.setType(typeAndId[0]);
                channel.setId(typeAndId[1]);
                channel.setName(typeAndId[1]);
                channel.setCreatedAt(new Date());
                CHANNELS.put(channel.getCid(), channel);
            }
            User user = client.getCurrentUser();
            if (user != null && !isMember(channel, user.getId())) {
                channel.getMembers().add(new Member(user));
            }
        }
        publish();
        return channel;
    }

    /** Adds the message to its channel (message.getCid()), written by the connected user. */
    public Message sendMessage(Message message) {
        synchronized (CHANNELS) {
            Channel channel = CHANNELS.get(message.getCid());
            if (channel == null) {
                throw new IllegalArgumentException("No channel " + message.getCid());
            }
            if (message.getUser() == null) {
                message.setUser(client.getCurrentUser());
            }
            message.setId(UUID.randomUUID().toString());
            message.setCreatedAt(new Date());
            channel.getMessages().add(message);
            channel.setLastMessageAt(message.getCreatedAt());
        }
        publish();
        return message;
    }

    /** Replaces the text of the stored message with the same id. */
    public Message editMessage(Message message) {
        synchronized (CHANNELS) {
            Channel channel = CHANNELS.get(message.getCid());
            if (channel != null) {
                for (Message stored : channel.getMessages()) {
                    if (stored.getId().equals(message.getId())) {
                        stored.setText(message.getText());
                        stored.setUpdatedAt(new Date());
                    }
                }
            }
        }
        publish();
        return message;
    }

    private static boolean isMember(Channel channel, String userId) {
        for (Member member : channel.getMembers()) {
            if (member.getUser().getId().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private void publish() {
        publishTo(this);
        if (instance != null && instance != this) {
            publishTo(instance);
        }
    }

    private static void publishTo(ChatDomain domain) {
        List<Channel> snapshot;
        synchronized (CHANNELS) {
            snapshot = new ArrayList<>(CHANNELS.values());
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            domain.channels.setValue(snapshot);
        } else {
            domain.channels.postValue(snapshot);
        }
    }

    public static class Builder {

        private final ChatClient client;
        private final Context appContext;

        public Builder(ChatClient client, Context appContext) {
            this.client = client;
            this.appContext = appContext;
        }

        public ChatDomain build() {
            instance = new ChatDomain(client);
            return instance;
        }
    }
}
