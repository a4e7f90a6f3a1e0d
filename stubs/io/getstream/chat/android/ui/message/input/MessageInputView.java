/*
 * Small working replacement of Stream Chat's MessageInputView (io.getstream.chat.android.ui.message.input):
 * a text field and a Send button; Send hands the trimmed, non-empty text to the send handler and
 * clears the field. Built in code, no layouts.
 */
package io.getstream.chat.android.ui.message.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Offers only a text field and a Send button, without the attachment button of the SDK's
 * MessageInputView.
 */
public class MessageInputView extends LinearLayout {

    public interface SendMessageHandler {
        void sendMessage(String text);
    }

    private final EditText inputField;
    private SendMessageHandler sendMessageHandler;

    public MessageInputView(Context context) {
        this(context, null);
    }

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inputField = new EditText(context);
        inputField.setHint("Write a message");
        addView(inputField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button sendButton = new Button(context);
        sendButton.setText("Send");
        sendButton.setOnClickListener(v -> {
            String text = inputField.getText().toString().trim();
            if (text.isEmpty() || sendMessageHandler == null) {
                return;
            }
            sendMessageHandler.sendMessage(text);
            inputField.setText("");
        });
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSendMessageHandler(SendMessageHandler handler) {
        sendMessageHandler = handler;
    }

    public void setInputText(String text) {
        inputField.setText(text);
        inputField.setSelection(inputField.getText().length());
    }
}
