/*
 * Base type for chat list entries. Each subclass reports one of the codes below, which separate
 * own messages, received messages and date rows, and a message's place in a series.
 */
package com.dorrovex.conciergeapp.uiitems;

public abstract class ChatItem {

    public static final int TYPE_OWN_HEADER_FULL = 1;
    public static final int TYPE_OWN_HEADER_SERIES = 2;
    public static final int TYPE_OWN_MIDDLE = 3;
    public static final int TYPE_OWN_END = 4;

    public static final int TYPE_REC_HEADER_FULL = 5;
    public static final int TYPE_REC_HEADER_SERIES = 6;
    public static final int TYPE_REC_MIDDLE = 7;
    public static final int TYPE_REC_END = 8;

    public static final int TYPE_DATE = 9;

    public abstract int getType();
}
