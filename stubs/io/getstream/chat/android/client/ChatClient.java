/*
 * Small working replacement of Stream Chat's ChatClient (io.getstream.chat.android.client): the
 * connection of one user to the in-memory chat (see ChatDomain). Built with ChatClient.Builder;
 * connectUser makes the user the one who sends messages. Nothing goes over the network.
 */
package io.getstream.chat.android.client;

import android.content.Context;
import android.util.Log;

import io.getstream.chat.android.client.call.Call;
import io.getstream.chat.android.client.models.User;

public class ChatClient {

    private static ChatClient instance;

    private final String apiKey;
    private final Context appContext;
    private User currentUser;
    private String token;

    private ChatClient(String apiKey, Context appContext) {
        this.apiKey = apiKey;
        this.appContext = appContext;
    }

    /** The client built last. */
    public static ChatClient instance() {
        if (instance == null) {
            throw new IllegalStateException("ChatClient.Builder(...).build() must be called first");
        }
        return instance;
    }

    public User getCurrentUser() {
        return currentUser;
    }

    public Call<User> connectUser(final User user, final String token) {
        return new Call<User>() {
            @Override
            public User execute() {
                if (user == null || user.getId() == null) {
                    throw new IllegalArgumentException("A user with an id is required");
                }
                ChatClient.this.token = token;
                currentUser = user;
                return user;
            }

            @Override
            public void enqueue() {
                // This stub runs the call at once on the caller's thread and only logs a failure;
                // Stream Chat's enqueue runs in the background and passes the result to a
                // callback.
                try {
                    execute();
                } catch (RuntimeException e) {
                    Log.w("ChatClient", "connectUser failed: " + e.getMessage());
                }
            }
        };
    }

    public static class Builder {

        private final String apiKey;
        private final Context appContext;

        public Builder(String apiKey, Context appContext) {
            this.apiKey = apiKey;
            this.appContext = appContext;
        }

        public ChatClient build() {
            instance = new ChatClient(apiKey, appContext);
            return instance;
        }
    }
}
