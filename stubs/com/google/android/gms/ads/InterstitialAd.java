package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Play services' full-screen ad. No ad is ever served, so it is never loaded
 * and show does nothing.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
