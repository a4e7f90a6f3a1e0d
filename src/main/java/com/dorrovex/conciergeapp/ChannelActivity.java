/*
 * Opens one chat channel screen from intent extras. onCreate builds a chat client and domain,
 * connects the user named by the user id and token extras, and inflates the layout. It then turns
 * the channel id extra into a "messaging:" cid. Three view models come from one provider keyed by
 * that cid, and each is bound to its own view: the header, the message list and the input.
 * Observers keep the header and input in step with the list's thread mode and finish the activity
 * when the list state asks to navigate up.
 */
package com.dorrovex.conciergeapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.getstream.sdk.chat.viewmodel.MessageInputViewModel;
import com.getstream.sdk.chat.viewmodel.messages.MessageListViewModel;
import com.dorrovex.LiftReminder.databinding.ActivityChannelBinding;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.livedata.ChatDomain;
import io.getstream.chat.android.ui.message.input.viewmodel.MessageInputViewModelBinding;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModel;
import io.getstream.chat.android.ui.message.list.header.viewmodel.MessageListHeaderViewModelBinding;
import io.getstream.chat.android.ui.message.list.viewmodel.MessageListViewModelBinding;
import io.getstream.chat.android.ui.message.list.viewmodel.factory.MessageListViewModelFactory;

import java.util.Locale;

public class ChannelActivity extends AppCompatActivity {

    /**
     * Extra key written by newIntent, the one onCreate takes the channel id from.
     */
    private static final String CID_KEY = "CHAT_TEAM_CHANNEL_ID";

    /**
     * Sets only the channel id extra; the token, API key and user id extras that onCreate also
     * reads are not written here, so they arrive as null.
     */
    public static Intent newIntent(Context context, Channel channel) {
        Intent intent = new Intent(context, ChannelActivity.class);
        intent.putExtra(CID_KEY, channel.getId());
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Intent intent = getIntent();

        final String chatToken = intent.getStringExtra("CHAT_TOKEN");
        final String chatAppId = intent.getStringExtra("CHALLENGE_CHAT_PROVIDER_APP_ID");
        final String chatApiId = intent.getStringExtra("CHALLENGE_CHAT_PROVIDER_API_KEY");
        final String chatUserId = intent.getStringExtra("CHAT_USER_ID");
        final String chatChannelId = intent.getStringExtra("CHAT_TEAM_CHANNEL_ID");

        // A new client and domain are built on every onCreate from the API key extra, before the
        // layout is set.
        ChatClient client = new ChatClient.Builder(chatApiId, getApplicationContext()).build();
        ChatDomain domain = new ChatDomain.Builder(client, getApplicationContext()).build();

        User user = new User();
        user.setId(chatUserId);
        // enqueue starts the connection asynchronously with no callback, so the view model setup
        // below goes on without waiting for the connection.
        client.connectUser(user, chatToken).enqueue();

        final ActivityChannelBinding binding = ActivityChannelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Channel id "abc" gives cid "messaging:abc". Locale.ROOT keeps the result independent of
        // the device locale. A missing extra gives no cid, so the check below throws.
        final String cidFromIntent = String.format(Locale.ROOT, "messaging:%s", chatChannelId);
        final String cid = chatChannelId == null ? null : cidFromIntent;
        if (cid == null) {
            throw new IllegalStateException(
                    "Specifying a channel id is required when starting ChannelActivity"
            );
        }

        // Step 2 - Set up the view models
        MessageListViewModelFactory factory = new MessageListViewModelFactory(cid);

        // All three view models come from this one provider, so they share the cid-keyed factory
        // and are scoped to this activity across configuration changes.
        ViewModelProvider vmProvider = new ViewModelProvider(this, factory);
        MessageListHeaderViewModel messageListHeaderViewModel = vmProvider.get(MessageListHeaderViewModel.class);
        MessageListViewModel messageListViewModel = vmProvider.get(MessageListViewModel.class);
        MessageInputViewModel messageInputViewModel = vmProvider.get(MessageInputViewModel.class);

        // Step 3 - Bind the view models
        MessageListHeaderViewModelBinding.bind(messageListHeaderViewModel, binding.messageListHeaderView, this);
        MessageListViewModelBinding.bind(messageListViewModel, binding.messageListView, this);
        MessageInputViewModelBinding.bind(messageInputViewModel, binding.messageInputView, this);

        // Keeps the header and input in step with the list: entering a thread passes its parent
        // message to both, and returning to normal mode clears the thread on both.
        messageListViewModel.getMode().observe(this, mode -> {
            if (mode instanceof MessageListViewModel.Mode.Thread) {
                Message parentMessage = ((MessageListViewModel.Mode.Thread) mode).getParentMessage();
                messageListHeaderViewModel.setActiveThread(parentMessage);
                messageInputViewModel.setActiveThread(parentMessage);
            } else if (mode instanceof MessageListViewModel.Mode.Normal) {
                messageListHeaderViewModel.resetThread();
                messageInputViewModel.resetThread();
            }
        });

        binding.messageListView.setMessageEditHandler(message -> {
            // postValue rather than setValue, so the edit request reaches the input view model
            // even if the handler runs off the main thread.
            messageInputViewModel.getEditMessage().postValue(message);
        });

        // The activity only closes here, when the list view model reports NavigateUp.
        messageListViewModel.getState().observe(this, state -> {
            if (state instanceof MessageListViewModel.State.NavigateUp) {
                finish();
            }
        });

        // The header back button and the system back both send the same event to the list view
        // model, so the view model decides the outcome of a back press; finishing happens only
        // through the state observer above.
        MessageListHeaderView.OnClickListener backHandler = () -> messageListViewModel.onEvent(MessageListViewModel.Event.BackButtonPressed.INSTANCE);

        binding.messageListHeaderView.setBackButtonClickListener(backHandler);

        // Enabled from the start and tied to this activity's lifecycle, so every system back press
        // goes to backHandler instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backHandler.onClick();
            }
        });

    }
}
