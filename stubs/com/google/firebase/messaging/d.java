package com.google.firebase.messaging;

/** Stand-in for a pushed message's notification part. */
public class d {
    private final String body;

    d(String body) {
        this.body = body;
    }

    /** The body. */
    public String a() {
        return body;
    }
}
