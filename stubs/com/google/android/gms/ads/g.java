package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for an interstitial ad: a request loads at once, and showing it uses it up. No network. */
public class g {
    private boolean loaded;

    public g(Context context) {
    }

    /** Ad unit id. */
    public void a(String unitId) {
    }

    /** Load. */
    public void a(c_2 request) {
        Log.i("Ads", "interstitial requested");
        loaded = true;
    }

    /** Is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Is loading: never, since a request loads at once. */
    public boolean b() {
        return false;
    }

    /** Show. */
    public void c() {
        Log.i("Ads", "interstitial shown");
        loaded = false;
    }
}
