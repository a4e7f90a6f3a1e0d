/*
 * Small working replacement of Stream Chat's MessageListViewModel
 * (com.getstream.sdk.chat.viewmodel.messages): the messages of one channel of the in-memory chat,
 * which it watches (creating it if new), the list mode (normal or a thread) and the screen state. A
 * back event leaves a thread, or else asks the screen to navigate up.
 */
package com.getstream.sdk.chat.viewmodel.messages;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.livedata.ChatDomain;

public class MessageListViewModel extends ViewModel {

    private final MutableLiveData<Mode> mode = new MutableLiveData<>(Mode.Normal.INSTANCE);
    private final MutableLiveData<State> state = new MutableLiveData<>();
    private final MediatorLiveData<List<Message>> messages = new MediatorLiveData<>();

    public MessageListViewModel(final String cid) {
        ChatDomain.instance().watchChannel(cid);
        messages.addSource(ChatDomain.instance().getChannels(), channels -> {
            Channel channel = ChatDomain.instance().getChannel(cid);
            messages.setValue(channel != null ? new ArrayList<>(channel.getMessages()) : new ArrayList<>());
        });
    }

    public LiveData<Mode> getMode() {
        return mode;
    }

    public LiveData<State> getState() {
        return state;
    }

    public LiveData<List<Message>> getMessages() {
        return messages;
    }

    /**
     * Only the back event exists in this stub, and nothing here ever sets the mode to Thread; the
     * real view model also takes events such as entering a thread.
     */
    public void onEvent(Event event) {
        if (event instanceof Event.BackButtonPressed) {
            if (mode.getValue() instanceof Mode.Thread) {
                mode.setValue(Mode.Normal.INSTANCE);
            } else {
                state.setValue(State.NavigateUp.INSTANCE);
            }
        }
    }

    public abstract static class Mode {

        public static final class Normal extends Mode {
            public static final Normal INSTANCE = new Normal();

            private Normal() {
            }
        }

        public static final class Thread extends Mode {
            private final Message parentMessage;

            public Thread(Message parentMessage) {
                this.parentMessage = parentMessage;
            }

            public Message getParentMessage() {
                return parentMessage;
            }
        }
    }

    public abstract static class State {

        public static final class NavigateUp extends State {
            public static final NavigateUp INSTANCE = new NavigateUp();

            private NavigateUp() {
            }
        }
    }

    public abstract static class Event {

        public static final class BackButtonPressed extends Event {
            public static final BackButtonPressed INSTANCE = new BackButtonPressed();

            private BackButtonPressed() {
            }
        }
    }
}
