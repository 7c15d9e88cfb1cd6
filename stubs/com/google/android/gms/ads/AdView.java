package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Play services' banner view. It takes no room and never shows an ad: the ad
 * service needs Google Play services, which this build does not have.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
