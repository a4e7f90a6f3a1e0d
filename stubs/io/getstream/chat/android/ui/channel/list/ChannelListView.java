/*
 * Small working replacement of Stream Chat's ChannelListView (io.getstream.chat.android.ui.channel.list):
 * a scrolling column with one row per channel (name, then the last message); a tap on a row goes
 * to the channel click listener. Built in code, no layouts.
 */
package io.getstream.chat.android.ui.channel.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Message;

/**
 * Rows show only the channel name and the last message text, unlike the SDK's ChannelListView,
 * which also shows avatars, timestamps and unread counts.
 */
public class ChannelListView extends FrameLayout {

    public interface ChannelClickListener {
        void onClick(Channel channel);
    }

    private final LinearLayout rows;
    private ChannelClickListener channelItemClickListener;

    public ChannelListView(Context context) {
        this(context, null);
    }

    public ChannelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(rows, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setChannelItemClickListener(ChannelClickListener listener) {
        channelItemClickListener = listener;
    }

    public void setChannels(List<Channel> channels) {
        rows.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (final Channel channel : channels) {
            List<Message> messages = channel.getMessages();
            String text = channel.getName();
            if (!messages.isEmpty()) {
                text += "\n" + messages.get(messages.size() - 1).getText();
            }
            TextView row = new TextView(getContext());
            row.setText(text);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                if (channelItemClickListener != null) {
                    channelItemClickListener.onClick(channel);
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
