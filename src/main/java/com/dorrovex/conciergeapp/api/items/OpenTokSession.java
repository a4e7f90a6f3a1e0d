package com.dorrovex.conciergeapp.api.items;

/**
 * Video session credentials of a session: API key, session id and token.
 */
public class OpenTokSession {
    private String api_key;
    private String session_id;
    private String token;

    public String getApi_key() {
        return api_key;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getToken() {
        return token;
    }
}
