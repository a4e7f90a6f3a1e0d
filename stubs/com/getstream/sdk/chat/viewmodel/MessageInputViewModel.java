/*
 * Small working replacement of Stream Chat's MessageInputViewModel (com.getstream.sdk.chat.viewmodel):
 * sends a text to one channel of the in-memory chat, as a reply when a thread is active, or
 * replaces the text of the message being edited (getEditMessage()).
 */
package com.getstream.sdk.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.livedata.ChatDomain;

public class MessageInputViewModel extends ViewModel {

    private final String cid;
    private final MutableLiveData<Message> editMessage = new MutableLiveData<>();
    private Message activeThread;

    public MessageInputViewModel(String cid) {
        this.cid = cid;
    }

    public MutableLiveData<Message> getEditMessage() {
        return editMessage;
    }

    public void setActiveThread(Message parentMessage) {
        activeThread = parentMessage;
    }

    public void resetThread() {
        activeThread = null;
    }

    public void sendMessage(String text) {
        Message editing = editMessage.getValue();
        if (editing != null) {
            editing.setText(text);
            ChatDomain.instance().editMessage(editing);
            editMessage.setValue(null);
            return;
        }
        Message message = new Message();
        message.setCid(cid);
        message.setText(text);
        if (activeThread != null) {
            message.setParentId(activeThread.getId());
        }
        ChatDomain.instance().sendMessage(message);
    }
}
