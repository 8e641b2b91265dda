// Stand-in for the Facebook Audience Network SDK's NativeAdScrollView (ad service, not rebuilt):
// a plain horizontal row of the type's height.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class NativeAdScrollView extends LinearLayout {

    /**
     * manager is ignored, so no ads appear, unlike the SDK view, which fills itself from it.
     */
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
        setOrientation(HORIZONTAL);
        setMinimumHeight((int) (type.heightDp * context.getResources().getDisplayMetrics().density));
    }
}
