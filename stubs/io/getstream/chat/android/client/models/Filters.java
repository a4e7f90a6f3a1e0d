/*
 * Small working replacement of Stream Chat's Filters (io.getstream.chat.android.client.models):
 * and / eq / in over the channel fields type, id, cid, name and members (member user ids).
 */
package io.getstream.chat.android.client.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.getstream.chat.android.client.api.models.FilterObject;

/**
 * Only and, eq and in exist here, while the SDK's Filters also offers or, ne, greaterThan and
 * other operators.
 */
public final class Filters {

    private Filters() {
    }

    public static FilterObject and(final FilterObject... filters) {
        return new FilterObject() {
            @Override
            public boolean matches(Channel channel) {
                for (FilterObject filter : filters) {
                    if (!filter.matches(channel)) {
                        return false;
                    }
                }
                return true;
            }
        };
    }

    public static FilterObject eq(final String field, final Object value) {
        return new FilterObject() {
            @Override
            public boolean matches(Channel channel) {
                return fieldValues(channel, field).contains(value);
            }
        };
    }

    public static FilterObject in(final String field, final List<?> values) {
        return new FilterObject() {
            @Override
            public boolean matches(Channel channel) {
                for (Object value : fieldValues(channel, field)) {
                    if (values.contains(value)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    private static List<Object> fieldValues(Channel channel, String field) {
        switch (field) {
            case "type":
                return Collections.<Object>singletonList(channel.getType());
            case "id":
                return Collections.<Object>singletonList(channel.getId());
            case "cid":
                return Collections.<Object>singletonList(channel.getCid());
            case "name":
                return Collections.<Object>singletonList(channel.getName());
            case "members":
                List<Object> ids = new ArrayList<>();
                for (Member member : channel.getMembers()) {
                    ids.add(member.getUser().getId());
                }
                return ids;
            // Any other field yields no values, so eq and in never match it here.
            default:
                return Collections.emptyList();
        }
    }
}
