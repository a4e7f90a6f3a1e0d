/*
 * Small working replacement of Stream Chat's ChannelListViewModelFactory
 * (io.getstream.chat.android.ui.channel.list.viewmodel.factory): makes a ChannelListViewModel for a
 * filter and sort.
 */
package io.getstream.chat.android.ui.channel.list.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.getstream.chat.android.client.api.models.FilterObject;
import io.getstream.chat.android.client.api.models.QuerySort;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel;

public class ChannelListViewModelFactory implements ViewModelProvider.Factory {

    private final FilterObject filter;
    private final QuerySort<Channel> sort;

    public ChannelListViewModelFactory(FilterObject filter, QuerySort<Channel> sort) {
        this.filter = filter;
        this.sort = sort;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass != ChannelListViewModel.class) {
            throw new IllegalArgumentException("ChannelListViewModelFactory can only create ChannelListViewModel");
        }
        return (T) new ChannelListViewModel(filter, sort);
    }
}
