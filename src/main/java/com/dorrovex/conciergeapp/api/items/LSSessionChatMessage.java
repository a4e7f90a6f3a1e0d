/*
 * A chat message in a live session, shown as a ChatItem whose type is 5 for incoming or default
 * messages and 1 otherwise; its display timestamp is derived from timetoken.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.uiitems.ChatItem;
import com.dorrovex.conciergeapp.utils.TimeToString;

public class LSSessionChatMessage extends ChatItem {
    /**
     * timetoken is integer-divided by this before formatting, e.g. 15,000,000,000,000,000 becomes
     * 1,500,000,000,000.
     */
    private static final long TIMESTAMP_DIVIDER = 10000L;

    public String avatar;
    public String message;
    public String name;
    public long timetoken;
    public String userId;

    /**
     * transient keeps these out of Java serialization.
     */
    private transient int type;
    private transient String timestamp;


    public LSSessionChatMessage() {
        type = 5;
    }

    public LSSessionChatMessage(boolean income)
    {
        type = income ? 5 : 1;
        timestamp = TimeToString.parseTime( timetoken / TIMESTAMP_DIVIDER);
        initializeCustomProperties();
    }

    @Override
    public int getType() {
        return type;
    }

    public String getTimestamp() {
        if (timestamp != null) {
            timestamp = TimeToString.parseTime( timetoken / TIMESTAMP_DIVIDER);
        }
        return timestamp;
    }

    private void initializeCustomProperties() {
    }

    public boolean isSent() {
        return true;
    }
}
