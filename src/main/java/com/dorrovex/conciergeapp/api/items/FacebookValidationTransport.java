/*
 * Copies the token, app id and user id out of a FaceBookInfo; passing null throws
 * NullPointerException.
 */
package com.dorrovex.conciergeapp.api.items;

public class FacebookValidationTransport {
    public String token;
    public String appId;
    public String userId;

    public FacebookValidationTransport (FaceBookInfo fb) {
        this.token = fb.token;
        this.appId = fb.appID;
        this.userId = fb.userID;
    }
}
