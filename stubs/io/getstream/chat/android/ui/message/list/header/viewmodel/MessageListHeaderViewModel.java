/*
 * Small working replacement of Stream Chat's MessageListHeaderViewModel
 * (io.getstream.chat.android.ui.message.list.header.viewmodel): the channel shown in the header
 * and the thread being read, if any.
 */
package io.getstream.chat.android.ui.message.list.header.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.livedata.ChatDomain;

/**
 * Only the channel and the active thread are tracked here, unlike the SDK's view model, which also
 * exposes members, typing users and online state.
 */
public class MessageListHeaderViewModel extends ViewModel {

    private final String cid;
    private final MediatorLiveData<Channel> channel = new MediatorLiveData<>();
    private final MutableLiveData<Message> activeThread = new MutableLiveData<>(null);

    public MessageListHeaderViewModel(final String cid) {
        this.cid = cid;
        channel.addSource(ChatDomain.instance().getChannels(),
                channels -> channel.setValue(ChatDomain.instance().getChannel(cid)));
    }

    public String getCid() {
        return cid;
    }

    public LiveData<Channel> getChannel() {
        return channel;
    }

    public LiveData<Message> getActiveThread() {
        return activeThread;
    }

    public void setActiveThread(Message parentMessage) {
        activeThread.setValue(parentMessage);
    }

    public void resetThread() {
        activeThread.setValue(null);
    }
}
