package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** Stand-in for an interstitial ad: a request loads at once, and showing it uses it up. No network. */
public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial requested");
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Never, since a request loads at once. */
    public boolean isLoading() {
        return false;
    }

    public void show() {
        Log.i("Ads", "interstitial shown");
        loaded = false;
    }
}
