/*
 * Small working replacement of Stream Chat's Message model (io.getstream.chat.android.client.models):
 * a text written by a user in a channel (cid), optionally a reply to a parent message.
 */
package io.getstream.chat.android.client.models;

import java.util.Date;

public class Message {

    /**
     * id, cid and user start null here; the library's Message starts id and cid as empty strings
     * and user as a new User.
     */
    private String id;
    private String cid;
    private String text = "";
    private User user;
    private String parentId;
    private Date createdAt;
    private Date updatedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
