/*
 * Small working replacement of Stream Chat's FilterObject (io.getstream.chat.android.client.api.models):
 * a condition on a channel, made by Filters.
 */
package io.getstream.chat.android.client.api.models;

import io.getstream.chat.android.client.models.Channel;

public abstract class FilterObject {

    public abstract boolean matches(Channel channel);
}
