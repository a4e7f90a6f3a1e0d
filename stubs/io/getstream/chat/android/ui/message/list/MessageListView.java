/*
 * Small working replacement of Stream Chat's MessageListView (io.getstream.chat.android.ui.message.list):
 * a scrolling column with one row per message ("user: text", "(edited)" when changed), kept at the
 * newest; a long press on a row hands the message to the edit handler. Built in code, no layouts.
 */
package io.getstream.chat.android.ui.message.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import io.getstream.chat.android.client.models.Message;

public class MessageListView extends FrameLayout {

    public interface MessageEditHandler {
        void onMessageEdit(Message message);
    }

    private final ScrollView scrollView;
    private final LinearLayout rows;
    private MessageEditHandler messageEditHandler;

    public MessageListView(Context context) {
        this(context, null);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        scrollView = new ScrollView(context);
        scrollView.addView(rows, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMessageEditHandler(MessageEditHandler handler) {
        messageEditHandler = handler;
    }

    public void setMessages(List<Message> messages) {
        rows.removeAllViews();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (final Message message : messages) {
            String author = message.getUser() != null ? message.getUser().getId() : "";
            String text = author + ": " + message.getText();
            if (message.getUpdatedAt() != null) {
                text += " (edited)";
            }
            TextView row = new TextView(getContext());
            row.setText(text);
            row.setPadding(padding, padding, padding, padding);
            // A long press goes straight to the edit handler here, whereas the SDK's
            // MessageListView opens a menu of message options.
            row.setOnLongClickListener(v -> {
                if (messageEditHandler == null) {
                    return false;
                }
                messageEditHandler.onMessageEdit(message);
                return true;
            });
            rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
