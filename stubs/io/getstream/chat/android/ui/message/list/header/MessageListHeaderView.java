/*
 * Small working replacement of Stream Chat's MessageListHeaderView
 * (io.getstream.chat.android.ui.message.list.header): a row with a back button, the channel title
 * and a subtitle. Built in code, no layouts.
 */
package io.getstream.chat.android.ui.message.list.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * No channel avatar or online indicator is shown here, unlike the SDK's MessageListHeaderView.
 */
public class MessageListHeaderView extends LinearLayout {

    public interface OnClickListener {
        void onClick();
    }

    private final TextView titleView;
    private final TextView subtitleView;
    private OnClickListener backButtonClickListener;

    public MessageListHeaderView(Context context) {
        this(context, null);
    }

    public MessageListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button backButton = new Button(context);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> {
            if (backButtonClickListener != null) {
                backButtonClickListener.onClick();
            }
        });
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        texts.addView(titleView);
        texts.addView(subtitleView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setBackButtonClickListener(OnClickListener listener) {
        backButtonClickListener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
    }
}
