// Stand-in for the Facebook Audience Network SDK's NativeAdsManager (ad service, not rebuilt):
// loadAds answers onAdsLoaded later on the main thread, as the service does.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdsManager {

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Always reports success and never calls onAdError, unlike the SDK, which fetches ads and can
     * fail.
     */
    public void loadAds(NativeAd.MediaCacheFlag flag) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdsLoaded();
            }
        });
    }
}
