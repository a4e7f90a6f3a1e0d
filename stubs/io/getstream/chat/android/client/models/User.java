/*
 * Small working replacement of Stream Chat's User model (io.getstream.chat.android.client.models):
 * a chat user known by id.
 */
package io.getstream.chat.android.client.models;

public class User {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
