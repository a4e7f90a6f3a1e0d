/*
 * Small working replacement of Stream Chat's ChannelListViewModelBinding
 * (io.getstream.chat.android.ui.channel.list.viewmodel): shows the view model's channels in a
 * ChannelListView for as long as the lifecycle owner lives.
 */
package io.getstream.chat.android.ui.channel.list.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import io.getstream.chat.android.ui.channel.list.ChannelListView;

public final class ChannelListViewModelBinding {

    private ChannelListViewModelBinding() {
    }

    public static void bind(ChannelListViewModel viewModel, ChannelListView view, LifecycleOwner lifecycleOwner) {
        viewModel.getChannels().observe(lifecycleOwner, view::setChannels);
    }
}
