package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a pushed message: its data map, and its notification body under BODY in the extras. */
public class RemoteMessage {
    private static final String BODY = "gcm.notification.body";
    private final Bundle extras;

    RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals(BODY)) {
                data.put(key, extras.getString(key));
            }
        }
        return data;
    }

    /** The notification, or null for a message with data alone. */
    public Notification getNotification() {
        return extras.getString(BODY) == null ? null : new Notification(extras.getString(BODY));
    }

    /** A pushed message's notification part. */
    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
