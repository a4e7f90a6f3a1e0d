/*
 * Small working replacement of Stream Chat's MessageListHeaderViewModelBinding
 * (io.getstream.chat.android.ui.message.list.header.viewmodel): the header shows the channel name
 * (its cid if there is no such channel) and its member count, or "Thread reply" in a thread.
 */
package io.getstream.chat.android.ui.message.list.header.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

public final class MessageListHeaderViewModelBinding {

    private MessageListHeaderViewModelBinding() {
    }

    public static void bind(final MessageListHeaderViewModel viewModel, final MessageListHeaderView view,
                            LifecycleOwner lifecycleOwner) {
        Runnable update = () -> {
            Channel channel = viewModel.getChannel().getValue();
            view.setTitle(channel != null ? channel.getName() : viewModel.getCid());
            if (viewModel.getActiveThread().getValue() != null) {
                view.setSubtitle("Thread reply");
            } else {
                view.setSubtitle(channel != null ? channel.getMembers().size() + " members" : "");
            }
        };
        viewModel.getChannel().observe(lifecycleOwner, channel -> update.run());
        viewModel.getActiveThread().observe(lifecycleOwner, message -> update.run());
    }
}
