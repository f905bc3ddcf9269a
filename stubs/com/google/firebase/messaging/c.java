package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a pushed message: its data map, and its notification body under BODY in the extras. */
public class c {
    private static final String BODY = "gcm.notification.body";
    private final Bundle extras;

    c(Bundle extras) {
        this.extras = extras;
    }

    /** The data map. */
    public Map<String, String> a() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals(BODY)) {
                data.put(key, extras.getString(key));
            }
        }
        return data;
    }

    /** The notification, or null for a message with data alone. */
    public d b() {
        return extras.getString(BODY) == null ? null : new d(extras.getString(BODY));
    }
}
