/*
 * Small working replacement of Stream Chat's Member model (io.getstream.chat.android.client.models):
 * a user's membership of a channel.
 */
package io.getstream.chat.android.client.models;

public class Member {

    private final User user;

    public Member(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
