/*
 * Small working replacement of Stream Chat's MessageInputViewModelBinding
 * (io.getstream.chat.android.ui.message.input.viewmodel): Send in the MessageInputView goes to the
 * view model; a message put up for editing fills the text field.
 */
package io.getstream.chat.android.ui.message.input.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.getstream.sdk.chat.viewmodel.MessageInputViewModel;

import io.getstream.chat.android.ui.message.input.MessageInputView;

public final class MessageInputViewModelBinding {

    private MessageInputViewModelBinding() {
    }

    public static void bind(MessageInputViewModel viewModel, MessageInputView view, LifecycleOwner lifecycleOwner) {
        view.setSendMessageHandler(viewModel::sendMessage);
        viewModel.getEditMessage().observe(lifecycleOwner, message -> {
            if (message != null) {
                view.setInputText(message.getText());
            }
        });
    }
}
