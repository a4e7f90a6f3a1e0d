/*
 * Lets OTService hand the UI the publisher and subscriber views to add or remove, tell it to
 * refresh or finish, and deliver the parsed viewer-in, host-in, end and chat messages.
 */
package com.dorrovex.conciergeapp.ot;

import android.view.View;

import com.dorrovex.conciergeapp.api.items.LSSessionChatMessage;
import com.dorrovex.conciergeapp.api.items.LSSessionEndMessage;
import com.dorrovex.conciergeapp.api.items.LSSessionHostInMessage;
import com.dorrovex.conciergeapp.api.items.LSSessionViewerInMessage;

public interface UIOTListener {
    void addVideo(View view);
    /**
     * removeView() and removeSView(View) default to doing nothing. They are the variants that
     * disconnectSession and onStreamDropped call, so views stay on screen unless the UI overrides
     * them.
     */
    default void removeView(){
    }
    void removeView(View view);
    void addSView(View view);
    default void removeSView(View view){
    }
    void removeSView();
    void UIFinish();
    void UpdateUI();
    void SessionViewerInMessage(LSSessionViewerInMessage message);
    void SessionHostInMessage(LSSessionHostInMessage message);
    void SessionEndMessage(LSSessionEndMessage message);
    void SessionChatMessage(LSSessionChatMessage message);
    void RefreshStateMessage();
}
