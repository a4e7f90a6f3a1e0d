/*
 * Small working replacement of Stream Chat's ChannelListViewModel
 * (io.getstream.chat.android.ui.channel.list.viewmodel): the channels of the in-memory chat that
 * match a filter, in a sort order, as LiveData.
 */
package io.getstream.chat.android.ui.channel.list.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.getstream.chat.android.client.api.models.FilterObject;
import io.getstream.chat.android.client.api.models.QuerySort;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.livedata.ChatDomain;

public class ChannelListViewModel extends ViewModel {

    /** Most recently active first: last message time, or creation time for a channel without messages. */
    public static final QuerySort<Channel> DEFAULT_SORT = new QuerySort<>(
            (a, b) -> Long.compare(lastActivity(b), lastActivity(a)));

    private final MediatorLiveData<List<Channel>> channels = new MediatorLiveData<>();

    public ChannelListViewModel(final FilterObject filter, final QuerySort<Channel> sort) {
        channels.addSource(ChatDomain.instance().getChannels(), all -> {
            List<Channel> matching = new ArrayList<>();
            for (Channel channel : all) {
                if (filter.matches(channel)) {
                    matching.add(channel);
                }
            }
            channels.setValue(sort.sort(matching));
        });
    }

    public LiveData<List<Channel>> getChannels() {
        return channels;
    }

    private static long lastActivity(Channel channel) {
        Date date = channel.getLastMessageAt() != null ? channel.getLastMessageAt() : channel.getCreatedAt();
        return date != null ? date.getTime() : 0L;
    }
}
