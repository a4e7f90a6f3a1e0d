/*
 * Small working replacement of Stream Chat's MessageListViewModelFactory
 * (io.getstream.chat.android.ui.message.list.viewmodel.factory): makes the header, list and input
 * view models of one channel (cid).
 */
package io.getstream.chat.android.ui.message.list.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.getstream.sdk.chat.viewmodel.MessageInputViewModel;
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel;

import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel;

public class MessageListViewModelFactory implements ViewModelProvider.Factory {

    private final String cid;

    /**
     * Takes only the channel id, unlike Stream Chat's factory, which also accepts an optional
     * message id to open the list at.
     */
    public MessageListViewModelFactory(String cid) {
        this.cid = cid;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass == MessageListHeaderViewModel.class) {
            return (T) new MessageListHeaderViewModel(cid);
        } else if (modelClass == MessageListViewModel.class) {
            return (T) new MessageListViewModel(cid);
        } else if (modelClass == MessageInputViewModel.class) {
            return (T) new MessageInputViewModel(cid);
        }
        throw new IllegalArgumentException("MessageListViewModelFactory can't create " + modelClass.getName());
    }
}
