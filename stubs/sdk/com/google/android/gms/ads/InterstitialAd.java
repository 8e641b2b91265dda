// Stand-in for the Google Mobile Ads SDK's InterstitialAd (ad service, not rebuilt): loadAd loads at
// once; show() stands for an ad shown and closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Runs even when nothing is loaded, unlike the SDK, which then shows nothing.
     */
    public void show() {
        Log.i("InterstitialAd", "shown: " + adUnitId);
        loaded = false;
        adListener.onAdClosed();
    }
}
