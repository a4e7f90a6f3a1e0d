/*
 * Small working replacement of Stream Chat's MessageListViewModelBinding
 * (io.getstream.chat.android.ui.message.list.viewmodel): shows the view model's messages in a
 * MessageListView for as long as the lifecycle owner lives.
 */
package io.getstream.chat.android.ui.message.list.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel;

import io.getstream.chat.android.ui.message.list.MessageListView;

public final class MessageListViewModelBinding {

    private MessageListViewModelBinding() {
    }

    public static void bind(MessageListViewModel viewModel, MessageListView view, LifecycleOwner lifecycleOwner) {
        viewModel.getMessages().observe(lifecycleOwner, view::setMessages);
    }
}
