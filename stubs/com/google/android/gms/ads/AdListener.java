package com.google.android.gms.ads;

/**
 * Stand-in for Google Play services' ad callbacks. No ad is ever served, so none is called.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
