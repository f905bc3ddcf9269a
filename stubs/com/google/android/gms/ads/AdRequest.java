package com.google.android.gms.ads;

/** Stand-in for an ad request; {@code new AdRequest.Builder().build()} builds one. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
