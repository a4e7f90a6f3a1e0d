/*
 * Small working replacement of Stream Chat's Channel model (io.getstream.chat.android.client.models):
 * a channel of a type ("messaging") and id, cid "type:id", with a name, members and messages.
 */
package io.getstream.chat.android.client.models;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Channel {

    private String type;
    private String id;
    private String name;
    private Date createdAt;
    private Date lastMessageAt;
    private final List<Member> members = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();

    public String getCid() {
        return type + ":" + id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getLastMessageAt() {
        return lastMessageAt;
    }

    public void setLastMessageAt(Date lastMessageAt) {
        this.lastMessageAt = lastMessageAt;
    }

    /** The live list of members. */
    public List<Member> getMembers() {
        return members;
    }

    /** The live list of messages, oldest first. */
    public List<Message> getMessages() {
        return messages;
    }
}
