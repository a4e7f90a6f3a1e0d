/*
 * Lists the chat channels the current user belongs to and opens one on tap. onCreate sets the
 * layout, builds a chat client and domain from the API key extra, connects the user from the user
 * id and token extras, and builds a filter. A view model made from that filter and the default
 * sort is bound to the ChannelListView. A click starts ChannelActivity for the tapped channel.
 */
package com.dorrovex.conciergeapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorrovex.LiftReminder.R;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.api.models.FilterObject;
import io.getstream.chat.android.client.models.Filters;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.livedata.ChatDomain;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModel;
import io.getstream.chat.android.ui.channel.list.viewmodel.ChannelListViewModelBinding;
import io.getstream.chat.android.ui.channel.list.viewmodel.factory.ChannelListViewModelFactory;

import java.util.Collections;

public class ChatChannelsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_channels);

        Intent intent = getIntent();

        final String chatToken = intent.getStringExtra("CHAT_TOKEN");
        final String chatAppId = intent.getStringExtra("CHALLENGE_CHAT_PROVIDER_APP_ID");
        final String chatApiId = intent.getStringExtra("CHALLENGE_CHAT_PROVIDER_API_KEY");
        final String chatUserId = intent.getStringExtra("CHAT_USER_ID");
        final String channelId = intent.getStringExtra("CHAT_TEAM_CHANNEL_ID");

        ChannelListViewModel viewModel;

        // Found only after setContentView, so the channel list view already exists.
        ChannelListView listView = findViewById(R.id.channelListView);

        ChatClient client = new ChatClient.Builder(chatApiId, getApplicationContext()).build();
        ChatDomain domain = new ChatDomain.Builder(client, getApplicationContext()).build();

        User user = new User();
        user.setId(chatUserId);
        // The connection runs asynchronously, so the view model is created before the user is
        // known to be connected.
        client.connectUser(user, chatToken).enqueue();

        // Matches channels whose type is "messaging" and whose members include this user id; a
        // user id "u1" gives type == messaging AND members in [u1].
        FilterObject filter = Filters.and(
                Filters.eq("type", "messaging"),
                Filters.in("members", Collections.singletonList(user.getId()))
        );

        // Step 2 - Set up the ViewModel
        ChannelListViewModelFactory factory = new ChannelListViewModelFactory(filter, ChannelListViewModel.DEFAULT_SORT);
        viewModel = new ViewModelProvider(this, factory)
                .get(ChannelListViewModel.class);

        // Step 3 - Do the binding and register click handling
        ChannelListViewModelBinding.bind(viewModel, listView, this);
        // newIntent passes on only the channel id, not the token, key or user id extras this
        // activity received.
        listView.setChannelItemClickListener(channel -> {
            startActivity(ChannelActivity.newIntent(this, channel));
        });
    }
}
